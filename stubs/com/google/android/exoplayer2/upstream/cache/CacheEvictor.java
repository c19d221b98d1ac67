// Stand-in for ExoPlayer's CacheEvictor (com.google.android.exoplayer2.upstream.cache.CacheEvictor).
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
