/*
 * Shows at most one warning banner for the portfolio, then the delete-portfolio card. The banner
 * with the smallest priority value among the portfolio's warning prompts is shown. Clicking it or
 * its close icon turns into a PortfolioUiIntent that carries both the banner and the navigator
 * from LocalGraphScopedViewModel, and onProceedIntent receives it. When no banner is found, a
 * fixed gap takes its place.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.common.warning.cardToast
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.utils.domainHelper.iconRes

@Composable
fun PortfolioCustomBanners(
    onProceedIntent: (PortfolioUiIntent) -> Unit,
    state: SlavePortfolioUiState,
) {
    // The navigator is passed inside intents, so whoever handles an intent gets the navigation
    // scope of this graph.
    val navigator = LocalGraphScopedViewModel.current

    // The banner with the lowest priority value is shown.
    val mostPriorityBanner = state.slavePortfolio.value?.warningPrompts?.minByOrNull { it.priority }

    // This is null when the portfolio value is null, its prompts list is null, or the list is
    // empty. On ties minByOrNull keeps the first: priorities [3, 1, 1] pick the second prompt.
    if (mostPriorityBanner == null) {
        // A 20.dp gap stands in for the missing banner.
        Spacer(modifier = Modifier.height(20.dp))
    } else {
        Box(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))) {
            // The banner's own title and description are also given as fallbacks. The click and
            // close actions send different intents for the same banner.
            cardToast(
                userBanner = mostPriorityBanner,
                fallbackTitle = mostPriorityBanner.title,
                fallbackSubtitle = mostPriorityBanner.description,
                onClickToast = {
                    onProceedIntent(
                        PortfolioUiIntent.ProceedBannerAction(
                            banner = mostPriorityBanner,
                            navigator = navigator,
                        )
                    )
                },
                onClickIcon = {
                    onProceedIntent(PortfolioUiIntent.CloseBanner(banner = mostPriorityBanner, navigator = navigator))
                },
                imageUrl = mostPriorityBanner.imageUrl,
                iconRes = mostPriorityBanner.typeBanner.iconRes,
                vector = when (mostPriorityBanner.typeBanner) {
                    is WarningPromptStyle.SubscriptionPilot,
                    is WarningPromptStyle.AccountTierNotSupported ->{
                        // Only these two banner styles get a trailing chevron.
                        Icons.Filled.ChevronRight
                    }
                    else -> {
                        // Every other style shows no vector.
                        null
                    }
                },
                modifier = Modifier
            )
        }
    }

    // Drawn whether or not a banner is shown. When its animation completes, it asks for the
    // delete-portfolio dialog.
    DeletePortfolioCard(state, animationCompleted = { onProceedIntent(PortfolioUiIntent.ShowDeletePortfolioDialog()) })
}
