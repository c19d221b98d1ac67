package lq.yz.yuyinfang.baselib.utils.video

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

/**
 * Skip, previous and next all re-prepare the player with the current concatenating source after a
 * playback error, then resume playback.
 */
class LequVideoQueueNavigator(mediaSession: MediaSessionCompat) :
    TimelineQueueNavigator(mediaSession) {
    /**
     * One window is reused for every description lookup, so each call avoids a new allocation.
     */
    private val window: Timeline.Window

    init {
        window = Timeline.Window()
    }

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        // The window tag must be a MediaDescriptionCompat; any other or missing tag makes this
        // cast throw.
        return player.currentTimeline.getWindow(windowIndex, window, true).tag as MediaDescriptionCompat
    }

    override fun getSupportedQueueNavigatorActions(player: Player?): Long {
        // This fixed mask is returned whatever the player's state.
        return 4128L
    }

    override fun onSkipToQueueItem(player: Player, id: Long) {
        // After an error the player is stopped with a reset and prepared again, so the skip acts
        // on a fresh timeline. The player must be an ExoPlayer here.
        if (player.playbackError != null) {
            (player as ExoPlayer).apply {
                stop(true)
                prepare(VideoSource.getCurrConcatenatingMediaSource())
            }
        }

        player.playWhenReady = true

        // The super call comes after re-preparing, so the skip uses the reloaded source.
        super.onSkipToQueueItem(player, id)
    }

    override fun onSkipToPrevious(player: Player) {
        if (player.playbackError != null) {
            (player as ExoPlayer).apply {
                stop(true)
                prepare(VideoSource.getCurrConcatenatingMediaSource())
            }
        }

        player.playWhenReady = true

        super.onSkipToPrevious(player)
    }

    override fun onSkipToNext(player: Player) {
        if (player.playbackError != null) {
            (player as ExoPlayer).apply {
                stop(true)
                prepare(VideoSource.getCurrConcatenatingMediaSource())
            }
        }

        player.playWhenReady = true

        super.onSkipToNext(player)
    }

    private companion object {
        const val TAG = "LequQueueNavigator"
    }
}
