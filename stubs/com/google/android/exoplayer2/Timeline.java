// Stand-in for ExoPlayer's Timeline (com.google.android.exoplayer2.Timeline): the windows (queue
// items) of a media source, each with the tag its source was given.
package com.google.android.exoplayer2;

public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, boolean setTag) {
            throw new IndexOutOfBoundsException("empty timeline");
        }
    };

    public static final class Window {
        public Object tag;
    }

    public abstract int getWindowCount();

    /** Fills window with window windowIndex (its tag only when setTag) and returns it. */
    public abstract Window getWindow(int windowIndex, Window window, boolean setTag);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
