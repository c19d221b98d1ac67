package lq.yz.yuyinfang.baselib.model

/**
 * Result of a log upload; callers only need to know it succeeded.
 */
class UploadSingleLog : BaseModel()
