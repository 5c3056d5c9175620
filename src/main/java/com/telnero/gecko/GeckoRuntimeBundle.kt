/*
 * Assembles one browser unit from a BrowserConfig: a runtime from GeckoRuntimeManager, a new or
 * reused GeckoSession, the delegates from GeckoDelegateHub and a view bound to that session. The
 * init block runs in a fixed order. It installs the config delegate, logs, sets up the optional
 * request log manager and acquires the runtime. It then configures the session, stores it in
 * delegates.session and finally attaches it to a fresh StableGeckoView. Session settings are
 * applied at build time and again in init, so a passed-in session ends up configured like a new
 * one.
 */
package com.telnero.gecko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.telnero.core.BrowserConfig
import com.telnero.core.RequestLogManager
import com.telnero.core.identityLabel
import com.telnero.core.writeEngineLogDefault
import java.io.File
import java.util.UUID
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings
import org.mozilla.geckoview.GeckoView

internal class GeckoRuntimeBundle(
    context: Context,
	config: BrowserConfig,
    delegates: GeckoDelegateHub,
    existingSession: GeckoSession?,
) {
    /**
     * Passes only focus gains and VISIBLE window visibility on to GeckoView; focus loss and
     * INVISIBLE or GONE are logged but never reach the superclass, so the view is not told that
     * the window lost focus or went away.
     */
    class StableGeckoView(context: Context) : GeckoView(context) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            writeEngineLogDefault("GECKO", "view.attachedToWindow", target = this)
        }

        override fun onDetachedFromWindow() {
            writeEngineLogDefault("GECKO", "view.detachedFromWindow", target = this)
            super.onDetachedFromWindow()
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
            writeEngineLogDefault("GECKO", "view.windowFocusChanged", "hasFocus=$hasFocus", target = this)
            if (hasFocus) {
                super.onWindowFocusChanged(hasFocus)
            }
        }

        override fun onWindowVisibilityChanged(visibility: Int) {
            writeEngineLogDefault(
                "GECKO",
                "view.windowVisibilityChanged",
                "visibility=${
                    when (visibility) {
                        View.VISIBLE -> "VISIBLE"
                        View.INVISIBLE -> "INVISIBLE"
                        View.GONE -> "GONE"
                        else -> "UNKNOWN($visibility)"
                    }
                }",
                target = this,
            )
            if (visibility == View.VISIBLE) {
                super.onWindowVisibilityChanged(visibility)
            }
        }
    }

	val filesDir: File
	val logManager: RequestLogManager?

    val runtime: GeckoRuntime
    val session: GeckoSession
    val view: GeckoView

	companion object {

		/**
		 * 构建 Gecko 会话：根据 [config] 设置 User-Agent、JS 等。
		 */
		fun createSession(config: BrowserConfig): GeckoSession {
		    val sessionSettings = GeckoSessionSettings.Builder()
		        .usePrivateMode(false)
		        .useTrackingProtection(true)
		        .apply {
		            // 强制应用配置的 Gecko 会话参数
		            val userAgent = config.userAgent
		            // A non-null user agent becomes the override, and otherwise mobile user-agent
		            // mode is chosen; a blank string still counts as set here.
		            if (userAgent != null) {
		                if (userAgentOverride(userAgent) == null) {
		                    userAgentMode(GeckoSessionSettings.USER_AGENT_MODE_MOBILE)
		                }
		            } else {
		                userAgentMode(GeckoSessionSettings.USER_AGENT_MODE_MOBILE)
		            }
		        }
		        .suspendMediaWhenInactive(true)
		        .allowJavascript(config.javaScriptEnabled)
		        .viewportMode(GeckoSessionSettings.VIEWPORT_MODE_MOBILE)
                .displayMode(GeckoSessionSettings.DISPLAY_MODE_FULLSCREEN)
		        .build()

		    return GeckoSession(sessionSettings)
		}

	}

	init {
	    // 注入当次应用配置到 configDelegate
	    delegates.configDelegate = GeckoConfigDelegate(config)

            writeEngineLogDefault(
            "GECKO",
            "RuntimeBundle.init",
            "existingSession=${existingSession.identityLabel()}",
            target = this,
        )

		filesDir = context.filesDir
		// Each bundle gets its own log folder, named with a random UUID under
		// filesDir/browser-engine-logs, only when requests are intercepted; otherwise logManager
		// stays null.
		logManager = if (config.interceptRequest) {
			val root = File(context.filesDir, "browser-engine-logs")
			val path = UUID.randomUUID().toString()
			RequestLogManager(root, path)
		} else null

	    runtime = GeckoRuntimeManager.acquire(context, config)

	    // Settings are written again on the chosen session because an existing session may arrive
	    // with any settings; the delegates are then attached and the session is handed to the hub.
	    session = (existingSession ?: createSession(config)).apply {
			settings.setAllowJavascript(config.javaScriptEnabled)
			settings.setSuspendMediaWhenInactive(true)
			settings.setUseTrackingProtection(true)
			settings.setViewportMode(GeckoSessionSettings.VIEWPORT_MODE_MOBILE)
			settings.setDisplayMode(GeckoSessionSettings.DISPLAY_MODE_FULLSCREEN)
			val userAgent = config.userAgent
			// A blank or null user agent clears the override and forces mobile mode. For example,
			// "  " ends with no override even though createSession had set it.
			if (!userAgent.isNullOrBlank()) {
				settings.setUserAgentOverride(userAgent)
			} else {
				settings.setUserAgentOverride(null)
				settings.setUserAgentMode(GeckoSessionSettings.USER_AGENT_MODE_MOBILE)
			}
			setNavigationDelegate(delegates.navigationDelegate)
			setContentDelegate(delegates.contentDelegate)
			setProgressDelegate(delegates.progressDelegate)
			setPermissionDelegate(delegates.permissionDelegate)
			setPromptDelegate(delegates.promptDelegate)
		}.also { delegates.session = it }

		// Unlike prepareView, this always replaces the layout params with MATCH_PARENT in both
		// directions.
		view = StableGeckoView(context).apply {
			layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT,
			)
			isFocusable = true
			isFocusableInTouchMode = true
			setSession(session)
		}
	}
}
