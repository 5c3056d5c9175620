/*
 * Maps each supported broker to the drawable resource of its logo for widget display.
 */
package finance.iris.autopilot.widgets.utils

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.widgets.R

/**
 * Returns null for any broker not listed, so callers must handle a missing logo. VIRTUAL maps to
 * autopilot_logo_black rather than to a broker's own logo.
 */
fun BrokerName.getLogo(): Int? = when (this) {
    BrokerName.ROBINHOOD -> R.drawable.robinhood_logo
    BrokerName.TD_AMERITRADE -> R.drawable.td_ameritrade_logo
    BrokerName.ETRADE -> R.drawable.etrade_logo
    BrokerName.FIDELITY -> R.drawable.fidelity_logo
    BrokerName.WEBULL -> R.drawable.webull_logo
    BrokerName.EDGE -> R.drawable.merrilledge_logo
    BrokerName.SCHWAB -> R.drawable.charlesschwab_logo
    BrokerName.VANGUARD -> R.drawable.ic_vanguard_logo
    BrokerName.VIRTUAL -> R.drawable.autopilot_logo_black
    BrokerName.YODA -> R.drawable.yoda
    BrokerName.PUBLIC -> R.drawable.ic_public_logo
    BrokerName.ALPACA -> R.drawable.ic_alpaca_logo
    else -> null
}
