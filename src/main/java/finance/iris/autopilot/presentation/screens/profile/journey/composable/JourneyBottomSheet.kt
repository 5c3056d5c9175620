package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.image.APImage
import finance.iris.autopilot.presentation.screens.profile.journey.entity.JourneyTypeSheet
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel
import finance.iris.autopilot.presentation.theme.APShape

/**
 * Shows the sheet for the view model's current journey sheet state. Dismissing or closing any
 * sheet calls clearSheetState, and each step sheet reports the chosen step to
 * setControlledPortfolios.
 */
@Composable
fun JourneyBottomSheet(
    delegate: ProfileViewModel
) {
    // collectAsState recomposes this whenever userJourneyState emits, so the visible sheet follows
    // the view model.
    val state = delegate.userJourneyState.collectAsState()

    // Binding the value to data lets the branches for the subclasses read slavePortfolios after
    // the smart cast.
    when (val data = state.value.userJourneyBottomSheet.value) {
        JourneyTypeSheet.TappedInfo -> {
            TappedInfoBottomSheet(
                onDismiss = { delegate.clearSheetState() },
                state = state.value,
                onAction = delegate::onProceedIntent
            )
        }

        // Nothing is composed here, so no sheet is on screen in this state.
        JourneyTypeSheet.NoVisible -> {
            /*invisible*/
        }

        is JourneyTypeSheet.UnlockTrading -> {
            StepJourneyBottomSheet(
                onClick = { delegate.clearSheetState() },
                onStepSelected = { delegate.setControlledPortfolios(it) },
                title = stringResource(id = R.string.til_unlock_trading_user_journey),
                description = stringResource(id = R.string.desc_unlock_trading_user_journey),
                portfolios = data.slavePortfolios,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(APShape.sizeL)
                            .padding(bottom = APShape.sizeM),
                    ) {
                        APImage(
                            modifier = Modifier.fillMaxWidth(),
                            url = R.drawable.ic_unlock_trading_journey
                        )
                    }
                },
            )
        }

        is JourneyTypeSheet.AddMoney -> {
            // AddMoney and AddRecurringInvestment share a title and differ only in description.
            // Their empty column still takes the padded space used around the unlock image.
            StepJourneyBottomSheet(
                onClick = { delegate.clearSheetState() },
                onStepSelected = { delegate.setControlledPortfolios(it) },
                title = stringResource(id = R.string.lbl_choose_a_portfolio),
                description = stringResource(id = R.string.desc_add_money_user_journey),
                portfolios = data.slavePortfolios,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(APShape.sizeL)
                            .padding(bottom = APShape.sizeM),
                    ) {
                    }
                },
            )
        }

        is JourneyTypeSheet.AddRecurringInvestment -> {
            StepJourneyBottomSheet(
                onClick = { delegate.clearSheetState() },
                onStepSelected = { delegate.setControlledPortfolios(it) },
                title = stringResource(id = R.string.lbl_choose_a_portfolio),
                description = stringResource(id = R.string.desc_recurring_investment_user_journey),
                portfolios = data.slavePortfolios,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(APShape.sizeL)
                            .padding(bottom = APShape.sizeM),
                    ) {
                    }
                },
            )
        }

    }
}
