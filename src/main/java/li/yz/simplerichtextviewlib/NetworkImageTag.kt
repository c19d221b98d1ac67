package li.yz.simplerichtextviewlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * @Describe 网络图片标签：图片加载完成前占位为空白，加载后通知所在的 RichTxtView 重绘
 * @Summary Network Image Tag
 */
internal class NetworkImageTag(context: Context, private val url: String) : ImageTag(context, "{<networkimg>}") {

    private var bitmap: Bitmap? = null
    private var isLoading = false

    override fun formatSpaned(spannableString: SpannableString, start: Int) {
        super.formatSpaned(spannableString, start)
        val end = start + tagSize
        val loaded = bitmap
        if (loaded == null) load()
        // Until the image arrives a transparent bitmap of the same size keeps the line from
        // jumping; with no size set it is 1 pixel.
        val shown = loaded?.let { scaleBitmap(it) } ?: Bitmap.createBitmap(
            maxOf(width + paddingStart + paddingEnd, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888
        )
        spannableString.setSpan(VerCenterImageSpan(context, shown), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun load() {
        if (isLoading) return
        isLoading = true
        val w = if (width > 0) width else Target.SIZE_ORIGINAL
        val h = if (height > 0) height else Target.SIZE_ORIGINAL
        // The application context, so a load is never tied to a finished activity.
        Glide.with(context.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>(w, h) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap = resource
                onChanged?.invoke()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}

            // A failed load stays blank; the next formatting tries again.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                isLoading = false
            }
        })
    }
}
