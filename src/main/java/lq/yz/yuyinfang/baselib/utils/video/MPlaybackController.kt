/*
 * Resumes playback after an error by preparing the player again with the current concatenated
 * media source and seeking back to the saved window and position. When there is no error, play is
 * handled by the default controller.
 */
package lq.yz.yuyinfang.baselib.utils.video

import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.DefaultPlaybackController

/**
 * Playback controller that re-prepares the player after a playback error before resuming.
 */
class MPlaybackController : DefaultPlaybackController() {
    override fun onPlay(player: Player?) {
        if (player?.playbackError != null && player is ExoPlayer) {
            (player as ExoPlayer).apply {
                // Window and position are saved before stop(true), which resets them.
                val currentPosition = contentPosition
                val windowIndex = currentWindowIndex
                Log.v("MPlaybackController", "$windowIndex || $currentPosition")
                stop(true)
                prepare(VideoSource.getCurrConcatenatingMediaSource())
                player.seekTo(windowIndex, currentPosition)
                playWhenReady = true
            }
        } else {
            super.onPlay(player)
        }
    }
}
