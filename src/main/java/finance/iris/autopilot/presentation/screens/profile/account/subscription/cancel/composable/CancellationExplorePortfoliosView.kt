/*
 * Shows the cancellation-flow screen that points the user to the team's other portfolios before
 * they cancel, built from the view model's current state. The team title and portfolio count come
 * from state.team, and the screen redraws whenever the state flow emits. The content is stacked
 * top to bottom, and a weighted spacer pushes the two action buttons to the bottom edge. Each
 * button passes its own numeric code to the shared view model through CancelReasonIntentAction: 3
 * to explore and 4 to continue cancelling.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.CancelReasonIntentAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

@Composable
fun CancellationExplorePortfoliosView(viewModel: SubscriptionCancelReasonViewModel) {
    // Because of collectAsState, every new state emission recomposes this screen, so the texts and
    // the loading flag follow the view model without manual refresh.
    val state by viewModel.state.collectAsState()

    // The Column must fill the whole screen for the weighted spacer below to have leftover height
    // to take.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.padding_large))
            .padding(bottom = dimensionResource(R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(40.dp))

        TeamAvatarImage(
            abbr = state.team?.companyImageUrl,
            url = "Company Image",
            size = 96f,
          )

        Spacer(Modifier.height(40.dp))

        // The string template reads state.team?.title at each recomposition, so the heading
        // follows the current team; the literal \n forces the break before "by".
        Text(
            text = "Explore Other Portfolios \nby ${state.team?.title}",
            style = APFont.subheading.copy(color = Color.Black, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center).reduceLetterSpacingBy(),
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // The count is the size of state.team's portfolios list, read through safe calls; for
        // example, a team with 5 portfolios renders "all 5 <title> portfolios".
        Text(
            text = "With your subscription, you get automatic future trading for all ${state.team?.portfolios?.size} ${state.team?.title} portfolios.",
            style = APFont.titleSmall.copy(color = APColor.secondaryText, textAlign = TextAlign.Center),
        )

        // Weight 1f takes all vertical space the other children leave unused, so the buttons stay
        // anchored at the bottom on any screen height.
        Spacer(Modifier.weight(1f))

        ThemedButton(
            text = stringResource(R.string.lbl_explore_other_portfolios),
            onClick = CancelReasonIntentAction(viewModel, 3),
            style = ButtonStyle.Regular,
            textStyle = APFont.bodyXLarge.copy(fontWeight = FontWeight.Normal),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

        // Only this button receives state.isLoading, so only the continue-cancellation action
        // shows a loading state while the view model works.
        ThemedButton(
            text = stringResource(R.string.lbl_continue_with_cancellation),
            onClick = CancelReasonIntentAction(viewModel, 4),
            style = ButtonStyle.Regular,
            containerColor = APColor.secondaryButtonBackground,
            disabledContainerColor = APColor.secondaryButtonBackground,
            textStyle = APFont.bodyXLarge.copy(color = APColor.secondaryButtonText, fontWeight = FontWeight.Normal),
            isLoading = state.isLoading,
        )
    }
}
