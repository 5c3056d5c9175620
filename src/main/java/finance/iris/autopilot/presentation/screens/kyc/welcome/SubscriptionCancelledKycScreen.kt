/*
 * Shows a page telling the user their subscription was cancelled during KYC, with a close icon and
 * a continue button. The view model's state holds a nullable team key and is collected into a
 * Compose State. That State object, not its value, is passed into the body builder, so the
 * continue button reads the key at the moment it is clicked. With a key the button opens that
 * team's detail route; without one, it behaves like the close icon and goes back.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun SubscriptionCancelledKycScreen(
    model: SubscriptionCancelledKycViewModel,
    navigateTo: (navigateTo: ScreenRoute) -> Unit,
    navigateBack: () -> Unit
) {
    // Starts as null until the view model's load finishes, so an early click on continue goes back
    // instead of opening a team.
    val state = model.state.collectAsState()
    AppPage(
        screenName = ScreenName.KycCancelledWelcome(),
        navigationBarMode = SystemBarMode.OnLightTransparent,
        containerColor = Color.White,
        bodyContent = CancelledSubscriptionLambda(navigateTo, state, navigateBack),
    )
}

/**
 * Body of the cancelled-subscription screen: a close icon, a title and a description, and a button
 * that opens the portfolio with the lowest team key, or goes back when there is none.
 */
fun CancelledSubscriptionLambda(
    navigateTo: (ScreenRoute) -> Unit,
    state: State<Int?>,
    navigateBack: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The icon has no content description, so accessibility services do not announce it;
        // tapping it only calls navigateBack.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .size(dimensionResource(R.dimen.padding_large))
                .clickable { navigateBack() },
        )
        // A fixed 40dp gap separates the close icon from the title, while the other gap uses the
        // shared medium padding resource.
        Spacer(Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.til_subscription_cancelled_kyc),
            modifier = Modifier.fillMaxWidth(),
            style = APFont.headline,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        Text(
            text = stringResource(R.string.desc_subscription_cancelled_kyc),
            modifier = Modifier.fillMaxWidth(),
            style = APFont.body,
            textAlign = TextAlign.Center,
        )
        // A weighted spacer fills the leftover height in the column, which pins the continue
        // button to the bottom of the page.
        Spacer(Modifier.weight(1f))
        ThemedButton(
            stringResource(R.string.continue_text),
            {
                // The value is read inside the click handler, not while composing, so it reflects
                // the latest load result at click time.
                val teamKey = state.value
                if (teamKey != null) navigateTo(TeamDetailRoute(teamKey)) else navigateBack()
            },
            ButtonStyle.Regular,
            Modifier.fillMaxWidth(),
        )
    }
}
