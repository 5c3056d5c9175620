/*
 * Returns the given portfolio only when requiresAdditionalInfo accepts it; otherwise returns null.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

internal suspend fun BannerBuilder.additionalInfoSlave(
    slave: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
): SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio? =
    slave.takeIf { requiresAdditionalInfo(it) }
