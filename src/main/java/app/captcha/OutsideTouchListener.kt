/*
 * Forwards touches on a view to the host activity of an hCaptcha dialog fragment, or falls back to
 * the view's own click.
 */
package app.captcha

import android.view.MotionEvent
import android.view.View
import com.stripe.hcaptcha.HCaptchaDialogFragment

class OutsideTouchListener(private val fragment: HCaptchaDialogFragment) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        if (!fragment.t && fragment.isAdded) {
            // With a null activity nothing is forwarded, so control falls through to performClick.
            fragment.activity?.run {
                dispatchTouchEvent(event)
                return true
            }
        }
        return view.performClick()
    }
}
