package com.netease.nim.uikit.lq.attachment

/** 通话后收益
 */
class P2pTalkingIncome :P2pAttachment(CustomAttachmentType.P2P_TALKING_INCOME)
