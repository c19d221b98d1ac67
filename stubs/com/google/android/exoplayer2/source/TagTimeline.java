// Part of the ExoPlayer stand-in: a timeline holding one tag per window.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;
import java.util.List;

final class TagTimeline extends Timeline {
    private final List<Object> tags;

    TagTimeline(List<Object> tags) {
        this.tags = tags;
    }

    @Override
    public int getWindowCount() {
        return tags.size();
    }

    @Override
    public Window getWindow(int windowIndex, Window window, boolean setTag) {
        window.tag = setTag ? tags.get(windowIndex) : null;
        return window;
    }
}
