/*
 * Picks the header for the home screen's animated header slot from the portfolio UI state. A null
 * state shows the primary header. Otherwise the portfolio header takes its title and subtitle from
 * the slave portfolio, and back and menu clicks are passed straight through.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Header slot content that handles the portfolio state and shows appropriate header.
 */
@Composable
internal fun AnimatedContentScope.PortfolioHeaderSlotContent(
    state: PortfolioUIState?,
    viewModel: HomeViewModel,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
    showActions: Boolean
) {
    val slavePortfolio = state?.slavePortfolio

    // A null state shows only the primary header, and the early return skips the portfolio header
    // entirely.
    if (state == null) {
        PrimaryHeader(
            viewModel = viewModel,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))
        )
        return
    }

    // The title and subtitle become null when the slave portfolio, its master portfolio, its
    // broker name or the institution lookup is missing. The options are enabled only when all
    // three conditions on the flag hold.
    PortfolioHeader(
        title = slavePortfolio?.autopilotMasterPortfolio?.title,
        subtitle = slavePortfolio?.brokerName?.let { it.getInstitutionDisplay()?.title },
        onDoneClicked = onBackClick,
        onShowOptionsClicked = onMenuClick,
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)),
        // The menu is hidden while the portfolio is being deleted
        optionsEnabled = slavePortfolio != null && !slavePortfolio.isDeletingPortfolio() && showActions
    )
}
