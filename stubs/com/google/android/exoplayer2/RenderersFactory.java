// Stand-in for ExoPlayer's RenderersFactory (com.google.android.exoplayer2.RenderersFactory): the
// stand-in player renders nothing, so it makes no renderers.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
