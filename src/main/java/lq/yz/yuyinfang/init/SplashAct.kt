/*
 * Launch screen that decides where the app goes after start-up. setup waits one second and then
 * calls defaultInit, which either hands the intent on or, on the process's first entry, asks for
 * storage, audio and phone-state permissions. Holding, granting or denying those permissions all
 * lead into checkIntentTo, which opens GuideActivity or MainActivity. firstEnter lives in the
 * companion object and is shared by every instance in the process, while isInAlReady belongs to
 * one instance. The debug helpers set RetrofitBuilder.newDomain before they call defaultInit.
 */
package lq.yz.yuyinfang.init

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.io.Serializable
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseAct
import lq.yz.yuyinfang.baselib.callback.PermissionUtil
import lq.yz.yuyinfang.baselib.constants.AppConstantCode
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.main.GuideActivity
import lq.yz.yuyinfang.main.MainActivity
import pub.devrel.easypermissions.AfterPermissionGranted

class SplashAct : BaseAct(), PermissionUtil.IPermissionCallBacks {

    /**
     * Built lazily, so the dialog and its layout are only created the first time showDialog runs.
     */
    private val edialog by lazy { InputIpDiaolg(this) }

    /**
     * Several paths can reach checkIntentTo: onIntent, the permission callbacks and doSomeThing.
     * This flag makes only the first call navigate.
     */
    private var isInAlReady: Boolean = false

    /**
     * 弹出输入框，手动输入地址
     */
    fun showDialog() {
        edialog.show()
        edialog.setOnclickListener(View.OnClickListener { v ->
            if (v.id == com.torvirel.wave.R.id.btn_ok) {
                // Empty input shows a toast and returns without dismissing, so the dialog stays
                // open for another try.
                if (edialog.findViewById<EditText>(R.id.et_ip).text.isEmpty()) {
                    showToast("请输入ip")
                    return@OnClickListener
                }
                // The address is stored in the shared builder before defaultInit runs, so anything
                // after that point reads the new value.
                RetrofitBuilder.newDomain = edialog.findViewById<EditText>(R.id.et_ip).text.toString()
                edialog.dismiss()
                if (firstEnter) {
                    defaultInit()
                } else {
                    defaultInit()
                }
            }
        })
    }

    override fun setup() {

        val intent = intent//这里的intent是收到的intent
        // The system sets this flag when a launch brings an existing task forward; the splash then
        // closes at once and skips all initialisation.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        if (firstEnter) {
            RetrofitBuilder.newDomain = "https://api.service.example/"
            // The Handler is created on the calling thread, so defaultInit runs there one second
            // (1000 ms) later.
            Handler().postDelayed({ defaultInit() }, 1000)
        } else {
            Handler().postDelayed({ defaultInit() }, 1000)
        }
    }

    /**
     * 弹出选择框，切换地址
     */
    internal fun debugInit() {
        val dialog = QMUIDialog.MenuDialogBuilder(this)
        dialog.setTitle("环境选择")
            .addItem("测试环境",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    showToast("选择了测试环境")
                    // Only the test option records a run-time label; the formal option leaves
                    // currRunTime as it is.
                    AppConstantCode.currRunTime = "测试环境"
                    //测试环境初始化
                    devInit("")
                })
            .addItem("正式环境",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    showToast("选择了正式环境")
                    //正式环境初始化
                    devInit()
                })
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * 设置域名后初始化
     */
    private fun devInit(domain: String? = null) {
        // The test option passes an empty string and the formal option passes the default null, so
        // each choice overwrites any earlier domain.
        RetrofitBuilder.newDomain = domain
        defaultInit()
    }

    private fun defaultInit() {
        //识别当前是否为开屏页的实例对象，防止程序启动后重复创建重复实例化
        val intent = intent//这里的intent是收到的intent
        // When this instance is not the task root, another activity already sits below it. The
        // intent goes through onNewIntent, which may navigate via onIntent, and the splash then
        // closes.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 || !isTaskRoot) {
            //根据任务栈存留情况判断是否需要结束当前界面的启动,且不再执行以下逻辑
            onNewIntent(getIntent());
            finish();
            return
        }

        if (!firstEnter)
            onIntent()
        // The flag is cleared before the permission request. A second pass through defaultInit in
        // the same process therefore takes the onIntent branch instead.
        if (firstEnter) {
            firstEnter = false
            validPermission()
        }
    }

    /**
     * The annotation ties this method to request code 123, the same code used for the request
     * below.
     */
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    private fun validPermission() {
        var perm =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )
        //先判断有没有权限 ，没有就在这里进行权限的申请
        var notpermission = PermissionUtil.hasPermissions(this, *perm)
        // hasPermissions yields the permissions still missing. A null or empty result means all
        // three are held, and navigation goes ahead directly.
        if (notpermission.isNullOrEmpty()) {
            //说明权限都已经申请了，这里进行自己的逻辑
            doSomeThing()

        } else {
            PermissionUtil.requestPermissions(this, RC_PERMISSION_CODE, *notpermission.toTypedArray())
        }
    }

    private fun doSomeThing() {
        Log.e("jinlaile", "11")
        checkIntentTo()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("jinlaile", "12")
        checkIntentTo()
    }

    /**
     * A denial still leads to navigation, so the app opens without the permissions.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        //拒绝权限也可以进入APP
        Log.e("jinlaile", "13")
        checkIntentTo()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to PermissionUtil, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        PermissionUtil.onPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onIntent and intentToMain read the new extras rather
        // than the launch ones.
        setIntent(intent)
        onIntent()
    }

    private fun onIntent() {
        if (intent != null) {
            // An intent carrying a notification extra goes to IntentManager and the splash
            // finishes. Any other intent, including a null one, goes to normal navigation.
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                parseNotifyIntent()
            } else {
                Log.e("jinlaile", "14")
                checkIntentTo()
            }
        } else {
            Log.e("jinlaile", "15")
            checkIntentTo()
        }
    }


    private fun parseNotifyIntent() {
        IntentManager.parseIntent(intent, this, firstEnter)
        finish()
    }

    private fun checkIntentTo() {
        if (isInAlReady)
            return
        isInAlReady = true
        val context: Context = this
        val appVersionCode = getAppVersionCode(context)
        val sharedPreferences: SharedPreferences = getSharedPreferences("guideItem", Context.MODE_PRIVATE)
        val currCode = sharedPreferences.getLong("appcode", -1)
        sharedPreferences.getBoolean("isShowGuide", false)
        // -1 is the default when "appcode" was never stored, so a fresh install always sees the
        // guide.
        if (currCode == -1L) {
            val i = Intent(context, GuideActivity::class.java)
            Log.e("jinlaile", "1")
            startActivity(i)
            finish()
        } else {
            // Example: stored 5 and installed 6 opens the guide again, while stored 6 and
            // installed 6 goes to MainActivity.
            if (appVersionCode > currCode) {
                val edit = sharedPreferences.edit()
                edit.putBoolean("isShowGuide", false)
                // commit writes synchronously, so the flag is saved before GuideActivity starts.
                edit.commit()
                val i = Intent(context, GuideActivity::class.java)
                Log.e("jinlaile", "2")
                startActivity(i)
                finish()
            } else {
                intentToMain()
            }
        }
    }

    private fun intentToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // The extra is copied over so MainActivity still receives it after the splash finishes.
        // IntentManager reads it there as one message, so a list is handed on as its first item.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            val nim = getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
            intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", if (nim is ArrayList<*>) nim.firstOrNull() as? Serializable else nim)
        }
        Log.e("jinlaile", "3")
        startActivity(intent)
        finish()
    }

    fun getAppVersionCode(context: Context): Long {
        var appVersionCode = 0L
        try {
            val packageInfo = context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
            // From Android P the full long version code is used; older releases only expose the
            // int versionCode.
            appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, the method returns 0. Example: with a stored code of 3, the
            // check 0 > 3 is false, so the user goes to MainActivity.
            Log.e("", e.message)
        }
        return appVersionCode
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_act
    }

    /**
     * Left empty so Back cannot leave the splash while it is deciding where to go.
     */
    override fun onBackPressed() {
        //禁用
    }

    /**
     * Dialog for entering an address by hand, shown centred, as wide as the screen and as tall as
     * its content.
     */
    class InputIpDiaolg @JvmOverloads constructor(context: Context, themeResId: Int = 0) : Dialog(context, R.style.dialog) {

        init {
            setContentView(R.layout.dialog_inputip)
            window!!.setGravity(Gravity.CENTER)
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        fun setOnclickListener(listener: View.OnClickListener) {
            // The listener is attached only when the layout contains btn_ok; otherwise the call
            // does nothing.
            if (findViewById<Button>(R.id.btn_ok) != null) {
                findViewById<Button>(R.id.btn_ok).setOnClickListener(listener)
            }
        }
    }

    companion object {
        private const val RC_PERMISSION_CODE = 123
        /**
         * Process-wide, so it is true only until the first defaultInit of the process clears it.
         */
        var firstEnter: Boolean = true
    }

}
