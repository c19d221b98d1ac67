package com.netease.nim.uikit.lq.attachment

/** 余额不足
 */
class P2pInsufficientBalance :P2pAttachment(CustomAttachmentType.P2P_INSUFFICIENT_BALANCE)
