/*
 * Renders a cancellation step that offers the user other brokerages before they continue
 * cancelling. The composable reads two flows from the shared view model: `brokerageState` supplies
 * the cards and `state` supplies the button's loading flag. A tap on a broker card sends a
 * `PressedBroker` intent carrying that broker back to the view model. The bottom button hands the
 * view model to `CancelReasonIntentAction` with the argument 2.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.CancelReasonIntentAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.CreateBrokerageAccountCard
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

@Composable
fun CancellationBrokerageConnectionView(viewModel: SubscriptionCancelReasonViewModel) {

    // `collectAsState` subscribes for as long as this composable is shown, so a new emission from
    // either flow recomposes the view; `state` is read only for `isLoading` further down.
    val state by viewModel.state.collectAsState()
    val brokers by viewModel.brokerageState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_large))
            .padding(bottom = dimensionResource(id = R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The `let` only names the resolved dimension for the spacer, giving a vertical gap equal
        // to `padding_medium` in this column.
        dimensionResource(id = R.dimen.padding_medium).let { spacerSize ->
            Spacer(modifier = Modifier.size(spacerSize))
        }
        Text(
            text = stringResource(id = R.string.lbl_explore_other_brokerages),
            style = APFont.subheading.copy(color = Color.Black, textAlign = TextAlign.Center,
                fontWeight = FontWeight.Normal).reduceLetterSpacingBy()
        )
        dimensionResource(id = R.dimen.padding_medium).let { spacerSize ->
            Spacer(modifier = Modifier.size(spacerSize))
        }
        Text(
            text = "Check out some of our other brokerage connections available on Waypoint.",
            style = APFont.labelSmall.copy(color = APColor.paletteG, textAlign = TextAlign.Center)
        )
        Spacer(modifier = Modifier.size(16.dp))
        // `weight(1.0f)` gives the row whatever height the fixed-size children leave over, which
        // keeps the button below it on screen. The 40 dp top and bottom content padding is counted
        // inside that space.
        LazyRow(modifier = Modifier.fillMaxSize().weight(1.0f),
            contentPadding = PaddingValues(top = 40.dp, bottom = 40.dp),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.padding_small)
            )
        ) {
            // Cards come from `filteredBrokers` in list order with no explicit key, so items are
            // matched by position when the list changes. Each click lambda captures its own
            // `broker`, which means the intent names the card that was tapped.
            items(brokers.filteredBrokers) { broker ->
                CreateBrokerageAccountCard(
                    broker,
                    false,
                    null,
                    onClickBroker = {
                        viewModel.onProceedIntent(SubscriptionCancelUiIntent.PressedBroker(broker))
                    }
                )
            }
        }
        dimensionResource(id = R.dimen.padding_small).let { spacerSize ->
            Spacer(modifier = Modifier.size(spacerSize))
        }

        // A new `CancelReasonIntentAction` is built on each recomposition with the current view
        // model and the argument 2. While `state.isLoading` is true the button shows its loading
        // form.
        ThemedButton(
            text = stringResource(id = R.string.lbl_continue_with_cancellation),
            style = ButtonStyle.Regular,
            onClick = CancelReasonIntentAction(viewModel, 2),
            containerColor = APColor.paletteU0,
            textStyle = APFont.bodyXLarge.copy(
                color = APColor.paletteZ0,
                fontWeight = FontWeight.Light
            ),
            isLoading = state.isLoading
        )
    }
}
