/*
 * Runs four device checks for Frida, Xposed, root and emulator in turn, and reports each one that
 * fires. Every check returns a pair of a details string and a detected flag. evaluateSecurityState
 * builds all four pairs before reporting any of them. For each flagged check it sends a
 * SecurityIssueReportedEvent with Build fields and records a Crashlytics event. It returns true
 * whatever the checks find.
 */
package finance.iris.autopilot.utils.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import dalvik.system.DexClassLoader
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.repositories.security.SecurityDetector
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.SecurityIssueReportedEvent
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The injected Context is used for package lookups and private directories, and CrashlyticsService
 * records an event for each detection.
 */
class SecurityDetectorImpl @Inject constructor(
    private val context: Context,
    private val crashlyticsService: CrashlyticsService
) : SecurityDetector {
    /**
     * The detected flag depends only on the list of su files that were found. The result of `which
     * su` appears only in the details string.
     */
    private suspend fun checkRootedState(): Pair<String, Boolean> = withContext(Dispatchers.IO) {
        suspend fun detectRootFiles() =
            withContext(Dispatchers.IO) {
                val paths = listOf(
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su"
                )

                // Only paths that exist are kept. If /sbin/su alone is present, the details read
                // {"rootFiles": [/sbin/su], "rootCommands": false}.
                return@withContext paths.filter { path -> File(path).exists() }
            }

        suspend fun detectRootCommands() =
            withContext(Dispatchers.IO) {
                try {
                    val process =
                        Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))

                    // Any line that `which` prints is taken as a hit, and empty output counts as
                    // no hit.
                    val reader = process.inputStream.bufferedReader()

                    try {
                        reader.use { it.readLine() != null }
                    } finally {
                        // The process is destroyed in the finally block, so it is cleaned up even
                        // when reading throws.
                        process.destroy()
                    }
                } catch (e: IOException) {
                    // If exec fails, for example because /system/xbin/which does not exist, the
                    // IOException means "not found".
                    false
                }
            }

        val rootFiles = detectRootFiles()
        val rootCommands = detectRootCommands()

        val details = toJsonString(
            "rootFiles" to rootFiles,
            "rootCommands" to rootCommands
        )

        Pair(details, rootFiles.isNotEmpty())
    }

    private suspend fun checkFridaState(): Pair<String, Boolean> = withContext(Dispatchers.IO) {

        // Scans the output of "ps" for the given process name; gives up after two seconds.
        suspend fun isProcessRunning(processName: String) = withContext(Dispatchers.IO) {
            try {
                // A timeout throws TimeoutCancellationException, which is an Exception. The catch
                // below therefore turns a timeout into false, just like any other error.
                withTimeout(2000) {
                    val process = Runtime.getRuntime().exec("ps")

                    process.inputStream.bufferedReader().use { reader ->
                        return@withTimeout reader
                            .lineSequence()
                            .any { it.contains(processName) }
                            .also { process.destroy() }
                    }
                }
            } catch (e: Exception) {
                Log.e("SecurityDetector", "Error checking process: $processName", e)
                false
            }
        }

        val processNameList = listOf(
            "frida-server",
            "frida-inject",
            "gum-js-loop"
        )

        // Each name starts its own "ps" process, so one pass can start up to three processes and
        // spend up to two seconds on each.
        val processDetected = processNameList.filter { processName ->
            isProcessRunning(processName)
        }

        val isExist = processDetected.isNotEmpty()

        val details = toJsonString(
            "processOpened" to processDetected
        )

        Pair(details, isExist)
    }

    private suspend fun checkXposedState(): Pair<String, Boolean> = coroutineScope {

        // Returns null when the jar is missing, when loading or reflection fails, or when the
        // result is not an Int.
        suspend fun getXposedVersion(): Int? {
            return try {
                val xposedBridgePath =
                    File("/system/framework/XposedBridge.jar")
                if (!xposedBridgePath.exists()) {
                    return null
                }

                // DexClassLoader needs a writable output directory, so an app-private "dex"
                // directory is used for it.
                val outputDir = context.getDir("dex", Context.MODE_PRIVATE)

                val loader = DexClassLoader(
                    xposedBridgePath.path,
                    outputDir.path,
                    null,
                    ClassLoader.getSystemClassLoader()
                )

                val clazz = loader.loadClass("de.robv.android.xposed.XposedBridge")
                val method = clazz
                    .getDeclaredMethod("getXposedVersion")

                if (!method.isAccessible) {
                    method.isAccessible = true
                }

                // The receiver is null because getXposedVersion is invoked as a static method.
                method.invoke(null) as? Int
            } catch (e: Exception) {
                null
            }
        }

        val xposedVersion = getXposedVersion()

        // Only the signals that fire get a key. The map's toString then gives text such as
        // "{xi=true}" when only the installer is enabled.
        val statusDetails = mutableMapOf<String, Any>()

        if (xposedVersion != null) {
            statusDetails["xv"] = xposedVersion
        }

        fun isXposedInstallerEnabled(): Boolean =
            try {
                // An installer that is installed but disabled reports enabled == false, so it does
                // not count.
                context.packageManager.getApplicationInfo(
                    "de.robv.android.xposed.installer",
                    0
                ).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package is not installed, the lookup throws NameNotFoundException, which
                // is treated as "not enabled".
                false
            }

        val isInstalled = isXposedInstallerEnabled()

        if (isInstalled) {
            statusDetails["xi"] = true
        }

        val isXiABridgeLoaded = XposedUtils.isXposedBridgeLoaded()

        if (isXiABridgeLoaded) {
            statusDetails["iXA"] = true
        }

        val xPModules = XposedUtils.getXposedModules(context)

        if (xPModules.isNotEmpty()) {
            statusDetails["xP"] = xPModules
        }

        val details = statusDetails.toString()

        // Without a bridge version, the signals are queried again.
        val isExist =
            if (xposedVersion == null) {
                isXposedInstallerEnabled() ||
                    XposedUtils.isXposedBridgeLoaded() ||
                    XposedUtils.getXposedModules(context).isNotEmpty()
            } else {
                // A readable bridge version is enough to flag Xposed on its own.
                true
            }

        Pair(details, isExist)
    }

    private suspend fun checkEmulatorState(): Pair<String?, Boolean> = coroutineScope {
        // Build property values that hint at an emulator.
        val blackListBuilds = listOf(
            Build.BRAND to "generic",
            Build.DEVICE to "generic",
            Build.FINGERPRINT to "generic",
            Build.FINGERPRINT to "unknown",
            Build.HARDWARE to "goldfish",
            Build.HARDWARE to "ranchu",
            Build.MODEL to "google_sdk",
            Build.MODEL to "Emulator",
            Build.MODEL to "Android SDK built for x86",
            Build.MANUFACTURER to "Genymotion",
            Build.PRODUCT to "sdk_google",
            Build.PRODUCT to "google_sdk",
            Build.PRODUCT to "sdk",
            Build.PRODUCT to "sdk_x86",
            Build.PRODUCT to "vbox86p",
            Build.PRODUCT to "emulator",
            Build.PRODUCT to "simulator"
        )

        // The details are always null here, so no metadata is sent for this check. Matching is a
        // case-sensitive substring test: a Build.HARDWARE of "ranchu" matches, and so does a
        // fingerprint that contains "unknown".
        return@coroutineScope Pair(
            null,
            blackListBuilds.any { (value, containsValue) -> value.contains(containsValue) }
        )
    }

    override suspend fun evaluateSecurityState(): Boolean {
        // All four checks finish, one after another, before any reporting starts. The slowest one,
        // ps scanning, runs first.
        val securityChecks = listOf(
            "Frida detected! Closing the app." to checkFridaState(),
            "Xposed Framework detected! Closing the app." to checkXposedState(),
            "Rooted device detected! Closing the app." to checkRootedState(),
            "Emulator detected! Closing the app." to checkEmulatorState()
        )

        securityChecks.forEach { (errorMessage, detect) ->
            val (details, detected) = detect

            // Only flagged checks are reported. A clean device produces no analytics or
            // Crashlytics events.
            if (detected) {
                MobileSdkServiceLocator.getAnalyticsClient()
                    .track(
                        SecurityIssueReportedEvent(
                            hashMapOf<String, String>(
                                "message" to errorMessage.take(100),
                                "fingerprint" to Build.FINGERPRINT,
                                "brand" to Build.BRAND,
                                "device" to Build.DEVICE,
                                "hardware" to Build.HARDWARE,
                                "manufacturer" to Build.MANUFACTURER,
                                "model" to Build.MODEL,
                                "product" to Build.PRODUCT
                            ).apply {
                                // This null check exists for the emulator check, whose details are
                                // always null.
                                if (details != null) {
                                    put("metadata", details.take(100))
                                }
                            })
                    )

                // A new Throwable carries the message so that Crashlytics can group the event
                // under the SECURITY key.
                crashlyticsService.event(
                    CrashlyticsErrorInfoKey.SECURITY,
                    Throwable(
                        errorMessage
                    )
                )
            }
        }

        // The caller gets true no matter what was detected. The results show up only through the
        // reported events.
        return true
    }

    companion object {
        // Formats the pairs as a JSON-like object, dropping the trailing comma.
        private fun toJsonString(vararg args: Pair<String, Any>): String {
            val sb = StringBuilder()

            sb.append("{\n")

            // Values are rendered with toString, so strings appear without quotes and lists appear
            // as [a, b].
            args.forEach { (key, value) ->
                sb.append("  \"$key\": $value,\n")
            }

            try {
                // The character at length - 2 is the last comma, because the trailing "\n" is
                // still at the end. For example, "{\n  \"a\": 1,\n" becomes "{\n  \"a\": 1\n".
                sb.deleteCharAt(sb.length - 2)
            } catch (e: Exception) {
            }

            sb.append("}")

            return sb.toString()
        }
    }
}
