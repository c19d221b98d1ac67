// Stand-in for ExoPlayer's TransferListener (com.google.android.exoplayer2.upstream.TransferListener):
// no transfers happen in the stand-in.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
