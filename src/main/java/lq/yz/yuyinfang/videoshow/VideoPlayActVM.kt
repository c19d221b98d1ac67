/*
 * Backs the video playback screen with LiveData for the author, the follow states and visibility,
 * and wraps the repository calls for detail, following, sending and paging comments. Each request
 * runs through applyAsync and reports through ResponseObserver callbacks. The follow actions
 * change their LiveData at once, then overwrite it with the server's answer or restore the saved
 * value on error. getComment depends on the page field, which it replaces from each successful
 * response.
 */
package lq.yz.yuyinfang.videoshow

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.model.VideoCommentResp
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class VideoPlayActVM(app: Application) : BaseViewModel(app) {

    val userAvatarObs = MutableLiveData<String>("")
    val userNameObs = MutableLiveData<String>("")
    val userFollow = MutableLiveData<String>("")
    val isShowUserInfoObs = MutableLiveData<Boolean>(false)
    val isShowCommentLstObs = MutableLiveData<Boolean>(false)
    val videoFollowObs = MutableLiveData<Boolean>(false)
    val videoFollowVisibleObs = MutableLiveData<Int>(View.GONE)
    val showCoverObs = MutableLiveData<Int>(0)

    fun getVideoDetail(id:String, success:(Video)->Unit={}, failed:(RxError)-> Unit={}){
        RepositoryFactory.videoShowRepo.getVideoDetail(id).compose(applyAsync())
                .subscribe(object : ResponseObserver<Video>(){
                    override fun onSuccess(t: Video) {
                        success(t)
                        userAvatarObs.value = t.user.avatar
                        userNameObs.value = t.user.nickname
                        // An isFollow of 1 shows the unfollow label and any other value shows the
                        // follow label; the video's isFollowed flag is turned into a Boolean the
                        // same way.
                        userFollow.value = if (t.user.isFollow == 1) "取消关注" else "关注"
                        videoFollowObs.value = t.isFollowed == 1
                        // The video follow control stays hidden until a detail has loaded.
                        videoFollowVisibleObs.value = View.VISIBLE
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }

    /**
     * The label flips before the request is sent, and history keeps the old label so an error can
     * put it back.
     */
    fun followUser(uid:String){
        val history = userFollow.value
        if (userFollow.value == "关注"){
            userFollow.value = "取消关注"
        }else{
            userFollow.value = "关注"
        }
        RepositoryFactory.userInfoRepo.followOrUnFollow(uid)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<Map<String,String>>(){
                    override fun onSuccess(t: Map<String, String>) {
                        // The reply's "type" decides the final state: "follow" means the user is
                        // now followed, so the button offers unfollow; any other value or a
                        // missing key shows follow.
                        userFollow.value = if (t["type"] == "follow") "取消关注" else "关注"
                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        userFollow.value = history
                    }
                })
    }

    fun followVideo(vid:String){
        val history = videoFollowObs.value
        // Comparing with true treats null as not followed, so a null value flips to true.
        videoFollowObs.value= videoFollowObs.value != true
        RepositoryFactory.videoShowRepo.followVideo(vid)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<Map<String,String>>(){
                    override fun onSuccess(t: Map<String, String>) {
                        videoFollowObs.value = t["type"] == "follow"
                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        videoFollowObs.value = history
                    }
                })
    }

    /**
     * Only success reaches the caller; a failure just shows a toast with the error message.
     */
    fun sendComment(vid:String,mes:String,success:()->Unit){
        RepositoryFactory.videoShowRepo.sendComment(vid,mes).compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>(){
                    override fun onSuccess(t: RxVoid) {
                        success()
                        showToast("评论成功")
                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                    }
                })
    }

    /**
     * Starts at 0 and is sent with every comment request; after a success it becomes the page
     * number the server reported, and a failure leaves it unchanged.
     */
    var page = 0

    fun getComment(vid:String,success:(VideoCommentResp)->Unit,failed:(RxError)->Unit){
        RepositoryFactory.videoShowRepo.getComments(vid,page)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<VideoCommentResp>(){
                    override fun onSuccess(t: VideoCommentResp) {
                        page = t.page.page
                        success(t)
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }
}
