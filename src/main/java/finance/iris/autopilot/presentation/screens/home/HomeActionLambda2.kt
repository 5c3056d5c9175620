/*
 * Packs three two-argument callbacks into one function object, and the constructor used fixes
 * kind, which picks the branch invoke runs. Kind 0 starts a coroutine in a captured scope with two
 * Int arguments. Kind 1 draws HomeTabBar with a captured modifier and content. Kind 2 turns an
 * additional-step action and an optional portfolio into view-model updates. The fields first and
 * second hold different captured values for each kind, so invoke must cast them the same way the
 * matching constructor stored them.
 */
package finance.iris.autopilot.presentation.screens.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.delegate.state.AdditionalStepInPortfolioAction
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// One class for three lambdas; kind picks the one that runs.
class HomeActionLambda2 : (Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any

    @JvmField
    val second: Any

    /**
     * Kind 1 stores the modifier in first and the content in second. At invoke time p1 must be the
     * Composer and p2 is never read.
     */
    constructor(modifier: Modifier, content: ComposableLambdaImpl, changed: Int) {
        kind = 1
        first = modifier
        second = content
    }

    /**
     * This constructor stores its arguments the other way round from the others: the action goes
     * in first and the view model in second. Branch 2 casts them back in that order.
     */
    constructor(homeViewModel: HomeViewModel, portfolioAction: PortfolioAction) {
        kind = 2
        second = homeViewModel
        first = portfolioAction
    }

    constructor(scope: CoroutineScope, homeViewModel: HomeViewModel) {
        kind = 0
        first = scope
        second = homeViewModel
    }

    /**
     * Always returns Unit. Each argument is cast unchecked, so a caller must pass exactly the
     * types the chosen kind expects, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val homeViewModel = second as HomeViewModel
                val firstArgument = p1 as Int
                val secondArgument = p2 as Int
                // The launched block gets the view model and both Ints. invoke returns at once
                // without waiting for the block.
                scope.launch(block = RenderBottomSheetsLambda2211(homeViewModel, firstArgument, secondArgument))
                return Unit
            }
            1 -> {
                val modifier = first as Modifier
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                HomeTabBarKt.HomeTabBar(updateChangedFlags(49), composer, content, modifier)
                return Unit
            }
            else -> {
                val homeViewModel = second as HomeViewModel
                val portfolioAction = first as PortfolioAction
                val action = p1 as AdditionalStepInPortfolioAction
                val portfolio = p2 as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?
                when (action.ordinal) {
                    0 -> {
                        if (portfolio == null) {
                            return Unit
                        }
                        // A missing broker name falls back to BrokerName.UNKNOWN__, so the modal
                        // is still shown.
                        homeViewModel.onProceedIntent(
                            PortfolioUiIntent.TradingStateSelected(
                                TradingStateModalType.BrokerageDisconnected(portfolio.brokerName ?: BrokerName.UNKNOWN__)
                            )
                        )
                    }
                    1 -> {
                        if (portfolio == null) {
                            return Unit
                        }
                        // A portfolio with no LPOA retrieve status publishes nothing.
                        val retrieveLpoaStatus = portfolio.lpoaStatus?.retrieveLpoaStatus ?: return Unit
                        // update replaces the flow's value with a fresh LPOAPortfolioAction and
                        // ignores the previous one.
                        homeViewModel._lpoaPortfolioAction.update {
                            LPOAPortfolioAction(
                                retrieveLpoaStatus,
                                portfolio.brokerName ?: BrokerName.UNKNOWN__,
                                portfolioAction,
                                portfolio.slavePortfolioKey,
                                portfolio.teamKey.orEmpty()
                            )
                        }
                    }
                }
                return Unit
            }
        }
    }
}
