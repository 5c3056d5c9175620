/*
 * Renders the portfolio sunset cancellation page and turns one-shot events from its view model
 * into navigation. The model's state feeds the content composable, whose proceed callback calls
 * model.onProceedIntent. The model then emits events, which the handler below maps either to a
 * route passed to navigateTo or to the back or profile callbacks.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.composable.PortfolioSunsetCancellationContent
import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute
import finance.iris.autopilot.presentation.navigation.route.PreCancelSubscriptionRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.event.PortfolioSunsetCancellationEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun PortfolioSunsetCancellationScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    navigateToProfile: () -> Unit,
    model: PortfolioSunsetCancellationViewModel
) {
    // Delegated read, so the page recomposes whenever the model's state flow emits a new value.
    val state by model.state.collectAsState()

    // Each event that carries a subscription id forwards it unchanged to the target route as its
    // subscriptionKey.
    model.event.launchEffectEvent{ event ->
        when (event) {
            PortfolioSunsetCancellationEvent.NavigateBack -> navigateBack()
            is PortfolioSunsetCancellationEvent.NavigateToCancellationCreditOffer -> {
                navigateTo(
                    OfferCreditRoute(
                        subscriptionKey = event.subscriptionId
                    )
                )
            }
            is PortfolioSunsetCancellationEvent.NavigateToPreCancellationScreen -> {
                navigateTo(PreCancelSubscriptionRoute(
                    subscriptionKey = event.subscriptionId
                ))
            }
            PortfolioSunsetCancellationEvent.NavigateToProfile -> {
               navigateToProfile()
            }
            is PortfolioSunsetCancellationEvent.NavigateToSmartSurvey -> {
                // The id is passed by position here rather than by name like the other routes.
                navigateTo(SubscriptionCancelReasonRoute(
                     event.subscriptionId
                ))
            }
        }
    }

    AppPage(
        screenName = ScreenName.PortfolioSunsetCancellation(),
        topBarContent = {
            BackIconButton(onClick = navigateBack, enabled = true, tint = Color.Black, modifier = Modifier)
        },
        bodyContent = {
            PortfolioSunsetCancellationContent(
                state,
                model::onProceedIntent
            )
        }
    )
}
