// Stand-in for ExoPlayer's ConcatenatingMediaSource (com.google.android.exoplayer2.source.ConcatenatingMediaSource):
// the windows of its child sources one after another; children may be added or cleared while it
// plays, from any thread.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;
import java.util.ArrayList;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> children = new ArrayList<>();

    public synchronized void addMediaSource(MediaSource mediaSource) {
        children.add(mediaSource);
    }

    public synchronized void clear() {
        children.clear();
    }

    public synchronized int getSize() {
        return children.size();
    }

    @Override
    public synchronized Timeline getTimeline() {
        List<Object> tags = new ArrayList<>();
        Timeline.Window window = new Timeline.Window();
        for (MediaSource child : children) {
            Timeline timeline = child.getTimeline();
            for (int i = 0; i < timeline.getWindowCount(); i++) {
                tags.add(timeline.getWindow(i, window, true).tag);
            }
        }
        return new TagTimeline(tags);
    }
}
