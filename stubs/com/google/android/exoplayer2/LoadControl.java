// Stand-in for ExoPlayer's LoadControl (com.google.android.exoplayer2.LoadControl): nothing is
// buffered by the stand-in player.
package com.google.android.exoplayer2;

public interface LoadControl {
}
