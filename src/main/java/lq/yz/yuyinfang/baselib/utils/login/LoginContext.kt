/*
 * Keeps the logged-in user and switches between logged-in and logged-out strategies that decide
 * whether guarded actions run. The user lives in a static companion field, filled lazily from
 * UserCache. Login and logout update that field, the cache, the LiveData flag and the JPush alias
 * together, and post to LoginStatusObs unless logout is told not to. Login status comes from
 * whether the stored token is non-blank.
 */
package lq.yz.yuyinfang.baselib.utils.login

import android.content.Context

import androidx.lifecycle.MutableLiveData

import cn.jpush.android.api.JPushInterface

import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.utils.logV

class LoginContext {

    /**
     * Starts as logged out even when a token is cached, so validateLogin must run before a
     * restored session lets guarded actions through.
     */
    private var mLoginState: ILoginState = LogoutState()

    /**
     * Seeded from the cached token at construction; later changes go through postValue, so
     * observers see them asynchronously on the main thread.
     */
    private val isLoginObs = MutableLiveData(isLogin())

    fun isLoginObs(): MutableLiveData<Boolean> {
        return isLoginObs
    }

    fun validateLogin() {
        mLoginState = if (isLogin()) LoginState()
        else LogoutState()
    }

    fun login(userInfo: UserInfoExt) {
        saveUser(userInfo)
        mLoginState = LoginState()
        isLoginObs.postValue(true)
        LoginStatusObs.instance.post(LoginStatusObs.EventType.STATE_LOGIN)
        // 顺便设置极光
        JPushInterface.setAlias(BaseApp.context.applicationContext, 1001, userInfo.uid)
    }

    fun logout(senderNotify: Boolean = true) {
        clearUser()
        mLoginState = LogoutState()
        isLoginObs.postValue(false)
        if (senderNotify) {
            LoginStatusObs.instance.post(LoginStatusObs.EventType.STATE_LOGOUT)
        }
        // 顺便退出极光
        JPushInterface.setAlias(BaseApp.context.applicationContext, 1001, null)
    }

    /**
     * 登陆之后做一些事情的时候使用
     *
     * @param context  上下文
     * @param doIfLogin  登陆后做的事情
     */
    fun doIfLoginWithAct(context: Context, doIfLogin: () -> Unit) {
        mLoginState.doIfLogin(context, doIfLogin, true)
    }

    fun doIfLogin(context: Context, doIfLogin: () -> Unit) {
        mLoginState.doIfLogin(context, doIfLogin, false)
    }

    fun getUser(): UserInfoExt? {
        // A null result from the cache is not remembered, so later calls keep asking the cache.
        if (user == null) {
            // 防止为空
            user = UserCache.instance.getUser()
        }
        return user
    }

    fun saveUser(userInfo: UserInfoExt) {
        user = userInfo
        UserCache.instance.saveUser(userInfo)
    }

    /**
     * 更新switch对应的status
     *
     * @param key 键
     * @param status 状态
     */
    fun updateSwitch(key: String, status: Int) {
        // 获取用户
        val user = getUser()
        // 如果不为空的情况下
        if (null != user) {
            // 获取Switch列表
            val switchBeans = user.switch
            // 获取符合key的Switch
            val switchBean = switchBeans.find { switchBean ->
                switchBean.key == key
            }
            // 将对应的status参数设置成status的传入值
            switchBean?.status = status
            // 重新保存到用户中
            saveUser(user)
        }

        // 重新获取用户
        val user2 = getUser()
        // 如果user不为空
        if (user2 != null) {
            // 获取Switch数据
            val switch = user2.switch
            // When no switch matches the key, the user is still saved unchanged before these
            // values are logged.
            switch?.forEach {
                "updateSwitch".logV("${it.key} ${it.status}")
            }
        }
    }

    /**
     * 更新本地保存的等级
     *
     * @param level 等级
     */
    fun updateLocalLevel(level: Int) {
        val user = getUser()
        if (null != user) {
            // If userLevel is null, null is compared with level and found unequal, so the
            // unchanged user is saved again.
            if (user.userLevel?.currentLevel != level) {
                user.userLevel?.currentLevel = level
                saveUser(user)
            }
        }
    }


    private fun clearUser() {
        user = null
        UserCache.instance.clearUser()
    }

    fun getToken(): String? {
        val user = getUser()
        return user?.token
    }

    fun isLogin(): Boolean {
        val token = getToken()
        // Null, empty or whitespace-only tokens all count as logged out.
        return !token.isNullOrBlank()
    }

    /**
     * 线程安全的单例
     */
    private object LoginContextHolder {
        val instance: LoginContext by lazy { LoginContext() }
    }

    /**
     * The cached user is static, so it is shared with any LoginContext built through the public
     * constructor.
     */
    companion object {

        /**
         * 缓存的用户信息
         */
        private var user: UserInfoExt? = null

        val instance: LoginContext
            get() = LoginContextHolder.instance
    }

}
