package com.netease.nim.uikit.lq.attachment

/** 心跳超时
 */
class P2pHeartbeatTimeout :P2pAttachment(CustomAttachmentType.P2P_HEARTBEAT_TIMEOUT)
