package finance.iris.autopilot.presentation.activity.helper

import android.animation.Animator
import android.window.SplashScreenView

/**
 * Removes the splash screen view and runs [onEnd] once the exit animation ends.
 */
class SplashExitAnimatorListener(
    private val splashView: SplashScreenView,
    private val onEnd: () -> Unit,
) : Animator.AnimatorListener {
    /**
     * The splash view is removed before onEnd runs. Cancelling an Animator also calls
     * onAnimationEnd, so a cancelled exit animation still removes the view.
     */
    override fun onAnimationEnd(animation: Animator) {
        splashView.remove()
        onEnd()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
