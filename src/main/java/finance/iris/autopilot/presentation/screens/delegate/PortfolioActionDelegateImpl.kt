/*
 * Turns a portfolio action chosen in the UI into either a callback asking for an extra step or a
 * navigation event. PortfolioActionDelegateImpl holds the current portfolio and the screen it was
 * set from, and portfolioActionSelected checks, in this order, for a missing portfolio, a
 * disconnected portfolio, the lpoaStatus and the team subscription before sending an event into a
 * channel. ProcessPortfolioActions collects those events in Compose and maps each to a navigator
 * route. setCurrentPortfolio has to be called first, or every action ends in NO_PORTFOLIO.
 */
package finance.iris.autopilot.presentation.screens.delegate

import androidx.compose.runtime.Composable
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.helper.RedirectType
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.AddAllocationGraph
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute
import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute
import finance.iris.autopilot.presentation.navigation.route.SubtractAllocationGraph
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.UpdateAllocationFlowSource
import finance.iris.autopilot.presentation.screens.delegate.event.PortfolioActionEvent
import finance.iris.autopilot.presentation.screens.delegate.state.AdditionalStepInPortfolioAction
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.RecurringInvestmentFlowSource
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.launchEffectEvent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun ProcessPortfolioActions(
    action: PortfolioActionDelegate,
) {
    val navigator = LocalGraphScopedViewModel.current
    launchEffectEvent(
        action.portfolioActionEvent
    ) { event ->
        when (event) {
            is PortfolioActionEvent.CreateRecurringInvestment -> {
                navigator.navigateTo(
                    ChooseRecurringInvestmentAmountRoute(
                        RedirectType.HOME.name,
                        event.autopilotSettingsKey
                    ),
                    false
                )
            }

            is PortfolioActionEvent.UpdateRecurringInvestment -> {
                // Creating and updating a recurring investment open the same amount route with the
                // HOME redirect; only the event type differs.
                navigator.navigateTo(
                    ChooseRecurringInvestmentAmountRoute(
                        RedirectType.HOME.name,
                        event.autopilotSettingsKey
                    ),
                    false
                )
            }

            is PortfolioActionEvent.NavigateToPaywall -> {
                navigator.navigateTo(
                    paywallRouteFromScreen(
                        event.teamKey,
                        event.pricingFlowSource
                    ),
                    false
                )
            }

            is PortfolioActionEvent.Withdraw -> {
                // The flow source travels through the global GeneralFlags object instead of the
                // route arguments, and it is written before navigating.
                GeneralFlags.updateAllocationFlowSource = event.updateAllocationFlowSource
                navigator.navigateTo(
                    SubtractAllocationGraph(
                        event.autopilotSettingsKey,
                        type = AllocationState.Subtract,
                        startRoute = AllocationRoute
                    ),
                    false
                )
            }

            is PortfolioActionEvent.AddMoney -> {
                GeneralFlags.updateAllocationFlowSource = event.updateAllocationFlowSource
                navigator.navigateTo(
                    AddAllocationGraph(
                        event.autopilotSettingsKey,
                        AllocationState.Add,
                        AllocationRoute
                    ),
                    false
                )
            }
        }
    }

}

class PortfolioActionDelegateImpl @Inject constructor(
    private val homeRepository: HomeRepository,
    private val recurringInvestmentRepository: RecurringInvestmentsRepository,
    private val subscriptionDelegate: SubscriptionDelegate,
    riaDelegate: KycAndRiaDelegate,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
) : PortfolioActionDelegate, CoroutineScope, KycAndRiaDelegate by riaDelegate {


    /**
     * CoroutineScope(dispatcher) adds a fresh Job to the dispatcher, so this context carries both.
     */
    override val coroutineContext: CoroutineContext = CoroutineScope(dispatcher).coroutineContext
    /**
     * Set and cleared together with currentPortfolio; it chooses the values returned by
     * getPricingFlowSource and getUpdateAllocationFlowSource.
     */
    private var currentScreen: ScreenNamesAnalytics? = null

    /**
     * Null means no portfolio is selected; isSelected and portfolioActionSelected read only its
     * current value.
     */
    private val currentPortfolio = MutableStateFlow<SlaveAutoPilotPortfolio?>(null)

    private val eventChannel: CustomChannel<PortfolioActionEvent> = CustomChannel(null)
    /**
     * receiveAsFlow hands each event to a single collector, so with two collectors an event
     * reaches only one of them.
     */
    override val portfolioActionEvent: Flow<PortfolioActionEvent> = eventChannel.channel.receiveAsFlow()

    /**
     * Records the portfolio and the screen together, so the analytics sources always match the
     * portfolio in use.
     */
    override fun setCurrentPortfolio(slave: SlaveAutoPilotPortfolio, screenNamesAnalytics: ScreenNamesAnalytics) {
        currentPortfolio.value = slave
        currentScreen = screenNamesAnalytics
    }

    override fun removeCurrentPortfolio() {
        currentPortfolio.value = null
        currentScreen = null
    }

    /**
     * Compares keys, so it is false whenever no portfolio is set: with key 7 stored, isSelected(7)
     * is true and isSelected(8) is false.
     */
    override fun isSelected(autoPilotSettingsKey: Int): Boolean {
        return currentPortfolio.value?.autoPilotSettingsKey == autoPilotSettingsKey
    }

    /**
     * The checks stop at the first match, and the callback cases send no event. Example: a
     * disconnected portfolio with ADD_MONEY gets DISCONNECTED even if lpoaStatus would also block,
     * while REVIEW_PILOT passes both checks and reaches the final when, which sends nothing for
     * it.
     */
    override suspend fun portfolioActionSelected(
        portfolioAction: PortfolioAction,
        option: (AdditionalStepInPortfolioAction, SlaveAutoPilotPortfolio?) -> Unit,
    ) =
        coroutineScope {
            // Read once, so a setCurrentPortfolio call while this suspends does not change which
            // portfolio is used.
            val portfolio = currentPortfolio.value
            if (portfolio == null) {
                // NO_PORTFOLIO is the one callback given a null portfolio; every other callback
                // passes the current one.
                option.invoke(AdditionalStepInPortfolioAction.NO_PORTFOLIO, null)
                logE("PortfolioActionDelegateImpl", "portfolio == null")
                return@coroutineScope
            } else if (portfolio.isPortfolioDisconnected()) {
                when (portfolioAction) {
                    PortfolioAction.ADD_MONEY,
                    PortfolioAction.REMOVE_MONEY,
                    PortfolioAction.RECURRING_INVESTMENT,
                    -> {
                        logE("PortfolioActionDelegateImpl", "isPortfolioDisconnected")
                        option.invoke(AdditionalStepInPortfolioAction.DISCONNECTED, portfolio)
                        return@coroutineScope
                    }

                    PortfolioAction.REVIEW_PILOT -> {}
                }
            }

            // A null lpoaStatus, or isPortfolioActionVisible returning false, lets the action go
            // on.
            val lpoaStatus = portfolio.lpoaStatus?.lpoaStatus
            if (lpoaStatus?.isPortfolioActionVisible() == true) {
                when (portfolioAction) {
                    PortfolioAction.ADD_MONEY,
                    PortfolioAction.REMOVE_MONEY,
                    PortfolioAction.RECURRING_INVESTMENT,
                    -> {
                        logE("PortfolioActionDelegateImpl", "executePortfolioAction: lpoaStatus = $lpoaStatus")
                        option.invoke(AdditionalStepInPortfolioAction.LPOA, portfolio)
                        return@coroutineScope
                    }

                    PortfolioAction.REVIEW_PILOT -> {}
                }
            }
            logE("PortfolioActionDelegateImpl", "checking last step")
            val isSubscribed =
                subscriptionDelegate.subscriptionState.value.hasProductForTeam(
                    portfolio.teamKey,
                )
            logE("PortfolioActionDelegateImpl", "checking last step isSubscribed $isSubscribed")
            // This runs for every action that passes the checks, including REMOVE_MONEY and
            // REVIEW_PILOT, so the selected recurring investment in the repository is replaced
            // each time.
            val currentRecurringInvestment = getSelectedRecurringInvestmentPortfolio(portfolio)
            logE("PortfolioActionDelegateImpl", "checking last step currentRecurringInvestment $currentRecurringInvestment")
            val portfolioKey = portfolio.autoPilotSettingsKey
            val teamKey = portfolio.teamKey
            logE("PortfolioActionDelegateImpl", "executePortfolioAction: action = $portfolioAction")
            when (portfolioAction) {
                PortfolioAction.ADD_MONEY -> {
                    if (isSubscribed) {
                        eventChannel.send(PortfolioActionEvent.AddMoney(portfolioKey, getUpdateAllocationFlowSource(portfolioAction)))
                    } else {
                        // Unsubscribed users get a paywall event whose pricing source depends on
                        // the screen recorded by setCurrentPortfolio.
                        eventChannel.send(PortfolioActionEvent.NavigateToPaywall(getPricingFlowSource(portfolioAction), teamKey.orEmpty(), portfolioAction))
                    }
                }

                PortfolioAction.REMOVE_MONEY -> {
                    // Withdrawal skips the subscription check, so unsubscribed users still reach
                    // the subtract flow.
                    eventChannel.send(PortfolioActionEvent.Withdraw(portfolioKey, getUpdateAllocationFlowSource(portfolioAction)))
                }

                PortfolioAction.RECURRING_INVESTMENT -> {
                    if (isSubscribed) {
                        // A cached recurring investment for this pilot leads to an update event,
                        // otherwise a create event; both carry the autoPilotSettingsKey of
                        // currentRecurringInvestment passed through orEmpty.
                        if (currentRecurringInvestment.recurringInvestment != null) {
                            eventChannel.send(
                                PortfolioActionEvent.UpdateRecurringInvestment(
                                    currentRecurringInvestment.autoPilotSettingsKey.orEmpty(),
                                    getUpdateAllocationFlowSource(portfolioAction),
                                ),
                            )
                        } else {
                            eventChannel.send(
                                PortfolioActionEvent.CreateRecurringInvestment(
                                    currentRecurringInvestment.autoPilotSettingsKey.orEmpty(),
                                    getUpdateAllocationFlowSource(portfolioAction),
                                ),
                            )
                        }
                    } else {
                        eventChannel.send(PortfolioActionEvent.NavigateToPaywall(getPricingFlowSource(portfolioAction), teamKey.orEmpty(), portfolioAction))
                    }
                }

                PortfolioAction.REVIEW_PILOT -> {}
            }
        }

    // Builds the investment portfolio for the given pilot from the cached recurring investments and stores it as selected.
    private suspend fun getSelectedRecurringInvestmentPortfolio(portfolio: SlaveAutoPilotPortfolio?): InvestmentPortfolio {
        // A failed cache read or no entry with a matching key leaves recurringInvestment null,
        // which portfolioActionSelected treats as the create case.
        val selectedInvestment =
            homeRepository.getCacheRecurringInvestment().getOrNull()?.firstOrNull {
                it.autoPilotSettingsKey == portfolio?.autoPilotSettingsKey
            }
        return InvestmentPortfolio(
            recurringInvestment = selectedInvestment,
            portfolio = portfolio,
            source = RecurringInvestmentFlowSource.PortfolioDetailView.name,
        ).also {
            // setSelectedRecurringInvestment runs before the value is returned.
            recurringInvestmentRepository.setSelectedRecurringInvestment(it)
        }
    }

    /**
     * Maps the screen and the action to a pricing source: from PortfolioDetailView, ADD_MONEY
     * gives LandingAddMoney; from ProfileView every action gives UserJourney; with no screen set
     * the result is None.
     */
    fun getPricingFlowSource(portfolioAction: PortfolioAction): PricingFlowSource {
        return when (currentScreen) {
            ScreenNamesAnalytics.PortfolioDetailView ->
                when (portfolioAction) {
                    PortfolioAction.ADD_MONEY -> PricingFlowSource.LandingAddMoney
                    PortfolioAction.REMOVE_MONEY -> PricingFlowSource.LandingWithdrawMoney
                    PortfolioAction.RECURRING_INVESTMENT -> PricingFlowSource.LandingRecurringInvestments
                    PortfolioAction.REVIEW_PILOT -> PricingFlowSource.None
                }

            ScreenNamesAnalytics.SelectPilotView -> {
                when (portfolioAction) {
                    PortfolioAction.ADD_MONEY -> PricingFlowSource.SelectPilotAddMoney
                    PortfolioAction.REMOVE_MONEY -> PricingFlowSource.SelectPilotWithdrawMoney
                    PortfolioAction.RECURRING_INVESTMENT -> PricingFlowSource.SelectPilotRecurringInvestments
                    PortfolioAction.REVIEW_PILOT -> PricingFlowSource.None
                }
            }

            ScreenNamesAnalytics.ProfileView -> PricingFlowSource.UserJourney
            else -> PricingFlowSource.None
        }
    }

    /**
     * The result depends only on currentScreen: from SelectPilotView every action gives
     * ReviewPilotView, and with no screen set it is None.
     */
    fun getUpdateAllocationFlowSource(portfolioAction: PortfolioAction): UpdateAllocationFlowSource {
        return when (currentScreen) {
            ScreenNamesAnalytics.PortfolioDetailView -> UpdateAllocationFlowSource.PortfolioDetailView

            ScreenNamesAnalytics.SelectPilotView -> UpdateAllocationFlowSource.ReviewPilotView

            ScreenNamesAnalytics.ProfileView -> UpdateAllocationFlowSource.UserJourney
            else -> UpdateAllocationFlowSource.None
        }
    }
}
