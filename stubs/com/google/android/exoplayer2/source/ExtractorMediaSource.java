// Stand-in for ExoPlayer's ExtractorMediaSource (com.google.android.exoplayer2.source.ExtractorMediaSource):
// one window for one media URI (not loaded), carrying the tag set on its factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.DataSource;
import java.util.Collections;

public final class ExtractorMediaSource implements MediaSource {
    private final Object tag;

    private ExtractorMediaSource(Object tag) {
        this.tag = tag;
    }

    @Override
    public Timeline getTimeline() {
        return new TagTimeline(Collections.singletonList(tag));
    }

    public static final class Factory {
        private Object tag;

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public Factory setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(tag);
        }
    }
}
