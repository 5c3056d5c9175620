/*
 * Looks for signs of the Xposed framework in two ways: installed packages whose manifest metadata
 * declares xposedmodule, and XposedBridge frames in the current call stack.
 */
package finance.iris.autopilot.utils.security

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object XposedUtils {
    fun getXposedModules(context: Context): ArrayList<PackageInfo> {
        // GET_META_DATA is needed so that applicationInfo.metaData is filled in.
        val installedPackages = context.getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA)
        val xposedModules = ArrayList<PackageInfo>()
        for (pkg in installedPackages) {
            if (pkg.applicationInfo?.metaData != null) {
                if (pkg.applicationInfo!!.metaData.containsKey("xposedmodule")) {
                    xposedModules.add(pkg)
                }
            }
        }
        return xposedModules
    }

    fun isXposedBridgeLoaded(): Boolean {
        // Returns true only if some frame on this call chain belongs to a class whose name
        // contains XposedBridge's full name.
        val getterStack = Throwable().stackTrace
        for (element in getterStack) {
            if (element.className?.contains("de.robv.android.xposed.XposedBridge") == true) {
                return true
            }
        }
        return false
    }
}
