// Stand-in for ExoPlayer's ExoPlaybackException (com.google.android.exoplayer2.ExoPlaybackException):
// the type of Player.getPlaybackError(). The stand-in player loads nothing, so none is raised.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
