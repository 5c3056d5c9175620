/*
 * Opens a broker's page or app as a plain () -> Unit, so it can be passed anywhere a click
 * callback is expected.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.content.Context

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.openExternalApp

/**
 * Holds the context and broker. Each call to invoke uses them again.
 */
internal class OpenBrokerUrlAction(private val context: Context, private val broker: BrokerName) :
    () -> Unit {
    override fun invoke() {
        // Fidelity opens its user-identity login page instead of the API url.
        val actualUrl =
            when (broker) {
                // Every other broker falls through to its urlAPI.
                BrokerName.FIDELITY -> "https://digital.fidelity.com/prgw/digital/login/user-identity"
                else -> broker.urlAPI
            }
        // The broker's appApplication is passed along with the chosen URL.
        context.openExternalApp(actualUrl, broker.appApplication)
    }
}
