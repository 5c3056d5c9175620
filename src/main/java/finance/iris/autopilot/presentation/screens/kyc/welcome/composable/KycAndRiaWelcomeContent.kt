/*
 * Renders the welcome screen shown before the investor-profile flow. It picks an image, a heading
 * and a body text from the loading and onboarding flags in KycAndRiaWelcomeState and from the
 * RiaState held by RiaStatusDelegate. The composable holds no state of its own. Both a tap
 * anywhere on the screen and a tap on the continue button are reported upward as the same
 * PressedNavigation intent through onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.untilNowInMonths
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.welcome.intent.KycAndRiaWelcomeIntent
import finance.iris.autopilot.presentation.screens.kyc.welcome.state.KycAndRiaWelcomeState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun KycAndRiaWelcomeContent(
    state: KycAndRiaWelcomeState,
    onProceedIntent: (KycAndRiaWelcomeIntent) -> Unit,
    delegationState: RiaStatusDelegate

    ) {
    // The whole column is tappable while enableOnClick is true, so a tap anywhere acts like the
    // continue button. Indication is null, so no ripple is drawn over the full screen, and the
    // remembered interaction source keeps one instance across recompositions.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = state.enableOnClick,
            ) {
                // This is the same intent the button sends, so the handler cannot tell which of
                // the two the user tapped.
                onProceedIntent(KycAndRiaWelcomeIntent.PressedNavigation)
            }
            .fillMaxSize()
            .background(APColor.screenBackground)
            .statusBarsPadding()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The top spacer takes a tenth of the available height, so the image moves down in
        // proportion to the screen size.
        Spacer(modifier = Modifier.fillMaxHeight(fraction = .1f).statusBarsPadding())

        // UpdateIsNeeded is checked first, so a user who has completed onboarding but must update
        // still sees the bouncing animation and not the check image. The check image appears only
        // when onboarding is completed and the state is not UpdateIsNeeded.
        if (delegationState.riaState == RiaState.UpdateIsNeeded) {
            BouncingBallAnimation(
                imageRes = R.drawable.img_ria,
                size = 104.dp,
            )
        } else if (state.isOnboardingCompleted) {
            CustomLoadingImage(
                modifier = Modifier.size(104.dp),
                painter = painterResource(id = R.drawable.ic_check_thing)
            )
        } else {
            BouncingBallAnimation(
                imageRes = R.drawable.img_ria,
                size = 104.dp,
            )
        }

        Spacer(modifier = Modifier.height(46.dp))
        // While loading, the heading shows a fixed loading message whatever the RiaState.
        // Otherwise InitialKYC and UpdateIsNeeded each get their own heading, and every other
        // state falls back on the onboarding flag.
        Text(
                        text = if (state.isLoading) "Getting details from brokerage..."
                        else when (delegationState.riaState) {
                            RiaState.InitialKYC -> "Welcome to Autopilot"
                            // The number of months since the locally stored profile was last
                            // updated picks the wording. Under 3 months, for example 1, reads as
                            // missing information, while 3 or more reads as a periodic check-in.
                            // When the profile or its date is null, the value from orEmpty is what
                            // gets compared.
                            RiaState.UpdateIsNeeded ->
                                if (delegationState.kycFromLocalDB?.updatedAt?.untilNowInMonths().orEmpty() < 3) {
                                    "We’re Missing Some Information"
                                } else {
                                    "It’s Time to Update Your Information"
                                }

                            else -> if (state.isOnboardingCompleted) "Confirm details"
                            else "You’re almost there."
                        },
            modifier = Modifier.fillMaxWidth(fraction = .85f),
            style = APFont.subheading.copy(
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = Color.White,
            ),
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        // The body text is blank while loading and otherwise follows the same branches and the
        // same 3-month threshold as the heading above, so both texts must be changed together to
        // stay matched.
        Text(
            text = if (state.isLoading)""
            else when (delegationState.riaState) {
                RiaState.InitialKYC -> "As a Registered Investment Advisor, we need to confirm some details, including basic personal information and how you plan to invest."
                RiaState.UpdateIsNeeded ->
                    if (delegationState.kycFromLocalDB?.updatedAt?.untilNowInMonths().orEmpty() < 3) {
                        "Please enter a few missing details for your investor profile"
                    } else {
                        "We’re required to periodically check in to see if any of your details have changed."
                    }

                else -> if (state.isOnboardingCompleted) "Confirm your investment profile details to " +
                        "continue using Autopilot."
                else "We’re missing just a few details. Complete your setup " +
                        "to start autopiloting your first portfolio."
            },
            modifier = Modifier.padding(horizontal = 24.dp),
            style = APFont.bodyMedium.copy(
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                color = Color.White
            )
        )
        // This weighted spacer takes all remaining height, which keeps the continue button at the
        // bottom however long the texts are.
        Spacer(modifier = Modifier.weight(1f))

        // When neither enableOnClick nor isOnboardingCompleted holds, the button is invisible
        // (alpha 0) and disabled. It still takes up its space, so the layout does not shift when
        // it appears. When onboarding is completed and loading is in progress, it shows at alpha 1
        // but enabled is false.
        ThemedButton(
            text = stringResource(id = R.string.continue_button),
            onClick = {
                onProceedIntent(KycAndRiaWelcomeIntent.PressedNavigation)
            },
            modifier = Modifier
                .fillMaxWidth(.9f)
                .testTag("continueButton")
                .alpha(
                    if (state.enableOnClick || state.isOnboardingCompleted) 1f
                    else 0f
                ),
            // Also disabled while loading after onboarding is completed.
            enabled = (state.enableOnClick || state.isOnboardingCompleted) && !(state.isLoading && state.isOnboardingCompleted),
            containerColor = Color.White,
            style = ButtonStyle.Regular,
            textStyle = APFont.bodyMedium.copy(
                color = Color.Black,
                fontWeight = FontWeight.SemiBold
            ),
        )
        // This spacer adds 30dp plus the status-bar inset below the button, on top of the
        // navigation-bar padding on the column.
        Spacer(modifier = Modifier.height(30.dp).statusBarsPadding())
    }

}
