/*
 * Contract for checking whether the device WebView can be used for a given broker.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import android.content.Context
import finance.iris.autopilot.domain.full.models.broker.BrokerName

interface WebViewValidationDelegate {
    fun validate(context: Context, brokerName: BrokerName): WebViewValidationResult
}
