/*
 * Opens a broker's site through openExternalApp, pairing appApplication with the broker's web URL
 * for ROBINHOOD and PUBLIC; any other broker returns without opening anything.
 */
package finance.iris.autopilot.presentation.navigation.helper

import android.content.Context
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.openExternalApp

fun BrokerName.openBrokerSite(
    context: Context
) {
    val siteInfo = when (this) {
        BrokerName.ROBINHOOD -> {
            appApplication to "https://robinhood.com/"
        }

        BrokerName.PUBLIC -> {
            appApplication to "https://public.com/"
        }

        else -> {
            null
        }
    }
    siteInfo ?: return
    context.openExternalApp(siteInfo?.second.toString(), siteInfo?.first)
}
