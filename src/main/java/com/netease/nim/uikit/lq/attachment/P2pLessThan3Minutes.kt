package com.netease.nim.uikit.lq.attachment

/** 通话未到3分钟，结算消息
 */
class P2pLessThan3Minutes :P2pAttachment(CustomAttachmentType.P2P_LESS_THAN_3_MINUTES)
