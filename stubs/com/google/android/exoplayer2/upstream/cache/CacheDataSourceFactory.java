// Stand-in for ExoPlayer's CacheDataSourceFactory
// (com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory): hands out the upstream
// factory's data sources (nothing is read through the cache in the stand-in).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory upstream;

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstream) {
        this.upstream = upstream;
    }

    @Override
    public DataSource createDataSource() {
        return upstream.createDataSource();
    }
}
