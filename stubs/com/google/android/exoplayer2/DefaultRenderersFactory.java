// Stand-in for ExoPlayer's DefaultRenderersFactory (com.google.android.exoplayer2.DefaultRenderersFactory).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    /**
     * The context is ignored; ExoPlayer's keeps it for building renderers.
     */
    public DefaultRenderersFactory(Context context) {
    }
}
