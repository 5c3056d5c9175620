/*
 * These composables draw the parts of the OAuth connect status view, each choosing its output from
 * the current OAuthState. The icon and the title cover Loading, Complete, Error and
 * ErrorCodeNoRecoverYet. For Idle they draw nothing. The institution and its palette arrive as
 * lambdas, which are invoked only at the point where a value is needed.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.RoundedButton
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthState
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/** The icon inside the tinted circle: a spinner while loading, a check when complete, a warning on error. */
@Composable
fun ShowStateContentPart(
    state: OAuthState,
    institutionPalette: () -> InstitutionPalette,
    currentInstitution: () -> BrokerName,
) {
    // The spinner and both icons all use the institution's button colour as their tint.
    val tint = institutionPalette().buttonColor
    when (state) {
        // fillMaxSize makes the spinner as large as the circle it is placed in.
        OAuthState.Loading -> CircularProgressIndicator(modifier = Modifier.fillMaxSize(), color = tint)
        OAuthState.Complete -> Icon(painterResource(R.drawable.circle_check), contentDescription = null, tint = tint)
        // Both error states share the warning icon. The two differ only in their action buttons.
        OAuthState.Error, OAuthState.ErrorCodeNoRecoverYet ->
            Icon(painterResource(R.drawable.ic_warning), contentDescription = null, tint = tint)
        else -> Unit
    }
}

/** The title under the circle for the current state. */
@Composable
fun ShowStateContentTitle(
    state: OAuthState,
    currentInstitution: () -> BrokerName,
) {
    // The else branch returns from the composable before Text is reached, so Idle shows no title
    // at all.
    val text = when (state) {
        OAuthState.Loading -> stringResource(R.string.lbl_animation_connect_broker)
        OAuthState.Complete -> stringResource(R.string.success_account_connected)
        // An institution with no display entry is named "Brokerage" in the error text.
        OAuthState.Error, OAuthState.ErrorCodeNoRecoverYet -> stringResource(
            R.string.desc_general_error,
            currentInstitution().getInstitutionDisplay()?.title ?: "Brokerage",
        )
        else -> return
    }
    // The title is bold black, centered and inset by the medium padding on both sides.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)),
        style = APFont.title.copy(color = Color.Black, fontWeight = FontWeight.Bold),
        textAlign = TextAlign.Center,
    )
}

/**
 * The buttons under an error: Error offers a retry, ErrorCodeNoRecoverYet offers to finish
 * connecting the account; both offer support.
 */
@Composable
fun ShowStateErrorActions(
    state: OAuthState,
    currentInstitution: () -> BrokerName,
    onClickTryAgain: () -> Unit,
    finishConnectingAccount: () -> Unit,
    onClickContactSupport: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
    ) {
        // Only ErrorCodeNoRecoverYet gets Finish. Every other state, Error included, gets Try
        // again, because the state is not checked here to be an error.
        if (state == OAuthState.ErrorCodeNoRecoverYet) {
            RoundedButton(loading = false, title = stringResource(R.string.lbl_finish), icon = null, onClick = finishConnectingAccount)
        } else {
            RoundedButton(loading = false, title = stringResource(R.string.lbl_try_again), icon = null, onClick = onClickTryAgain)
        }
        // The support button is shown under either choice.
        RoundedButton(loading = false, title = stringResource(R.string.lbl_contact_support), icon = null, onClick = onClickContactSupport)
    }
}
