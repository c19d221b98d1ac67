/*
 * Derives display values from a Gift: name Rose with count 3 gives Rosex3, while a null or 0 count
 * leaves Rose; isBagGift checks only that count is non-null.
 */
@file:JvmName("GiftKt")

package lq.yz.yuyinfang.baselib.model

val Gift.nameAndCount: String
    get() {
        val nameAndCount = StringBuilder(name)
        if (count ?: 0 > 0) nameAndCount.append("x$count")
        return nameAndCount.toString()
    }

val Gift.amountFormat: String
    get() = "价值$amount"

val Gift.isBagGift: Boolean
    get() = count != null
