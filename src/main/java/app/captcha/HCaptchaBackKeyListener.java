/*
 * Handles hardware back presses for the hCaptcha dialog. While the dialog's t flag is set or the
 * config reports loading, a back press reports a CHALLENGE_CLOSED error through the web view
 * helper; otherwise the press is consumed and ignored.
 */
package app.captcha;

import android.view.KeyEvent;
import android.view.View;

import com.stripe.hcaptcha.HCaptchaDialogFragment;
import com.stripe.hcaptcha.HCaptchaError;
import com.stripe.hcaptcha.HCaptchaException;
import com.stripe.hcaptcha.config.HCaptchaConfig;
import com.stripe.hcaptcha.webview.HCaptchaWebViewHelper;

public final class HCaptchaBackKeyListener implements View.OnKeyListener {
    public final HCaptchaDialogFragment dialog;
    public final HCaptchaConfig config;

    public HCaptchaBackKeyListener(HCaptchaDialogFragment dialog, HCaptchaConfig config) {
        this.dialog = dialog;
        this.config = config;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        HCaptchaDialogFragment.Companion companion = HCaptchaDialogFragment.u;
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so only the press is handled and
        // not the release. Other keys pass through unconsumed.
        if (i != 4 || keyEvent.getAction() != 0) {
            return false;
        }
        if (this.dialog.t || this.config.getLoading()) {
            HCaptchaWebViewHelper hCaptchaWebViewHelper = this.dialog.q;
            if (hCaptchaWebViewHelper != null) {
                return hCaptchaWebViewHelper.a(new HCaptchaException(HCaptchaError.CHALLENGE_CLOSED, null));
            }
            return false;
        }
        return true;
    }
}
