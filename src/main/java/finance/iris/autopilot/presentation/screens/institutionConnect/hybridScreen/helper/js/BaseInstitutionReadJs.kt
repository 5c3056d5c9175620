package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import finance.iris.autopilot.domain.base.utils.logW

abstract class BaseInstitutionReadJs<T>(private val action: (T) -> Unit) : EventWebView() {

    var message: String? = null

    /** Handler for UI-thread callbacks */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * JavaScript bridge method to handle errors.
     *
     * @param error The error message from JavaScript.
     */
    @JavascriptInterface
    open fun onError(error: String) {
        // JavaScript calls this off the main thread. The default only logs, so subclasses override
        // it to react.
        logW(TAG, "Error from JS: $error")
    }

    private companion object {
        private const val TAG = "BaseInstitutionReadJs"
    }
}
