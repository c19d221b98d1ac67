// Stand-in for ExoPlayer's PlaybackPreparer (com.google.android.exoplayer2.PlaybackPreparer): what a
// PlayerView calls to prepare an idle player.
package com.google.android.exoplayer2;

public interface PlaybackPreparer {
    void preparePlayback();
}
