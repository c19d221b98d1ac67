package com.netease.nim.uikit.lq.attachment

/** 余额不足
 */
class P2pInsufficientBalance :P2pAttachment(15)
