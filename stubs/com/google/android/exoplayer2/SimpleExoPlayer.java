// Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2.SimpleExoPlayer): the
// player state machine without loading, decoding or rendering. prepare() goes to BUFFERING and, on
// the player's looper, to READY (ENDED for an empty timeline); seeking re-buffers the same way. The
// position runs on the elapsed-realtime clock while READY and playWhenReady; window lengths are
// unknown, so a window never ends by itself. Listeners hear each change on the calling thread.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs the player's state changes with no media work; where it parts from ExoPlayer is noted
 * below.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable bufferingDone = () -> setState(getCurrentTimeline().isEmpty() ? STATE_ENDED : STATE_READY);
    private MediaSource source;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int windowIndex;
    private long positionMs;
    private long positionSetAt;

    SimpleExoPlayer(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public ExoPlaybackException getPlaybackError() {
        // Always null here, as nothing is loaded; ExoPlayer's gives the error that stopped
        // playback.
        return null;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        holdPosition();
        this.playWhenReady = playWhenReady;
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        this.repeatMode = repeatMode;
        for (EventListener l : listeners) {
            l.onRepeatModeChanged(repeatMode);
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        handler.removeCallbacks(bufferingDone);
        source = mediaSource;
        windowIndex = 0;
        positionMs = 0;
        positionSetAt = SystemClock.elapsedRealtime();
        timelineChanged(TIMELINE_CHANGE_REASON_PREPARED);
        setState(STATE_BUFFERING);
        handler.post(bufferingDone);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        Timeline timeline = getCurrentTimeline();
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            // ExoPlayer throws IllegalSeekPositionException for this case; this stub throws
            // IndexOutOfBoundsException instead.
            throw new IndexOutOfBoundsException("seek to window " + windowIndex + " of " + timeline.getWindowCount());
        }
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(positionMs, 0);
        positionSetAt = SystemClock.elapsedRealtime();
        for (EventListener l : listeners) {
            l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        if (state != STATE_IDLE) {
            handler.removeCallbacks(bufferingDone);
            setState(STATE_BUFFERING);
            handler.post(bufferingDone);
        }
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        handler.removeCallbacks(bufferingDone);
        holdPosition();
        if (reset) {
            source = null;
            windowIndex = 0;
            positionMs = 0;
            timelineChanged(TIMELINE_CHANGE_REASON_RESET);
        }
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop(false);
        listeners.clear();
    }

    @Override
    public Timeline getCurrentTimeline() {
        return source == null ? Timeline.EMPTY : source.getTimeline();
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getContentPosition() {
        long now = SystemClock.elapsedRealtime();
        return state == STATE_READY && playWhenReady ? positionMs + now - positionSetAt : positionMs;
    }

    /** Fixes the running position before the state or playWhenReady changes. */
    private void holdPosition() {
        positionMs = getContentPosition();
        positionSetAt = SystemClock.elapsedRealtime();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        holdPosition();
        state = newState;
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    private void timelineChanged(int reason) {
        Timeline timeline = getCurrentTimeline();
        for (EventListener l : listeners) {
            l.onTimelineChanged(timeline, null, reason);
        }
    }
}
