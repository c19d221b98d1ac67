/*
 * Holds the user agent string, exposed to Java through VideoSourceKt.
 */
@file:JvmName("VideoSourceKt")

package lq.yz.yuyinfang.baselib.utils.video

const val USER_AGENT = "meiyuan.next"
