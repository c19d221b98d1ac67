// Stand-in for ExoPlayer's TrackSelector (com.google.android.exoplayer2.trackselection.TrackSelector):
// the stand-in player has no tracks to select.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
