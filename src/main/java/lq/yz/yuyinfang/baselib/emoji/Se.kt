/*
 * Models the se emoji as an Emoji whose result is one of 32 string keys, each mapped to a numbered
 * frame drawable. The constructor value becomes the result unless it is blank, in which case a key
 * is drawn at random from resultKey. getResultResId then looks that key up in resultValue, and
 * getObj is the factory that passes a value through.
 */
package lq.yz.yuyinfang.baselib.emoji

import lq.yz.yuyinfang.baselib.R

class Se(value: String) : Emoji() {
    override var resultKey: MutableList<String> = mutableListOf(
        "1", "2", "3", "4", "5", "6", "7",
        "8", "9", "10", "11", "12", "13", "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "21",
        "22",
        "23",
        "24",
        "25",
        "26",
        "27",
        "28",
        "29",
        "30",
        "31",
        "32"
    )
        get() {
            return field
        }
    /**
     * Keys are offset by one from the drawable numbers: "1" maps to frame_se_0 and "32" to
     * frame_se_31. Adding a key means adding both a list entry and a map entry.
     */
    override var resultValue: MutableMap<String, Int> = mutableMapOf(
        "1" to R.drawable.frame_se_0,
        "2" to R.drawable.frame_se_1,
        "3" to R.drawable.frame_se_2,
        "4" to R.drawable.frame_se_3,
        "5" to R.drawable.frame_se_4,
        "6" to R.drawable.frame_se_5,
        "7" to R.drawable.frame_se_6,
        "8" to R.drawable.frame_se_7,
        "9" to R.drawable.frame_se_8,
        "10" to R.drawable.frame_se_9,
        "11" to R.drawable.frame_se_10,
        "12" to R.drawable.frame_se_11,
        "13" to R.drawable.frame_se_12,
        "14" to R.drawable.frame_se_13,
        "15" to R.drawable.frame_se_14,
        "16" to R.drawable.frame_se_15,
        "17" to R.drawable.frame_se_16,
        "18" to R.drawable.frame_se_17,
        "19" to R.drawable.frame_se_18,
        "20" to R.drawable.frame_se_19,
        "21" to R.drawable.frame_se_20,
        "22" to R.drawable.frame_se_21,
        "23" to R.drawable.frame_se_22,
        "24" to R.drawable.frame_se_23,
        "25" to R.drawable.frame_se_24,
        "26" to R.drawable.frame_se_25,
        "27" to R.drawable.frame_se_26,
        "28" to R.drawable.frame_se_27,
        "29" to R.drawable.frame_se_28,
        "30" to R.drawable.frame_se_29,
        "31" to R.drawable.frame_se_30,
        "32" to R.drawable.frame_se_31
    )
    /**
     * Kept as the literal "secopy".
     */
    override var name: String = "secopy"
    override var ic: Int = R.drawable.frame_se_15
    override var frame: Int = R.drawable.frame_anim_se
    /**
     * Placed after resultKey because initializers run top to bottom and random() needs the list
     * already filled.
     */
    override var result: String = value.ifBlank {
        resultKey.random()
    }
    /**
     * An unknown result, such as "0" or "33", yields frame_se_0, the same image as key "1".
     */
    override fun getResultResId(): Int = resultValue[result] ?: R.drawable.frame_se_0


    companion object {
        fun getObj(value: String = ""): Se {
            return Se(value)
        }
    }
}
