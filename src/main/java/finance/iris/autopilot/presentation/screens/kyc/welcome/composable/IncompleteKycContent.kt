/*
 * Renders a stateless Compose screen driven entirely by the passed KycAndRiaWelcomeState and
 * reports every user action upward through onProceedIntent. Data flows one way: the state's
 * backIcon chooses the top control and also the title text, existingUsersInformation supplies the
 * remote title and subtitle, and isLoading toggles the confirm button. Each tap becomes a
 * KycAndRiaWelcomeIntent: PressedBackIcon, PressedCloseIcon or PressedNavigation. The screen holds
 * no state of its own, so what happens after a tap is decided by whoever handles the intent.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.kyc.welcome.helper.IncompleteKycBackIcon
import finance.iris.autopilot.presentation.screens.kyc.welcome.intent.KycAndRiaWelcomeIntent
import finance.iris.autopilot.presentation.screens.kyc.welcome.state.KycAndRiaWelcomeState
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Screen asking the user to confirm missing details. Shows a back arrow, a close button or
 * nothing at the top, the "check" artwork, a title and subtitle (from the remote landing
 * information when available, otherwise hard-coded fallbacks) and a confirm-details button.
 */
@Composable
fun IncompleteKycContent(
    state: KycAndRiaWelcomeState,
    onProceedIntent: (KycAndRiaWelcomeIntent) -> Unit,
) {
    // Insets padding keeps the content clear of the status and navigation bars. fillMaxSize gives
    // the later weight(1f) Spacer room to expand, which is what pins the button near the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top bar: a back arrow, a close button or nothing
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_extra_large))
                .padding(top = dimensionResource(R.dimen.padding_extra_large))
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Each IncompleteKycBackIcon value has its own branch, so adding a new value means
            // adding a branch here as well.
            when (state.backIcon) {
                IncompleteKycBackIcon.BACK_ARROW -> {
                    // The arrow is sized from the padding_large dimension and the Box centres it
                    // horizontally, not at the start edge.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_left_chevron),
                        contentDescription = "back button",
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.padding_large))
                            .clickable {
                                // The tap only emits the intent. Going back or leaving the flow is
                                // done by the intent handler, not here.
                                onProceedIntent(KycAndRiaWelcomeIntent.PressedBackIcon)
                            },
                        tint = Color.White,
                    )
                }

                IncompleteKycBackIcon.CLOSE -> {
                    // The close icon is sized from padding_extra_large, so it is larger than the
                    // arrow, and it is dimmed to 32% opacity. Because alpha comes before
                    // clickable, the dimming changes only how it looks, not the tappable area.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "close button",
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.padding_extra_large))
                            .alpha(0.32f)
                            .clickable {
                                onProceedIntent(KycAndRiaWelcomeIntent.PressedCloseIcon)
                            },
                        tint = Color.White,
                    )
                }

                // With nothing inside, the Box shrinks to its top padding. The artwork below
                // therefore sits higher than it does in the other two cases.
                IncompleteKycBackIcon.NONE -> Unit
            }
        }

        // Spacing between top bar and hero artwork
        Spacer(modifier = Modifier.fillMaxHeight(0.16f).navigationBarsPadding())

        // Hero artwork
        CustomLoadingImage(
            modifier = Modifier
                .size(104.dp),
            painter = painterResource(id = R.drawable.ic_check_thing),
            color = Color.White,
        )

        // This fixed gap separates the artwork from the title whatever the screen height, unlike
        // the proportional spacer above it.
        Spacer(modifier = Modifier.height(46.dp))

        // Title text: fixed copy for the back-arrow case, otherwise the remote title or a fallback
        Text(
            text =
                if (state.backIcon == IncompleteKycBackIcon.BACK_ARROW) {
                    "Before you can continue, confirm some details."
                } else {
                    // Worked cases: with BACK_ARROW the fixed sentence shows even if a remote
                    // title exists. With CLOSE or NONE and existingUsersInformation null, the
                    // fallback "A few details are needed" shows. With existingUsersInformation
                    // present and title non-null, the remote title shows.
                    state.existingUsersInformation?.title ?: "A few details are needed"
                },
            modifier = Modifier.fillMaxWidth(0.85f),
            style = APFont.subheading
                .copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
        )

        // Subtitle below the title
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // The subtitle does not depend on backIcon. In the BACK_ARROW case the fixed title can
        // therefore appear above a remote subtitle. The fallback is used when either
        // existingUsersInformation or its subtitle is null. Further down, the confirm button is
        // disabled while state.isLoading is true, so PressedNavigation cannot be sent during
        // loading. The 30dp spacer plus navigation-bar padding keeps the button off the system
        // bar.
        Text(
            text =
                state.existingUsersInformation?.subtitle
                    ?: "Autopilot is now a Registered Investment Advisor. Confirm some personal details and how you invest.",
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_extra_large)),
            style = APFont.bodyMedium
                .copy(
                    color = Color.White.copy(alpha = 0.85f),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
        )

        // Push the CTA to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // Confirm-details button
        ThemedButton(
            text = stringResource(R.string.lbl_confirm_details),
            onClick = { onProceedIntent(KycAndRiaWelcomeIntent.PressedNavigation) },
            style = ButtonStyle.Regular,
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .testTag("continueButton"),
            contentColor = Color.White,
            textStyle = APFont.bodyMedium.copy(
                color = Color.Black,
                fontWeight = FontWeight.SemiBold,
            ),
            // Disabled while loading.
            enabled = !state.isLoading,
        )

        // Space after the CTA to avoid overlapping the navigation bar
        Spacer(
            modifier =
                Modifier
                    .height(30.dp)
                    .navigationBarsPadding(),
        )
    }
}
