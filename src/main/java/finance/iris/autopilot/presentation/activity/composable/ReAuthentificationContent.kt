/*
 * Wraps the app content in a biometric re-authentication gate. It collects the delegate's
 * biometric state and always composes the caller's content and SecurityManagerContent. While the
 * state demands re-authentication, it adds a white lock screen with the logo, an unlock button and
 * a logout button. Logout does not act right away: it sets a local flag that shows a confirmation
 * dialog. The unlock action and the accept action of that dialog are BiometricProceedAction
 * objects built around the same delegate, with modes 0 and 1.
 */
package finance.iris.autopilot.presentation.activity.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableEmpty
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.screens.profile.account.security.composable.SecurityManagerContent
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APGradientBrush

@Composable
fun ReAuthentificationContent(
    delegate: BiometricSecurityDelegate,
    content: @Composable () -> Unit,
) {
    // Reading state through the delegate's StateFlow recomposes this function on every change to
    // the biometric state.
    val state by delegate.biometricState.collectAsState()
    // The content is composed whether or not re-authentication is required, so it keeps its
    // composition state while the lock screen is up.
    content()
    SecurityManagerContent(delegate = delegate)
    // This flag lives only in this composition and is separate from the biometric state. A dialog
    // that is already open stays open even if re-authentication stops being required.
    var isShownLogoutDialog by remember { mutableStateOf(false) }
    if (state.isRequiredReAuthentication) {
        // The lock screen fills the width on a white background and is padded so it clears the
        // system bars.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .systemBarsPadding()
                .clickableEmpty(),
            verticalArrangement = Arrangement.Top
        ) {
            // Both children of the column use weight 1f with fill set, so they split the height
            // equally. On an 800dp column, the logo box and the button area each get 400dp.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f, true),
                contentAlignment = Alignment.Center
            ) {
                // The logo takes 40% of the box in each dimension; a 400dp-square box gives a logo
                // of at most 160dp, scaled to fit.
                Image(
                    modifier = Modifier
                        .fillMaxSize(0.4f),
                    painter = painterResource(R.drawable.autopilot_mono_logo),
                    contentScale = ContentScale.Fit,
                    contentDescription = "Autopilot"
                )
            }

            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This weighted spacer takes the free space above the buttons and pushes them to
                // the bottom of the lower half.
                Spacer(modifier = Modifier.weight(1f, true))
                ThemedButton(
                    text = stringResource(R.string.lbl_unlock),
                    style = ButtonStyle.StrokedBorder,
                    border = BorderStroke(1.dp, APGradientBrush.gradientColorsBrush),
                    containerColor = Color.Transparent,
                    contentColor = Color.Black,
                    onClick = remember(delegate) { BiometricProceedAction(delegate, 0) }
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
                ThemedButton(
                    text = stringResource(R.string.logout),
                    style = ButtonStyle.StrokedBorder,
                    border = BorderStroke(1.dp, color = Color.Transparent),
                    containerColor = Color.Transparent,
                    contentColor = APColor.G,
                    onClick = remember {
                        {
                            // The logout button only opens the confirmation dialog; nothing is
                            // sent to the delegate at this point.
                            isShownLogoutDialog = true
                        }
                    }
                )
            }
        }
    }

    // The dialog sits outside the re-authentication branch, so it renders according to its own
    // flag alone.
    if (isShownLogoutDialog) {
        CustomDialog(
            title = stringResource(R.string.logout_confirmation_title),
            message = "",
            primaryText = stringResource(R.string.nevermind),
            secondaryText = stringResource(R.string.logout),
            onDismiss = remember {
                {
                    // Dismissing only hides the dialog, and the lock screen behind it stays as it
                    // was.
                    isShownLogoutDialog = false
                }
            },
            onAccept = remember(delegate) { BiometricProceedAction(delegate, 1) },
            buttonStyle = ButtonStyle.Destructive
        )
    }
}
