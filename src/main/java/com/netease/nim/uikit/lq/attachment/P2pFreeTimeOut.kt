package com.netease.nim.uikit.lq.attachment

/** 空闲时间到期
 */
class P2pFreeTimeOut :P2pAttachment(CustomAttachmentType.P2P_FREE_TIME_OUT)
