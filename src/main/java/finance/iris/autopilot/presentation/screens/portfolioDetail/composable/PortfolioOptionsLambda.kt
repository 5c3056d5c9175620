package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.delegate.state.PilotStateUiState
import finance.iris.autopilot.utils.domainHelper.toDescription
import kotlinx.datetime.TimeZone

/** Row items for choosing one of the pilot's portfolios. */
internal fun portfolioOptionsItems(
    pilotState: PilotStateUiState,
    selectedPortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    handler: (SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio) -> Unit,
): LazyListScope.() -> Unit = {
    itemsIndexed(pilotState.slaveAutopilotPortfolios.value) { index, item ->
        PortfolioOptionItem(
            index = index,
            selected = selectedPortfolio?.autoPilotSettingsKey == item.autoPilotSettingsKey,
            onSelect = { handler(item) },
            brokerName = item.brokerName,
            portfolioName = item.autopilotMasterPortfolio?.title.orEmpty(),
        )
    }
}

/**
 * Updates the displayed label and value: the span of the whole performance when nothing
 * is selected, otherwise the date (in US Eastern time) and value of the selected point.
 */
internal fun onPerformanceSelected(
    source: PortfolioPerformance.Performance?,
    dateFormat: MutableState<String>,
    displayValue: MutableState<Pair<String?, Double?>>,
): (PortfolioPerformance.CumulativePerformance?) -> Unit = {
    val textTitleBar: String?
    val textHeader: Double?
    if (it == null) {
        // Null means no point is selected, so the label falls back to the span of the whole
        // performance. If source is also null, both parts of the pair become null.
        textTitleBar = source?.span?.toDescription()
        textHeader = source?.performance
    } else {
        // The pattern is read from dateFormat on each call, so a change to it applies from the
        // next selection. The time zone is fixed to US Eastern time, so the label does not depend
        // on the device's zone.
        textTitleBar = it.date.formatInstant(dateFormat.value, TimeZone.of("America/New_York"))
        textHeader = it.value
    }
    displayValue.value = textTitleBar to textHeader
}
