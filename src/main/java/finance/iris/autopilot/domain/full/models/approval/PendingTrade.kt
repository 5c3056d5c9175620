/*
 * Pairs autopilot settings data with a trade history that stays null unless one is passed.
 */
package finance.iris.autopilot.domain.full.models.approval

import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

data class PendingTrade(
    val autopilotSettings: SlaveAutoPilotPortfoliosGet.AutoPilotSettingsData,
    val tradeHistory: TradeHistory? = null
)
