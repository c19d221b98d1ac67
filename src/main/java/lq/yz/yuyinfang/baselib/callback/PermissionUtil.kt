/*
 * Wraps Android runtime-permission checks and requests for activities and fragments, and hands the
 * results to EasyPermissions. A caller checks with hasPermissions, requests what is missing with a
 * request code, then forwards the host's permission-result callback to onPermissionsResult. That
 * call dispatches to a receiver implementing IPermissionCallBacks, whose denied list can be passed
 * to somePermissionPermanentlyDenied.
 */
package lq.yz.yuyinfang.baselib.callback

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.NonNull
import androidx.annotation.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions

object PermissionUtil {
    /**
     * 是否有权限
     * @param permissions 权限数组
     * @return 未授予的权限
     */
    @NonNull
    fun hasPermissions(
        context: Context,
        vararg permissions: String
    ): List<String> {
        // Before API 23 permissions are granted at install time, so nothing is reported as
        // missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return ArrayList()
        }
        val permissionsNotGranted =
            ArrayList<String>()
        // Empty input yields an empty list; with CAMERA granted and RECORD_AUDIO denied the result
        // is [RECORD_AUDIO].
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsNotGranted.add(permission)
            }
        }
        return permissionsNotGranted
    }

    fun hasPermissions(
        @NonNull context: Context,
        permission: String
    ): Boolean {
        // Same rule for a single permission: below API 23 the answer is always true.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 申请权限
     * @param host             Activity或者Fragment
     * @param requestCode      权限申请的请求码
     * @param perms            请求的权限
     */
    fun requestPermissions(
        @NonNull host: AppCompatActivity,
        requestCode: Int,
        @Size(min = 1) vararg perms: String
    ) {
        // The outcome arrives in the activity's onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(host, perms, requestCode)
    }

    fun requestPermissions(
        @NonNull host: Fragment,
        requestCode: Int,
        @Size(min = 1) vararg perms: String
    ) {
        // Requesting through the fragment delivers the result to the fragment's own
        // onRequestPermissionsResult rather than the activity's.
        host.requestPermissions(perms, requestCode)
    }

    fun somePermissionPermanentlyDenied(
        host: AppCompatActivity,
        deniedPermissions: List<String>
    ): Boolean {
        // True if any listed permission was denied with "don't ask again", so asking again shows
        // no system dialog.
        return EasyPermissions.somePermissionPermanentlyDenied(
            host,
            deniedPermissions
        )
    }

    fun somePermissionPermanentlyDenied(
        host: Fragment,
        deniedPermissions: List<String>
    ): Boolean {
        return EasyPermissions.somePermissionPermanentlyDenied(
            host,
            deniedPermissions
        )
    }

    fun onPermissionsResult(
        requestCode: Int,
        @NonNull permissions: Array<String>,
        @NonNull grantedRequest: IntArray,
        @NonNull receiver: Any
    ) {
        // Call this from the host's onRequestPermissionsResult; EasyPermissions splits the results
        // into granted and denied lists and invokes the receiver's callbacks.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantedRequest,
            receiver
        )
    }

    interface IPermissionCallBacks : EasyPermissions.PermissionCallbacks
}
