package lq.yz.yuyinfang.baselib.utils.video

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * A media source for the metadata's MEDIA_URI; its window tag is the metadata's description, which
 * the queue navigator reads back.
 */
fun MediaMetadataCompat.toMediaSource(dataSourceFactory: DataSource.Factory): MediaSource =
    ExtractorMediaSource.Factory(dataSourceFactory)
        .setTag(description)
        .createMediaSource(Uri.parse(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: ""))
