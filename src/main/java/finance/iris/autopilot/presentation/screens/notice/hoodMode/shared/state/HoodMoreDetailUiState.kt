/*
 * Immutable state whose notice and broker may each be null, so readers must handle their absence;
 * updates go through copy().
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.state

import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker

data class HoodMoreDetailUiState(
    val notice: HoodNotice?,
    val promotedBroker: PromotedBroker?,
    val isPushToPublicEnabled: Boolean
)
