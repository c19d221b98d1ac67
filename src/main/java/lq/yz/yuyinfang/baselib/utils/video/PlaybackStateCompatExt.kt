/*
 * Reads a PlaybackStateCompat as flags for playback controls. The state checks treat buffering the
 * same as playing. The action checks test bits of the actions mask. stateName gives a readable
 * label for each known state.
 */
package lq.yz.yuyinfang.baselib.utils.video

import android.support.v4.media.session.PlaybackStateCompat

/**
 * Paused counts as prepared, but none, stopped, error and the other states do not.
 */
val PlaybackStateCompat.isPrepared: Boolean
    get() {
        return state == PlaybackStateCompat.STATE_BUFFERING
                || state == PlaybackStateCompat.STATE_PLAYING
                || state == PlaybackStateCompat.STATE_PAUSED
    }

val PlaybackStateCompat.isPlaying: Boolean
    get() {
        return state == PlaybackStateCompat.STATE_BUFFERING
                || state == PlaybackStateCompat.STATE_PLAYING
    }

/**
 * Play is enabled if ACTION_PLAY is set, or if the toggle ACTION_PLAY_PAUSE is set while paused.
 * For example, ACTION_PLAY_PAUSE alone in STATE_PLAYING gives false.
 */
val PlaybackStateCompat.isPlayEnabled: Boolean
    get() {
        return actions and PlaybackStateCompat.ACTION_PLAY != 0L ||
                (actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L
                        && state == PlaybackStateCompat.STATE_PAUSED)
    }

val PlaybackStateCompat.isPauseEnabled: Boolean
    get() {
        // Infix and binds tighter than !=, so each test reads as (actions and FLAG) != 0L. Pause
        // is enabled by ACTION_PAUSE, or by ACTION_PLAY_PAUSE while buffering or playing.
        return actions and PlaybackStateCompat.ACTION_PAUSE != 0L
                || actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L && (
                (state == PlaybackStateCompat.STATE_BUFFERING
                        || state == PlaybackStateCompat.STATE_PLAYING))
    }

val PlaybackStateCompat.isSkipToNextEnabled: Boolean
    get() {
        return actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L
    }

val PlaybackStateCompat.isSkipToPreviousEnabled: Boolean
    get() {
        return actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L
    }

val PlaybackStateCompat.stateName: String
    get() {
        return when (state) {
            PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
            PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
            PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
            PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
            PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
            PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
            PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
            PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
            else -> "UNKNOWN_STATE"
        }
    }
