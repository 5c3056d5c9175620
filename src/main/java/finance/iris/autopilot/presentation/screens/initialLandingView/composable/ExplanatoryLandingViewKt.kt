/*
 * Draws a first-launch landing screen: a white header column with a logo and two taglines, with a
 * bottom-aligned section on top of it that holds a phone screenshot, a gradient fade, a primary
 * button and, in one mode, a log-in link. The outer Box stacks two full-size Boxes, so the second
 * one draws over the first wherever they overlap. The flag isOnboardingAccountCreationDelayed
 * decides which callback the button fires, which test tag and insets it gets, and whether the link
 * appears. buttonTitle and isContinueButtonLoading feed the button's text and loading content.
 * Nothing is remembered here: the caller owns the state and reacts to the two callbacks.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable

import finance.iris.autopilot.presentation.common.button.AnimatedLoadingContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.CardLogo
import finance.iris.autopilot.presentation.screens.initialLandingView.state.WelcomeUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Stateless: every shown value is read from state, and the two lambdas are the only way user
 * actions leave this function.
 */
@Composable
fun ExplanatoryLanding(
    state: WelcomeUiState,
    onContinueLikeGuest: () -> Unit,
    onSignIn: () -> Unit,
) {

    // A Box with no alignment draws its children in order, so the bottom section is drawn over the
    // header.
    Box {
        // background comes before statusBarsPadding in the chain, so the white fill also covers
        // the status bar area while the column starts below it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, shape = RectangleShape)
                .statusBarsPadding(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Fixed gaps place the logo 16dp below the status bar and the title 56dp below the
                // logo.
                Spacer(modifier = Modifier.height(16.dp))
                CardLogo(32.dp)

                Spacer(modifier = Modifier.height(56.dp))
                Text(
                    "Invest like a\nPolitician",
                    style = APFont.titleLarge.copy(
                        color = Color.Black,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center
                    )
                )
                // This gap follows the app's padding_medium dimension rather than a literal dp
                // value.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
                Text(
                    "+ Hedge Fund Managers, and more",
                    style = APFont.labelSmall.copy(
                        color = APColor.paletteK,
                        fontWeight = FontWeight.Thin
                    )
                )

            }
        }

        // BottomCenter applies to each child on its own, so the screenshot, the fade and the
        // button column all sit on the bottom edge and overlap.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Spacer(modifier = Modifier.size(60.dp, 104.dp))
            // The image takes 80% of the width, and its height is that width divided by 0.56. On a
            // 360dp screen that gives 288dp wide and about 514dp tall. Crop scales the image to
            // fill this box and cuts off the overflow.
            Image(
                painter = painterResource(id = R.drawable.img_phone_screenshot),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .aspectRatio(0.56f),
                contentScale = ContentScale.Crop, // crop to fill
            )

            // Gradient fade laid over the lower edge of the screenshot
            Box(
                modifier = Modifier
                    .offset(y = -dimensionResource(R.dimen.padding_extra_large))
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                APColor.paletteC.copy(alpha = 0.6f),
                            )
                        )
                    )
                    .fillMaxHeight(fraction = 0.15f)
            )

            // Drawn after the image and the fade, so its white background covers the bottom of the
            // screenshot. It is sized to its content.
            Column(
                modifier = Modifier.background(Color.White, shape = RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Box {
                    // With account creation delayed, the main button continues as a guest and
                    // sign-in moves to the link below. Otherwise the button itself signs in.
                    ThemedButton(
                        text = state.buttonTitle,
                        onClick = {
                            if (state.isOnboardingAccountCreationDelayed) {
                                onContinueLikeGuest()
                            } else {
                                onSignIn()
                            }
                        },
                        style = ButtonStyle.Regular,
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                            .background(Color.White, shape = RectangleShape)
                            .then(
                                if (state.isOnboardingAccountCreationDelayed) {
                                    // No bottom or navigation-bar padding here, because the log-in
                                    // link below is the last element and takes the inset.
                                    Modifier.testTag("signInDummyButton")
                                } else {
                                    // Here the button is the last element, so it takes the bottom
                                    // padding and the navigation-bar inset. It shares the tag
                                    // signInButton with the link, so in either mode that tag marks
                                    // whatever calls onSignIn.
                                    Modifier
                                        .padding(bottom = dimensionResource(R.dimen.padding_medium))
                                        .navigationBarsPadding()
                                        .testTag("signInButton")
                                }
                            ),
                        containerColor = Color.Black,
                        contentColor = Color.White,
                        content = { AnimatedLoadingContent(state.isContinueButtonLoading, null, Color.White) }
                    )
                }

                // Log-in link is shown only while account creation is delayed
                if (state.isOnboardingAccountCreationDelayed) {
                    // The first part keeps the Text's own style. Only " Log In" takes the span
                    // colour and weight, and its leading space separates the two parts.
                    val annotated = buildAnnotatedString {
                        append("Already have an account?")
                        withStyle(
                            SpanStyle(
                                color = APColor.paletteP,
                                fontWeight = FontWeight.Light
                            )
                        ) {
                            append(" Log In")
                        }
                    }

                    // clickable comes after padding in the chain, so the tap area is the text
                    // itself and excludes the padding and inset around it.
                    Text(
                        text = annotated,
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.padding_medium))
                            .navigationBarsPadding()
                            .testTag("signInButton")
                            .clickable(onClick = onSignIn),
                        style = APFont.labelSmall.copy(
                            color = APColor.paletteK,
                            fontWeight = FontWeight.Thin
                        )
                    )
                }
            }
        }
    }
}
