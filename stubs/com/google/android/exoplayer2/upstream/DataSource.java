// Stand-in for ExoPlayer's DataSource (com.google.android.exoplayer2.upstream.DataSource): the
// stand-in player reads no media, so a data source has no reading members.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
