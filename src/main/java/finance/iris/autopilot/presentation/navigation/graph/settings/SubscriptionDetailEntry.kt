/*
 * Renders the subscription detail screen and feeds it results returned by other screens. The
 * ViewModel comes from an assisted Hilt factory given the route. Two effects then collect
 * PaymentMethod and Boolean results from the result event bus, each keyed by a class-name string,
 * and pass them to the ViewModel's onResult. Navigation callbacks go to the shared Navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionDetailArgs
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailScreen
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel

class SubscriptionDetailEntry(private val navigator: Navigator) {
    @Composable
    operator fun invoke(route: ScreenRoute) {
        // The route must be a SubscriptionDetailArgs, or the cast throws ClassCastException. Hilt
        // calls the factory only when no ViewModel exists yet for this entry.
        val viewModel = hiltViewModel<SubscriptionDetailViewModel, SubscriptionDetailViewModel.Factory>(
            creationCallback = { it.create(route as SubscriptionDetailArgs) },
        )
        val args = route as SubscriptionDetailArgs

        val paymentMethodBus = LocalResultEventBus.current()
        val paymentMethodKey = PaymentMethod::class.toString()
        // Keying on the current channel restarts collection when the channel for this key is
        // created or replaced. While getResultFlow gives null, nothing is collected.
        LaunchedEffect(paymentMethodKey, paymentMethodBus.channelMap[paymentMethodKey]) {
            paymentMethodBus.getResultFlow<PaymentMethod>(paymentMethodKey)?.collect { result ->
                viewModel.onResult(result)
            }
        }

        val booleanResultBus = LocalResultEventBus.current()
        // Keyed by the boxed class, as a reified Boolean type argument gives.
        val booleanResultKey = Boolean::class.javaObjectType.kotlin.toString()
        // Same restart rule as the payment effect. The key string must match the one results are
        // sent under, or the lookup finds no channel and no result arrives.
        LaunchedEffect(booleanResultKey, booleanResultBus.channelMap[booleanResultKey]) {
            booleanResultBus.getResultFlow<Boolean>(booleanResultKey)?.collect { result ->
                viewModel.onResult(result)
            }
        }

        // Every navigation below passes false as its second argument; the card changes open the
        // payment method list.
        SubscriptionDetailScreen(
            viewModel = viewModel,
            onNavigateBack = {
                navigator.canGoBack()
            },
            onNavigateTo = {
                navigator.navigateTo2(it, false)
            },
            onChangeCard = SubscriptionProfileGraph_5_5_1(navigator),
            onChangePaymentCard = SubscriptionProfileGraph_5_6_1(navigator),
            onNavigateHome = {
                navigator.canGoBack()
            },
        )
    }

}
