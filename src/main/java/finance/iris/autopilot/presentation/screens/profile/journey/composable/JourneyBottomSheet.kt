/*
 * Picks which journey bottom sheet to show from the view model's journey state and renders it, or
 * renders nothing. The state is the only input, and every user action goes back to the same view
 * model as a UserJourneyIntent instead of changing anything locally. The three step sheets share
 * one generic StepJourneyBottomSheet and differ only in row renderer, item list, strings and the
 * sheet subclass they rebuild on click.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.profile.journey.entity.JourneyTypeSheet
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.composable.SlavePortfolioItem

/**
 * Shows the sheet for the view model's current journey sheet state. Dismissing or closing any
 * sheet hides it through HideProgressBottomSheet, and each step sheet reports the chosen item as
 * a one-item sheet through PressedOnboardingStepItem, which then navigates for that item.
 */
@Composable
fun JourneyBottomSheet(
    delegate: ProfileViewModel
) {
    // collectAsState subscribes this composable, so each new journey state recomposes it and runs
    // the when again.
    val state = delegate.userJourneyState.collectAsState()
    // This one lambda is the onDismiss of every visible sheet, so any dismissal sends the same
    // intent.
    val clearSheetState = { delegate.onProceedIntent(UserJourneyIntent.HideProgressBottomSheet) }

    // Binding the value to data lets the branches for the subclasses read their lists after the
    // smart cast.
    when (val data = state.value.userJourneyBottomSheet.value) {
        // TappedInfo gets the whole state and the view model's intent handler, so this sheet can
        // send its own intents rather than only a dismissal.
        JourneyTypeSheet.TappedInfo -> {
            TappedInfoBottomSheet(
                onDismiss = clearSheetState,
                userJourneyState = state.value,
                proceedIntent = delegate::onProceedIntent
            )
        }

        // A null value is treated like NoVisible, so no sheet appears before one has been set.
        JourneyTypeSheet.NoVisible, null -> {
            /*invisible*/
        }

        is JourneyTypeSheet.UnlockTrading -> {
            // Each team is drawn as a TeamCard. Tapping the second of three teams sends
            // UnlockTrading(listOf(secondTeam)), so the intent carries only the tapped team, not
            // the full list.
            StepJourneyBottomSheet(
                onDismiss = clearSheetState,
                mapper = { team, modifier -> TeamCard(team = team, modifier = modifier) },
                values = data.teams,
                title = stringResource(id = R.string.til_unlock_trading_user_journey),
                subtitle = stringResource(id = R.string.desc_unlock_trading_user_journey),
                onClickItem = {
                    delegate.onProceedIntent(
                        UserJourneyIntent.PressedOnboardingStepItem(JourneyTypeSheet.UnlockTrading(listOf(it)))
                    )
                },
            )
        }

        is JourneyTypeSheet.AddMoney -> {
            // AddMoney and AddRecurringInvestment share a title and differ only in description.
            StepJourneyBottomSheet(
                onDismiss = clearSheetState,
                mapper = { portfolio, modifier ->
                    Box(modifier) { SlavePortfolioItem(portfolio, 48.dp, onClick = {}) }
                },
                values = data.slavePortfolios,
                title = stringResource(id = R.string.lbl_choose_a_portfolio),
                subtitle = stringResource(id = R.string.desc_add_money_user_journey),
                onClickItem = {
                    delegate.onProceedIntent(
                        UserJourneyIntent.PressedOnboardingStepItem(JourneyTypeSheet.AddMoney(listOf(it)))
                    )
                },
            )
        }

        is JourneyTypeSheet.AddRecurringInvestment -> {
            // As in the AddMoney branch, the row's own onClick is a no-op. The chosen portfolio
            // goes out through onClickItem, wrapped as a one-item AddRecurringInvestment.
            StepJourneyBottomSheet(
                onDismiss = clearSheetState,
                mapper = { portfolio, modifier ->
                    Box(modifier) { SlavePortfolioItem(portfolio, 48.dp, onClick = {}) }
                },
                values = data.slavePortfolios,
                title = stringResource(id = R.string.lbl_choose_a_portfolio),
                subtitle = stringResource(id = R.string.desc_recurring_investment_user_journey),
                onClickItem = {
                    delegate.onProceedIntent(
                        UserJourneyIntent.PressedOnboardingStepItem(JourneyTypeSheet.AddRecurringInvestment(listOf(it)))
                    )
                },
            )
        }

    }
}
