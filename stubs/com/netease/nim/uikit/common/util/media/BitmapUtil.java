// Stand-in for the NIM UI kit's BitmapUtil (com.netease.nim.uikit.common.util.media): the decode
// sample size for a wanted bitmap size.
package com.netease.nim.uikit.common.util.media;

import android.graphics.BitmapFactory;

public class BitmapUtil {
    /** The largest power of two that keeps both decoded sides at or above the wanted size. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        int halfWidth = options.outWidth / 2;
        int halfHeight = options.outHeight / 2;
        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
