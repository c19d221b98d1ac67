package com.netease.nim.uikit.lq.attachment

/** 空闲时间到期
 */
class P2pFreeTimeOut :P2pAttachment(21)
