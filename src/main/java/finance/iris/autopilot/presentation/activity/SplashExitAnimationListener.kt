/*
 * Splash-screen exit callback that passes the exiting SplashScreenView, together with the shared
 * clam flag, to MainActivity.invokeSplashAnimation.
 */
package finance.iris.autopilot.presentation.activity

import android.window.SplashScreen
import android.window.SplashScreenView
import kotlin.jvm.internal.Ref

class SplashExitAnimationListener(
    val clam: Ref.BooleanRef,
    val activity: MainActivity,
) : SplashScreen.OnExitAnimationListener {

    override fun onSplashScreenExit(view: SplashScreenView) {
        activity.invokeSplashAnimation(clam, view)
    }
}
