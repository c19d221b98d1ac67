package lq.yz.yuyinfang.baselib.model

/**
 * Room part of [ReceiveRankInfo]; no field of it is read yet.
 */
class RoomData : BaseModel()
