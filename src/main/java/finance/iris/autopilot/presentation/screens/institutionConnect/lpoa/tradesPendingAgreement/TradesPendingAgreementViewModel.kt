/*
 * Holds the broker for the trades-pending-agreement page and decides where completion navigates.
 * App management and subscription behaviour are delegated to injected delegates. The team key and
 * confirm-flow action come from the parent AllocationSharedViewModel. The route arguments are
 * supplied at creation through an assisted factory.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.navigation.route.TradesPendingAgreementRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = TradesPendingAgreementViewModel.Factory::class)
class TradesPendingAgreementViewModel @AssistedInject constructor(
    private val appManagementDelegate: AppManagementDelegate,
    private val subscriptionDelegate: SubscriptionDelegate,
    @Assisted private val args: TradesPendingAgreementRoute,
) : BaseChildSharedViewModel<AllocationSharedViewModel>(),
    AppManagementDelegate by appManagementDelegate,
    SubscriptionDelegate by subscriptionDelegate {

    /**
     * Hilt calls this factory to pass in the route, since the route is not part of the dependency
     * graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: TradesPendingAgreementRoute): TradesPendingAgreementViewModel
    }

    // Taken from the navigation arguments
    val broker: BrokerName by lazy { args.brokerName }

    /**
     * Recomputed on each read from the delegate's current subscription state, using the parent's
     * team key after orEmpty.
     */
    private val isSubscribe: Boolean
        get() = subscriptionState.value.hasProductForTeam(parent.teamKey.orEmpty())

    fun onComplete(
        onNavigateOnboardingSubscription: () -> Unit = {},
        onNavigateToCongrats: () -> Unit,
        onNavigateToDeletePortfolioInformation: () -> Unit
    ) {
        // Runs in viewModelScope, so the navigation is cancelled if the view model is cleared
        // before the coroutine runs.
        viewModelScope.launch {
            // Branches follow the declaration order of the parent's TypeConfirmFlowAction
            when (parent.typeConfirmAction.ordinal) {
                // For ordinal 0 and a subscribed team, this goes to congrats; without a
                // subscription it calls the subscription callback, which may be the empty default.
                0, 1, 3 -> {
                    if (isSubscribe) onNavigateToCongrats() else onNavigateOnboardingSubscription()
                }

                2 -> onNavigateToCongrats()
                // Any ordinal outside 0 to 4 throws inside the launched coroutine.
                4 -> onNavigateToDeletePortfolioInformation()
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
