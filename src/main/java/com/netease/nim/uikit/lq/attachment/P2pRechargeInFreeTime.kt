package com.netease.nim.uikit.lq.attachment

/** 在免费时长内，充值到账 ，结算信息
 */
class P2pRechargeInFreeTime :P2pAttachment(CustomAttachmentType.P2P_RECHARGE_IN_FREE_TIME)
