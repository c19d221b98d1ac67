/*
 * Declares the base contract for an emoji. Each subclass supplies its drawables and result keys,
 * and the base class formats them for display and transport.
 */
package lq.yz.yuyinfang.baselib.emoji

abstract class Emoji {

    /**
     * Each subclass looks up result in resultValue, or returns -1 when it has no results.
     */
    abstract fun getResultResId(): Int

    /**
     * 名称
     */
    abstract var name: String

    /**
     * 结果，是resultValue的key，用于获取最终需要的图片
     */
    abstract var result: String

    /**
     * resultKey，对于需要特定结果的展示需要预置多个结果都是哪些
     */
    abstract val resultKey: List<String>

    /**
     * resultValue，对于resultKey每一个key值对应的最终展示的结果是啥
     */
    abstract val resultValue: Map<String, Int>

    /**
     * 图标
     */
    abstract var ic: Int

    /**
     * 帧动画，一系列的动画过程
     */
    abstract var frame: Int

    override fun toString(): String {
        return "{name = $name, result = $result}"
    }

    /**
     * Joins the uid, the frame id and the result id with "|". For example, uid "u1" with a -1
     * result gives "u1|<frame>|-1".
     */
    fun merge(uid: String): String {
        return "$uid|$frame|${this.getResultResId()}"
    }
}
