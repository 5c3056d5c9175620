/*
 * Fills a LazyColumn's LazyListScope from a fixed set of state and callbacks. Because it
 * implements (LazyListScope) -> Unit, an instance can be passed wherever a LazyColumn content
 * lambda is expected. invoke adds items in this order: the top section (premium content or
 * header), an optional buy-premium item, an optional ranking card, then either error content or a
 * keyed list of portfolios or pilots, and finally an optional explore button.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.foundation.lazy.LazyListScope

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState

/**
 * mode is forwarded only to ScreenItemContent; the header and ranking rows use the fixed modes 1
 * and 0.
 */
internal class SelectPilotListContent(
    private val isPremiumUser: Boolean,
    private val state: SelectPilotUiState,
    private val navigator: Navigator,
    private val changeStateOnboarding: () -> Unit,
    private val onProceedIntent: (intent: Any?) -> Unit,
    private val subscriptionState: SubscriptionState,
    private val mode: Int
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Premium users get ScreenPremiumContent in place of the header, and changeStateOnboarding
        // is handed on to it as discoverPageLtd.
        if (isPremiumUser) {
            listScope.item {
                ScreenPremiumContent(
                    state = state,
                    navigator = navigator,
                    discoverPageLtd = changeStateOnboarding,
                    onIntent = onProceedIntent
                )
            }
        } else {
            listScope.item {
                SelectPilotItem(mode = 1, state = state, onProceedIntent = onProceedIntent)
            }
        }

        // This item appears only for non-premium users who are currently viewing portfolios.
        if (!isPremiumUser && state.isShowedPortFolios) {
            listScope.item {
                ScreenBuyPremiumContent(state, onProceedIntent)
            }
        }

        // ranking card item
        state.portfolioRanking?.let {
            // The let guard keeps the ranking row out when portfolioRanking is null, which the !!
            // in SelectPilotItem's mode 0 relies on.
            listScope.item { SelectPilotItem(mode = 0, state = state, onProceedIntent = onProceedIntent) }
        }

        // screen item content
        if (state.error != null) {
            // An error replaces the whole portfolio or pilot list, while the header, buy-premium
            // and ranking items above still show.
            listScope.item {
                ScreenItemContent(mode = mode, onIntent = onProceedIntent)
            }
        } else {
            // pilot items
            if (state.isShowedPortFolios) {
                // Keys must be unique within the list, or Compose throws on duplicates. They also
                // let rows keep their state when the list reorders. portfolioKey is turned into a
                // String here.
                val models = state.portfolios.value
                listScope.items(
                    count = models.size,
                    key = { int -> "${models[int].portfolioKey}" },
                    itemContent = { int ->
                        PortfolioItemContent(
                            portfolio = models[int],
                            state = state,
                            onIntent = onProceedIntent
                        )
                    }
                )
            } else {
                // Pilot rows are keyed by teamKey as it is. Only one of the two keyed lists is
                // ever emitted, so their keys never mix.
                val models = state.pilots.value
                listScope.items(
                    count = models.size,
                    key = { int -> models[int].teamKey },
                    itemContent = { int ->
                        PilotItemContent(models[int], subscriptionState = subscriptionState, onIntent = onProceedIntent)
                    }
                )
            }
        }


        // discover button
        if (state.discoverPageOption == DiscoverPageOption.SIMPLIFIED_WITH_EXPLORE_BUTTON) {
            // The explore button appears only under the SIMPLIFIED_WITH_EXPLORE_BUTTON page
            // option, and even then it is hidden while loading.
            if (state.isLoading.not()) {
                listScope.item {
                    SearchPortfoliosButton(onIntent = onProceedIntent)
                }
            }
        }
    }
}
