// Stand-in for ExoPlayer's ExoPlayer interface (com.google.android.exoplayer2.ExoPlayer): a Player
// that plays a MediaSource.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    /** Plays the source's windows from the start of the first one. */
    void prepare(MediaSource mediaSource);
}
