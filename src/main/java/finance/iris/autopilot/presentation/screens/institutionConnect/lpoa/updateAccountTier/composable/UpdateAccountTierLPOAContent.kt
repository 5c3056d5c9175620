/*
 * Shows a screen telling the user that their broker account tier is not compatible with Autopilot,
 * and offers to switch back. The composable reads the broker name and current tier from the
 * state's args and builds the logo, title, description and button labels from them. Button taps
 * become intents passed to onProceedIntent: the primary button asks to update the tier, and the
 * secondary button asks to navigate back. The composable keeps no state of its own and rebuilds
 * everything from the state it is given.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.BrokerLogo
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.ActionButtons
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.ActionTexts
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.intent.UpdateAccountTierLPOAIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.state.UpdateAccountTierLPOAUiState
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.opposite
import finance.iris.autopilot.utils.domainHelper.tierLabelComposable

@Composable
fun UpdateAccountTierLPOAContent(
    state: UpdateAccountTierLPOAUiState,
    onProceedIntent: (UpdateAccountTierLPOAIntent) -> Unit
) {
    val route = state.args
    val display = route.brokerName.getInstitutionDisplay()
    // Uses the generic bank icon when getInstitutionDisplay returns null for this broker.
    val instrumentBrokerLogo = display?.logo ?: R.drawable.ic_bank

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click lambda is empty, so tapping the logo does nothing.
        BrokerLogo(instrumentBrokerLogo) { }
        Spacer(modifier = Modifier.height(40.dp))

        // The title and the start of the description use the current tier's label. The
        // description's target tier and the primary button use opposite(), so the user is pointed
        // to the tier other than the one they hold now.
        val title = "${route.accountTier.tierLabelComposable(route.brokerName)} Accounts not compatible with Autopilot"
        val desc = "It looks like you updated your account to ${route.accountTier.tierLabelComposable(route.brokerName)} account. Please update back to " +
            "${route.accountTier.opposite().tierLabelComposable(route.brokerName)} to re-enable trading inside your account."

        ActionTexts(title = title, description = desc)
        // This weighted spacer fills the leftover column height, which pushes the buttons to the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        val accountTierLabel = route.accountTier.opposite().tierLabelComposable(route.brokerName)
        // When the opposite tier has no label, an empty string is passed into the format resource
        // instead.
        val upActionTitle = stringResource(R.string.lbl_account_tier_update_to_x, accountTierLabel ?: "")
        val cancelActionTitle = stringResource(R.string.got_it)

        ActionButtons(
            primaryText = upActionTitle,
            secondaryText = cancelActionTitle,
            onPrimaryClick = { onProceedIntent(UpdateAccountTierLPOAIntent.UpdateAccountTier) },
            onSecondaryClick = { onProceedIntent(UpdateAccountTierLPOAIntent.NavigateBack) }
        )
    }
}
