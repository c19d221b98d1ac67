/*
 * Converts a Video into MediaMetadataCompat: vid becomes the media id, url the media URI and cover
 * the display icon URI, while desc fills the title, display title and display subtitle alike.
 */
package lq.yz.yuyinfang.baselib.utils.video

import android.support.v4.media.MediaMetadataCompat
import lq.yz.yuyinfang.baselib.model.Video

fun Video.convertToMetaData(): MediaMetadataCompat {
    val mediaMetadata = MediaMetadataCompat.Builder()

    mediaMetadata.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, vid)
    mediaMetadata.putString(MediaMetadataCompat.METADATA_KEY_TITLE, desc)
    mediaMetadata.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, url)
    mediaMetadata.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, desc)
    mediaMetadata.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, desc)
    mediaMetadata.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, cover)
    return mediaMetadata.build()
}
