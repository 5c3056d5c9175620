package com.telnero.gecko

import android.content.Context
import com.telnero.core.BrowserConfig
import com.telnero.core.identityLabel
import com.telnero.core.writeEngineLogDefault
import kotlinx.coroutines.suspendCancellableCoroutine
import org.mozilla.geckoview.ContentBlocking
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoRuntimeSettings
import org.mozilla.geckoview.WebExtension
import kotlin.coroutines.resume

/**
 * Creates and owns the single process-level [GeckoRuntime].
 *
 * The runtime is created at most once per process and reused from then on.
 */
internal object GeckoRuntimeManager {

    @Volatile
    internal var sharedRuntime: GeckoRuntime? = null

    // These are Kotlin suspend functions, so they must be called from a coroutine context.
    private suspend fun findMessagingExtension(runtime: GeckoRuntime): WebExtension? = suspendCancellableCoroutine { continuation ->
        runtime.webExtensionController.list().accept(
            { extensions ->
                val found = extensions?.firstOrNull { it.id == "messaging@bautopilot.bridge.com" }
                // Resume only while the continuation is active, so a result arriving after
                // cancellation is dropped.
                if (continuation.isActive) continuation.resume(found)
            },
            { error ->
                // If we can't even list extensions, we can't uninstall. Fail smoothly.
                if (continuation.isActive) continuation.resume(null)
                writeEngineLogDefault(
                    TAG,
                    "RuntimeManager.release(listFailed)",
                    "error=${error?.message}",
                    target = runtime,
                )
            },
        )
    }

    private suspend fun uninstallExtension(runtime: GeckoRuntime, extension: WebExtension) = suspendCancellableCoroutine<Unit> { continuation ->
        runtime.webExtensionController.uninstall(extension).accept(
            { if (continuation.isActive) continuation.resume(Unit) },
            { error ->
                if (continuation.isActive) continuation.resume(Unit)
                writeEngineLogDefault(
                    TAG,
                    "RuntimeManager.release(uninstallRejected)",
                    "error=${error?.message}",
                    target = runtime,
                )
            },
        )
    }

    private const val TAG = "GECKO"

    /**
     * Returns the shared GeckoRuntime, creating it on the first call (and reusing it thereafter),
     * and syncs the cookie behaviour to [config] on every call.
     *
     * Cookie behaviour:
     *   - Without [BrowserConfig.cookiesEnabled] no cookies are accepted.
     *   - With cookiesEnabled + [BrowserConfig.thirdPartyCookiesEnabled] all cookies are accepted.
     *   - With cookiesEnabled only, first-party cookies are accepted.
     * Device metrics (screen size / density / DPI) are reflected at creation only; a runtime rebuild is needed to apply changes.
     *
     * @param context Context whose application context the runtime is created with.
     * @param config  Session configuration. Cookie behaviour is applied on every call; the other settings only when the runtime is first created.
     */
    @Synchronized
    fun acquire(
        context: Context,
        config: BrowserConfig,
    ): GeckoRuntime {
        // Check-then-create runs under @Synchronized, so concurrent first calls still create
        // exactly one runtime.
        val runtime = sharedRuntime ?: createRuntime(context.applicationContext, config).also {
            sharedRuntime = it
            writeEngineLogDefault(TAG, "RuntimeManager.acquire(createSharedRuntime)", "runtime=${it.identityLabel()}", target = it)
        }
        // A disabled cookiesEnabled wins over thirdPartyCookiesEnabled; for example, false and
        // true gives ACCEPT_NONE.
        val behavior = when {
            !config.cookiesEnabled -> ContentBlocking.CookieBehavior.ACCEPT_NONE
            !config.thirdPartyCookiesEnabled -> ContentBlocking.CookieBehavior.ACCEPT_FIRST_PARTY
            else -> ContentBlocking.CookieBehavior.ACCEPT_ALL
        }
        // This is applied on every call to the one shared runtime, so the most recent config sets
        // cookie behaviour for all its sessions, in normal and private mode alike.
        runtime.settings.contentBlocking.setCookieBehavior(behavior)
        runtime.settings.contentBlocking.setCookieBehaviorPrivateMode(behavior)
        writeEngineLogDefault(
            TAG,
            "RuntimeManager.acquire(returnSharedRuntime)",
            "runtime=${runtime.identityLabel()} thirdPartyCookies=${config.thirdPartyCookiesEnabled}",
            target = runtime,
        )
        return runtime
    }

    /**
     * Uninstalls the messaging WebExtension from [runtime] and resets [GeckoCookieRuntime]:
     * clears the installed extension, disconnects its ports, clears pending payloads and fails pending requests.
     */
    suspend fun release(runtime: GeckoRuntime) {
        // Any throw here counts as "no extension", so the shim reset below always runs.
        val ext = try {
            findMessagingExtension(runtime)
        } catch (t: Throwable) {
            null
        }
        if (ext != null) {
            try {
                uninstallExtension(runtime, ext)
            } catch (t: Throwable) {
                writeEngineLogDefault(TAG, "RuntimeManager.release(uninstallFailed)", "runtime=${runtime.identityLabel()} error=${t.message}", target = runtime)
            }
        }

        // Clear only the native cookie shim's lifecycle state.
        GeckoCookieRuntime.installedExtension = null
        // Snapshot and clear the ports while holding the lock, then disconnect outside it so the
        // loop works on a fixed list that other code changing ports cannot alter.
        val copy = synchronized(GeckoCookieRuntime.ports) {
            val list = GeckoCookieRuntime.ports.toList()
            GeckoCookieRuntime.ports.clear()
            list
        }
        copy.forEach {
            // A failing disconnect is swallowed so every remaining port still gets disconnected.
            try {
                it.disconnect()
            } catch (t: Throwable) {
            }
        }
        GeckoCookieRuntime.pendingPayloads.clear()
        // Callers still awaiting a request receive this exception rather than waiting for a reply
        // that will not come after the reset.
        GeckoCookieRuntime.failPendingRequests(IllegalStateException("GeckoCookieRuntime reset"))

        writeEngineLogDefault(
            TAG,
            "RuntimeManager.release",
            "runtime=${runtime.identityLabel()} uninstalledMessagingExtension=${ext != null}",
            target = runtime,
        )
    }

    private fun createRuntime(
        context: Context,
        config: BrowserConfig,
    ): GeckoRuntime {
        // Screen size and density of the device, reported to Gecko.
        val dm = context.resources.displayMetrics
        // A zero dimension is raised to 1, so the override always receives a positive size.
        val screenW = dm.widthPixels.coerceAtLeast(1)
        val screenH = dm.heightPixels.coerceAtLeast(1)
        val density = dm.density
        val dpi = dm.densityDpi
        // The app is debuggable when its FLAG_DEBUGGABLE bit is set.
        val isDebuggable = (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0

        val rs = GeckoRuntimeSettings
            .Builder()
            // Attach the remote debugger only in builds where this app is debuggable. Off in release builds.
            .remoteDebuggingEnabled(isDebuggable)
            .contentBlocking(
                ContentBlocking
                    .Settings
                    .Builder()
                    .cookieBehavior(
                        if (!config.cookiesEnabled) ContentBlocking.CookieBehavior.ACCEPT_NONE else if (!config.thirdPartyCookiesEnabled) {
                            ContentBlocking.CookieBehavior.ACCEPT_FIRST_PARTY
                        } else {
                            ContentBlocking.CookieBehavior.ACCEPT_ALL
                        },
                    ).cookieBehaviorPrivateMode(
                        if (!config.cookiesEnabled) ContentBlocking.CookieBehavior.ACCEPT_NONE else if (!config.thirdPartyCookiesEnabled) {
                            ContentBlocking.CookieBehavior.ACCEPT_FIRST_PARTY
                        } else {
                            ContentBlocking.CookieBehavior.ACCEPT_ALL
                        },
                    ).build(),
            ).screenSizeOverride(screenW, screenH)
            .displayDensityOverride(density)
            .displayDpiOverride(dpi)
        return GeckoRuntime.create(context, rs.build())
    }

    /**
     * Device metrics: screen size, density and DPI.
     */
    data class DeviceMetrics(
        val widthPx: Int,
        val heightPx: Int,
        val density: Float,
        val densityDpi: Int,
    )

}
