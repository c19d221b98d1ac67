// Stand-in for ExoPlayer's SimpleCache (com.google.android.exoplayer2.upstream.cache.SimpleCache):
// makes the cache folder; the stand-in player stores nothing in it.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {
    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        cacheDir.mkdirs();
    }
}
