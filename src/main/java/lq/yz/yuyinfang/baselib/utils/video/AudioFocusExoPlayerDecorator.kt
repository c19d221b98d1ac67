package lq.yz.yuyinfang.baselib.utils.video

import android.media.AudioManager

import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Wraps a player so it holds audio focus while it plays: starting asks for focus, pausing,
 * stopping and releasing give it back. A transient loss pauses and the regained focus resumes;
 * a permanent loss pauses for good. Everything else goes straight to the wrapped player.
 */
class AudioFocusExoPlayerDecorator(
    audioAttributes: AudioAttributesCompat,
    private val audioManager: AudioManager,
    private val player: SimpleExoPlayer
) : ExoPlayer by player {

    /**
     * Playback was paused by a transient focus loss and resumes when focus comes back.
     */
    private var resumeOnFocusGain = false

    private val focusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
        .setAudioAttributes(audioAttributes)
        .setOnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> if (resumeOnFocusGain) {
                    resumeOnFocusGain = false
                    player.playWhenReady = true
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (player.playWhenReady) {
                    resumeOnFocusGain = true
                    player.playWhenReady = false
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    resumeOnFocusGain = false
                    playWhenReady = false
                }
            }
        }
        .build()

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            // Without focus the player stays paused.
            if (AudioManagerCompat.requestAudioFocus(audioManager, focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                player.playWhenReady = true
            }
        } else {
            player.playWhenReady = false
            abandonFocus()
        }
    }

    override fun stop() {
        abandonFocus()
        player.stop()
    }

    override fun stop(reset: Boolean) {
        abandonFocus()
        player.stop(reset)
    }

    override fun release() {
        abandonFocus()
        player.release()
    }

    private fun abandonFocus() {
        resumeOnFocusGain = false
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
    }
}
