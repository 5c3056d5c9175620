/*
 * Shows the user's slave portfolios in a scrolling list and sends each tap to the view model as a
 * selection intent. The view model replies with one-shot events. This composable maps each event
 * to either the choose-amount route or a paywall route and passes it to navigateTo. The back
 * button only calls navigationUp.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.navigation.helper.RedirectType
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.composable.SlavePortfolioItem
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.event.NewRecurringInvestmentEvent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.intent.NewRecurringInvestmentIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun NewRecurringInvestmentScreen(
    navigationUp: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    model: NewRecurringInvestmentViewModel
) {
    // The screen recomposes on every uiState emission, and the by delegate makes each read a plain
    // property access.
    val screenState by model.uiState.collectAsState()

    // The when turns each event into one route, and that route is handed to a single navigateTo
    // call.
    launchEffectEvent(
        event = model.uiEvent,
        eventHandler = { event: NewRecurringInvestmentEvent ->
            navigateTo(
                when (event) {
                    is NewRecurringInvestmentEvent.NavigateToChooseAmount -> {
                        // The redirect type is passed as its enum name string, and the tapped
                        // portfolio's settings key travels inside the event.
                        ChooseRecurringInvestmentAmountRoute(
                            RedirectType.HOME_RECURRING_INVESTMENT.name,
                            autopilotSettingsKey = event.autopilotSettings
                        )
                    }

                    is NewRecurringInvestmentEvent.NavigateToPaywall -> {
                        // Team key and presentation type come straight from the event, so the view
                        // model decides which paywall appears.
                        paywallRouteFromScreen(
                            teamKey = event.teamKey,
                            paywallPresentationType = event.type
                        )
                    }
                }
            )
        }
    )

    AppPage(
        screenName = ScreenName.NewRecurringInvestment(),
        topBarContent = {
            IconButton(onClick = { navigationUp() }) {
                // The icon has no content description, and the enclosing IconButton handles the
                // tap.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) {
        LazyColumn {
            // Items are keyed by autoPilotSettingsKey, so keys must be unique within the list or
            // LazyColumn throws; stable keys also keep item identity across updates.
            items(screenState.slavePortfolios.value, key = { it.autoPilotSettingsKey }) { kycItem ->
                SlavePortfolioItem(
                    kycItem,
                    avatarSize = 48.dp,
                    onClick = {
                        model.onProceedIntent(NewRecurringInvestmentIntent.SelectSlavePortfolio(kycItem))
                    }
                )
                // A divider follows every item, including the last.
                Divider()
            }
        }
    }
}
