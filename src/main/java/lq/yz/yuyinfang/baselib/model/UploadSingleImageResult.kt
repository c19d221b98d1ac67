package lq.yz.yuyinfang.baselib.model

/**
 * url of the uploaded image
 */
class UploadSingleImageResult : BaseModel() {
    var url: String = ""
}
