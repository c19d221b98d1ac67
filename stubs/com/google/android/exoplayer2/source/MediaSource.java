// Stand-in for ExoPlayer's MediaSource (com.google.android.exoplayer2.source.MediaSource): in the
// stand-in a source only describes its windows; nothing is loaded.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

public interface MediaSource {
    /** The source's windows as they are now. */
    Timeline getTimeline();
}
