/*
 * Hosts the app's Compose UI and forwards lifecycle events to MainViewModel. onCreate installs the
 * splash screen, then prepares the window, WebView, Firebase App Check and inactivity tracking,
 * and finally sets the content. The splash stays on screen until the view model reports that
 * loading is done. On Android 12 and later, the companion plays a custom splash exit animation. A
 * splashExited flag, read and written through lambdas, lets either the animation's end or a
 * 3-second fallback finish the splash, and whichever comes second does nothing.
 */
package finance.iris.autopilot.presentation.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.window.SplashScreenView

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.google.firebase.Firebase
import com.google.firebase.appcheck.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

import dagger.hilt.android.AndroidEntryPoint

import finance.iris.autopilot.app.AutopilotApplication
import finance.iris.autopilot.presentation.activity.helper.WidgetRefreshHelper
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var securityChecker: SecurityChecker

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate so that it can swap
        // the launch theme in time.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        initializeActivity()
        setupSplashScreenAnimation()
        // Content goes last, so the window style, WebView setup and App Check provider are all in
        // place before the first composition.
        setupContent(splashScreen)
    }

    private fun setupContent(splashScreen: SplashScreen) {
        setContent {
            // Returns true while loadSplashScreen is false, which keeps the splash visible.
            // Because it is registered inside setContent, each recomposition registers it again.
            splashScreen.setKeepOnScreenCondition {
                !viewModel.loadSplashScreen.value
            }

            AutopilotApp(
                activity = this,
                viewModel = viewModel,
                checker = securityChecker,
            ) {
                // The trailing lambda given to AutopilotApp refreshes the home-screen widgets with
                // this activity as the context.
                WidgetRefreshHelper.refreshWidgets(this)
            }
        }
    }

    private fun setupSplashScreenAnimation() {
        // The exit animation listener is only available through the platform SplashScreen API from
        // Android 12 (S) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // This local flag is shared by the timeout coroutine and the animation end through the
            // getter and setter lambdas, so the splash is finished only once.
            var splashExited = false
            splashScreen.setOnExitAnimationListener { splashScreenView ->
                invokeSplashAnimation(this, splashScreenView, { splashExited }) {
                    splashExited = it
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The order matters for the final call: the inactivity detector is restarted each time the
        // activity becomes visible.
        viewModel.validateStatusMarketJob()
        viewModel.recordAppOpen()
        viewModel.onStartLifecycleActivity()
        viewModel.startUserInactivityDetectThread()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStopLifecycleActivity()
        // Widgets are refreshed when the app leaves the foreground, so they show the state from
        // the latest session.
        WidgetRefreshHelper.refreshWidgets(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.cacheDisclaimer()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initializeActivity() {
        loadFirstTimeWebView()
        setupWindowAndOrientation()
        initializeFirebase()
        // This runs during onCreate, before any onStart, so the view model sets up inactivity
        // handling before detection is first started.
        viewModel.onTriggerInactivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static remote storage reference held on the application class, so it does not
        // outlive this activity.
        cleanup()
    }

    private fun initializeFirebase() {
        Firebase.appCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance(),
        )
    }

    /**
     * Creates a throwaway WebView with the app's WebView settings at startup and destroys it again.
     * */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadFirstTimeWebView() {
        try {
            // The application context is used so that the temporary WebView does not hold a
            // reference to the activity.
            val webView = WebView(applicationContext)
            webView.settings.run {
                CookieManager.getInstance().apply {
                    // setAcceptCookie changes the process-wide CookieManager, so it stays in
                    // effect after this WebView is destroyed. The third-party cookie setting
                    // applies only to the WebView passed in.
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(webView, true)
                }
                javaScriptEnabled = true
                displayZoomControls = false
                mediaPlaybackRequiresUserGesture = true
                cacheMode = WebSettings.LOAD_DEFAULT
                setGeolocationEnabled(false)
                domStorageEnabled = true
                useWideViewPort = true
            }
            webView.loadUrl("about:blank")
            webView.destroy()
        } catch (e: Exception) {
            // Any failure here, for example when no WebView provider is available, is only logged,
            // so startup continues.
            e.printStackTrace()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun setupWindowAndOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Both the light and dark scrims are transparent, so the system bars draw over the content
        // in either theme.
        val style = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(
            statusBarStyle = style,
            navigationBarStyle = style,
        )
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // While re-authentication is pending, touches do not restart inactivity detection, so
        // interacting with the app cannot postpone the lock.
        if (!viewModel.biometricState.value.isRequiredReAuthentication) {
            viewModel.startUserInactivityDetectThread()
        }
    }

    private fun cleanup() {
        AutopilotApplication.remoteStorage = null
    }

    companion object {
        /**
         * Plays the splash exit animation. If the splash view is still attached after 3 seconds,
         * it is removed directly and the exit listener is cleared.
         **/
        private fun invokeSplashAnimation(
            activity: MainActivity,
            splashScreenView: SplashScreenView,
            isSplashExited: () -> Boolean,
            changeSplashExitState: (Boolean) -> Unit,
        ) {
            // This is a fallback: if the animation has not finished the splash within 3 seconds,
            // the view is removed directly.
            activity.lifecycleScope.launch {
                delay(3.seconds)
                // The parent check skips the removal when the view has already been detached.
                if (!isSplashExited() && splashScreenView.parent != null) {
                    splashScreenView.remove()
                    changeSplashExitState(true)
                    val view = activity.splashScreen
                    view.clearOnExitAnimationListener()
                }
            }

            // The lambda reads isSplashExited only when it is invoked, not when it is created, so
            // it sees whether the fallback has already run.
            val finishSplash = { invokeSplashExit(isSplashExited(), changeSplashExitState, activity) }

            val iconView = splashScreenView.iconView
            // If there is no icon, there is nothing to animate, so the splash is removed and
            // finished at once.
            if (iconView == null) {
                splashScreenView.remove()
                finishSplash()
                return
            }

            // Any running animations are cancelled so they do not compete with the animators
            // below.
            iconView.animation?.cancel()
            splashScreenView.animation?.cancel()

            // From 0 to 100 ms, the icon grows to 105%. The overshoot interpolator makes it bounce
            // briefly past that size.
            val iconScaleUp =
                listOf(
                    ObjectAnimator.ofFloat(iconView, View.SCALE_X, 1f, 1.05f),
                    ObjectAnimator.ofFloat(iconView, View.SCALE_Y, 1f, 1.05f),
                ).onEach {
                    it.apply {
                        duration = 100L
                        interpolator = OvershootInterpolator()
                    }
                }

            // From 100 to 500 ms, the icon shrinks from 105% to 30% and speeds up toward the end.
            val iconScaleDown =
                listOf(
                    ObjectAnimator.ofFloat(iconView, View.SCALE_X, 1.05f, 0.3f),
                    ObjectAnimator.ofFloat(iconView, View.SCALE_Y, 1.05f, 0.3f),
                ).onEach {
                    it.apply {
                        duration = 400L
                        startDelay = 100L
                        interpolator = AccelerateInterpolator(1.5f)
                    }
                }

            // The whole splash fades out only during the last 100 ms, from 400 to 500 ms, while
            // the icon is already mostly faded.
            val splashFadeOut =
                ObjectAnimator
                    .ofFloat(
                        splashScreenView,
                        View.ALPHA,
                        1f,
                        0f,
                    ).apply {
                        duration = 100L
                        startDelay = 400L
                        interpolator = AccelerateInterpolator(1.5f)
                    }

            // The icon fades linearly from 100 to 500 ms, in step with the shrink.
            val iconAlphaOut =
                ObjectAnimator
                    .ofFloat(
                        iconView,
                        View.ALPHA,
                        1f,
                        0f,
                    ).apply {
                        duration = 400L
                        startDelay = 100L
                        interpolator = LinearInterpolator()
                    }

            val animatorSet =
                AnimatorSet().apply {
                    // All animators start together and are staggered only by their start delays,
                    // so the set ends after about 500 ms.
                    playTogether(
                        iconScaleUp +
                            iconScaleDown +
                            listOf(
                                splashFadeOut,
                                iconAlphaOut,
                            ),
                    )
                }

            animatorSet.doOnEnd {
                // The view is removed only after all animators have ended.
                splashScreenView.remove()
                finishSplash()
            }

            animatorSet.start()
        }

        private fun invokeSplashExit(
            splashExited: Boolean,
            changeSplashExitState: (Boolean) -> Unit,
            activity: MainActivity,
        ) {
            // If the fallback already ran, the flag is true, so the listener is not cleared a
            // second time.
            if (!splashExited) {
                changeSplashExitState(true)
                // Clearing the listener on the platform splash screen stops any later exit
                // callback from starting the animation again.
                val view = activity.splashScreen
                view.clearOnExitAnimationListener()
            }
        }
    }
}
