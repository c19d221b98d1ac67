// Stand-in for ExoPlayer's LeastRecentlyUsedCacheEvictor
// (com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor): nothing is cached,
// so nothing is evicted.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    }
}
