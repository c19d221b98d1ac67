/*
 * Prepares the session's `ExoPlayer` for `MediaSessionConnector`. Only prepare-from-search does
 * work: it treats the query as a list url, rebuilds a `ConcatenatingMediaSource` from
 * `VideoSource`'s list for that url and key, and stores it and the status in `VideoSource`. It
 * then prepares and seeks the player. The other prepare hooks and `onCommand` are empty.
 */
package lq.yz.yuyinfang.baselib.utils.video

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource

/**
 * 当开始播放音频时, 回调这里.
 */
class LequVideoPlaybackPreparer(
    private val exoPlayer: ExoPlayer?,
    private val mediaSession: MediaSessionCompat
) :
    MediaSessionConnector.PlaybackPreparer {

    private companion object {
        const val TAG = "LequUampPlaybackPreparer"
    }

    /**
     * Preparing (and playing) from search, as well as media ID, are declared here.
     */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or
                PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH

    override fun onPrepare() {
    }

    override fun onPrepareFromMediaId(mediaId: String?, extras: Bundle?) {
    }

    /**
     * An empty query returns at once, and null extras skip the whole `apply` block, so either
     * leaves the player untouched.
     */
    override fun onPrepareFromSearch(query: String?, extras: Bundle?) {
        if (query.isNullOrEmpty()) {
            return
        }
        extras?.apply {
            // The player is stopped with a reset before the source is swapped, so the old list
            // cannot keep playing during the rebuild.
            exoPlayer?.playWhenReady = false
            exoPlayer?.stop(true)
            val queueId = getInt("QUEUEID", 0)
            val progress = getLong("PROGRESS", 0)
            // If `VideoSource` has no list or no value for the query and key, `cms` stays empty.
            val cms = ConcatenatingMediaSource()
            val key2 = getString("KEY2")
            VideoSource.getObsByUrl(query, key2)
                ?.value
                ?.forEach { videoList ->
                    val video =
                        videoList.convertToMetaData()
                    cms.addMediaSource(
                        video.toMediaSource(
                            VideoSource.dataSourceFactory
                        )
                    )
                }
            // The new source and status are stored before `prepare`. `ExoVideoUtil.toggle` later
            // checks the stored source's size and url.
            VideoSource.updateCurrConcatenatingMediaSource(cms)
            VideoSource.updatePlayVideoStatus(url = query, key = key2)
            exoPlayer?.playWhenReady = true
            exoPlayer?.prepare(VideoSource.getCurrConcatenatingMediaSource())
            // Seeks to window `QUEUEID` at `PROGRESS` ms: for example 3 and 42000 start the fourth
            // item at 42 s, and missing extras default to the first item from the start.
            exoPlayer?.seekTo(queueId, progress)
        }
    }

    override fun getCommands(): Array<String>? {
        return null
    }

    override fun onCommand(player: Player?, command: String?, extras: Bundle?, cb: ResultReceiver?) {
    }

    override fun onPrepareFromUri(uri: Uri?, extras: Bundle?) {
    }

}
