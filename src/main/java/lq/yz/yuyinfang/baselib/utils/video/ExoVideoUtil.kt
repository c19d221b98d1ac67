/*
 * Plays one video list, identified by `url` and `key`, through an `ExoPlayer` wrapped in
 * audio-focus handling and attached to a `MediaSessionCompat`, and exposes its state as LiveData.
 * Commands go out through the `MediaControllerCompat` transport controls. The
 * `MediaSessionConnector` hands prepare-from-search to `LequVideoPlaybackPreparer`, which rebuilds
 * the player's source and records `VideoSource.playVideoStatus`. Controller callbacks fill
 * `currPlaybackState`, `playbackState`, `nowPlaying` and `currMaxPosition`. The `nowPlaying`
 * observer turns metadata into `meteDataChanged`, and a 100 ms timer combines both into position
 * updates on `musicProgressObs`. The forever-observer, the timer and the session stay alive until
 * `onDestroy` is called.
 */
package lq.yz.yuyinfang.baselib.utils.video

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.media.AudioAttributesCompat
import androidx.media.AudioAttributesCompat.CONTENT_TYPE_MUSIC
import androidx.media.AudioAttributesCompat.USAGE_MEDIA

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import lq.yz.yuyinfang.baselib.utils.logV

/**
 * Fallback state (`STATE_NONE`, position 0, speed 0) substituted whenever the controller reports a
 * null state.
 */
val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
    .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
    .build()

/**
 * Represents an empty/idle MediaMetadata.
 */
val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
    .build()

/**
 * `url` and `key` are compared with `VideoSource.playVideoStatus` to tell whether the player
 * currently holds this instance's list.
 */
class ExoVideoUtil(
    private val context: Context,
    private val url: String,
    private val key: String? = null
) {

    companion object {
        private const val TAG = "ExoVideoUtil"
    }

    private val mediaControllerCallback = MediaControllerCallback()

    // The session is created inactive and used only locally, through `mediaController` and
    // `mediaSessionConnector`.
    private val mediaSession: MediaSessionCompat = MediaSessionCompat(context, "meiyuanVideo").apply {
        isActive = false
    }

    private val audioAttributes = AudioAttributesCompat
        .Builder()
        .setContentType(CONTENT_TYPE_MUSIC)
        .setUsage(USAGE_MEDIA)
        .build()
    // Set once in `init` and cleared in `onDestroy`; callers can read it but not replace it.
    var exoPlayer: ExoPlayer? = null
        private set
    val nowPlaying = MutableLiveData<MediaMetadataCompat>().apply { postValue(NOTHING_PLAYING) }
    private val mediaController: MediaControllerCompat = MediaControllerCompat(context, mediaSession)
    private val notificationManager = NotificationManagerCompat.from(context)
    private val becomingNoisyReceiver = BecomingNoisyReceiver(context, mediaSession.sessionToken)
    private val mediaSessionConnector: MediaSessionConnector
    private var dispose: Disposable? = null
    // Posts a `PlayVideoStatus` only when the session has a non-negative active queue item id and
    // the metadata carries a non-empty media id. Its url comes from `VideoSource`, not from
    // `this.url`.
    private val meteDataObs = Observer<MediaMetadataCompat> {
        if (it != null) {
            val queueId = currPlaybackState?.activeQueueItemId
            val id = it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            if (queueId != null && queueId >= 0 && !id.isNullOrEmpty()) {
                val url = VideoSource.playVideoStatus.url
                val playVideoStatus =
                    VideoSource.PlayVideoStatus(
                        url,
                        key,
                        id,
                        queueId.toInt()
                    )
                meteDataChanged.postValue(playVideoStatus)
            }
        }
    }
    // Null until the first controller callback; the timer, `play` and `toggle` read it to decide
    // what to do.
    private var currPlaybackState: PlaybackStateCompat? = null
    val playbackState =
        MutableLiveData<PlaybackStateCompat>().apply { postValue(EMPTY_PLAYBACK_STATE) }
    val meteDataChanged = MutableLiveData<VideoSource.PlayVideoStatus>()
    val musicProgressObs =
        MutableLiveData<VideoSource.PlayVideoStatus>()
    // Track duration in ms from the metadata, truncated to Int: 0 before any metadata and -1 when
    // metadata is null.
    private var currMaxPosition = 0

    // The controller callback is registered before the connector gets the player, so state
    // published from then on reaches `currPlaybackState`.
    init {
        exoPlayer = AudioFocusExoPlayerDecorator(
            audioAttributes,
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
            ExoPlayerFactory.newSimpleInstance(
                context,
                DefaultRenderersFactory(context),
                DefaultTrackSelector(),
                DefaultLoadControl()
            )
        )
        // Repeating all items makes the concatenated list wrap back to the first item after the
        // last.
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        mediaController.registerCallback(mediaControllerCallback)
        mediaSessionConnector = MediaSessionConnector(
            mediaSession,
            MPlaybackController()
        )

        mediaSessionConnector.setPlayer(exoPlayer, LequVideoPlaybackPreparer(
            exoPlayer,
            mediaSession
        ))
        mediaSessionConnector.setQueueNavigator(
            LequVideoQueueNavigator(
                mediaSession
            )
        )
        nowPlaying.observeForever(meteDataObs)
        // The timer runs from construction on but emits nothing until the state is
        // `STATE_PLAYING`.
        startThread()
    }

    // Any running subscription is disposed first, so at most one timer per instance posts
    // progress.
    private fun startThread() {
        if (dispose != null && dispose?.isDisposed == false) {
            dispose?.dispose()
        }
        // Ticks are produced on the io scheduler and handled on the main thread; ticks arriving
        // while the main thread is busy are dropped.
        dispose = Flowable.interval(0, 100, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val playbackState = currPlaybackState
                if (playbackState != null &&
                    playbackState.state == PlaybackStateCompat.STATE_PLAYING
                ) {
                    // The position is extrapolated from the last reported state, e.g. position
                    // 10000 ms, updated 250 ms ago, speed 1.0 gives 10250 ms.
                    val currentPosition =
                        playbackState.position + (SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime).times(
                            playbackState.playbackSpeed
                        ).toLong()
                    val c = meteDataChanged.value
                    if (c != null) {
                        val progress = if (currMaxPosition > 0) {
                            (currentPosition * 1000 / currMaxPosition)
                        } else {
                            -1
                        }
                        val url = VideoSource.playVideoStatus.url
                        // Progress is posted only while `VideoSource`'s current url equals this
                        // instance's url. The `progress` field carries the extrapolated position
                        // in ms, with the duration in `max`.
                        if (url == this.url) {
                            musicProgressObs.postValue(
                                VideoSource.PlayVideoStatus(
                                    url,
                                    id = c.id,
                                    position = playbackState.activeQueueItemId.toInt(),
                                    progress = currentPosition,
                                    max = currMaxPosition
                                )
                            )
                        }
                    }

                }

            }, {

            }, {

            })
    }

    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    // Does nothing while playing. Otherwise it re-prepares the whole list with this url as the
    // search query, resuming from the last posted position. For example, a last progress of 42000
    // with position 3 makes the preparer seek item 3 to 42000 ms.
    fun play(position: Int) {
        if (currPlaybackState != null && currPlaybackState?.state == PlaybackStateCompat.STATE_PLAYING) {
            return
        }
        transportControls.prepareFromSearch(
            this.url, bundleOf(
                "QUEUEID" to position,
                "KEY2" to key,
                "PROGRESS" to (musicProgressObs.value?.progress ?: 0L)
            )
        )
    }

    // Toggling the item that is already current pauses it when buffering or playing and resumes it
    // otherwise. Another item of the same loaded list is skipped to. A different url or key, or an
    // empty current source, re-prepares this list. For example, with item 2 playing, `toggle(2)`
    // pauses and `toggle(3)` skips to item 3.
    fun toggle(position: Int) {
        val playVideoStatus = VideoSource.playVideoStatus
        val url = playVideoStatus.url
        val key = playVideoStatus.key
        logV("toggle 1")
        if (this.url == url && this.key == key && (VideoSource.getCurrConcatenatingMediaSource()?.size
                ?: 0) > 0
        ) {


            if (currPlaybackState != null && currPlaybackState?.activeQueueItemId == position.toLong()) {
                if (currPlaybackState != null && (currPlaybackState!!.state == PlaybackStateCompat.STATE_BUFFERING || currPlaybackState!!.state == PlaybackStateCompat.STATE_PLAYING)) {
                    logV("toggle 2")
                    transportControls.pause()
                } else {
                    logV("toggle 3")
                    transportControls.play()
                }
            } else {
                logV("toggle 4")
                transportControls.skipToQueueItem(position.toLong())
            }

        } else {
            logV("toggle 5")
            transportControls.prepareFromSearch(
                this.url, bundleOf(
                    "QUEUEID" to position,
                    "KEY2" to this.key,
                    "PROGRESS" to (musicProgressObs.value?.progress ?: 0L)
                )
            )
        }

    }

    // Releases the player first, then detaches the callback, timer and observer so nothing posts
    // into the LiveData afterwards, and finally releases the session.
    fun onDestroy() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
        mediaController.unregisterCallback(mediaControllerCallback)
        if (dispose != null && dispose?.isDisposed == false) {
            dispose?.dispose()
        }
        nowPlaying.removeObserver(meteDataObs)
        mediaSession.release()
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // `currPlaybackState` is set synchronously, while `playbackState` observers get the
            // value later through `postValue`.
            currPlaybackState = state ?: EMPTY_PLAYBACK_STATE
            playbackState.postValue(state ?: EMPTY_PLAYBACK_STATE)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            val oVal = meteDataChanged.value
            val mId = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            // `nowPlaying` is re-posted only when the media id differs from the last published
            // status, so repeated metadata for the same item creates no new `meteDataChanged`
            // event.
            if (mId != oVal?.id) {
                nowPlaying.postValue(metadata ?: NOTHING_PLAYING)
            }

            currMaxPosition =
                (metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.toInt() ?: -1)
        }

        override fun onSessionDestroyed() {
        }
    }
}
