/*
 * Draws the single-screen sign-in form from a StateFlow of configuration state and sends every
 * user action back as a SignInSingleIntent through onProceedIntent. The state supplies the list of
 * fields and the current field; the current field's own flows decide whether Continue is enabled,
 * whether it shows loading and whether an error line appears. The layout has a header with a claim
 * banner or a card image, then the animated fields, an error line, and a footer pinned to the
 * bottom. The footer holds terms text or a resend timer, depending on the field type, and then the
 * Continue button.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.auth.signin.TermsAndConditionsText
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.OTPField
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.PhoneNumberField
import finance.iris.autopilot.presentation.screens.auth.singleScreen.intent.SignInSingleIntent
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.ConfigurationSignInSingleState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.SignInSingleState
import finance.iris.autopilot.presentation.screens.holidays.composable.CreateAccountToClaim
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.flow.StateFlow

/**
 * Side of the card image in dp, turned into a Dp with .dp where it is used.
 */
private const val imageSize = 40f

@Composable
fun SignInContent(
    onProceedIntent: (SignInSingleIntent) -> Unit,
    modifier: Modifier,
    uiStateFlow: StateFlow<ConfigurationSignInSingleState>,
) {
    // Lifecycle-aware collection stops reading the flow while the screen is below STARTED, and
    // each new emission recomposes the whole screen.
    val uiState by uiStateFlow.collectAsStateWithLifecycle()
    // The state must always carry a current field while this composes; if it is null, the non-null
    // assertion throws a NullPointerException.
    val currentField = uiState.currentField!!
    // The initial value of false keeps Continue disabled until the field's validity flow first
    // emits.
    val isValid by currentField.isValidFlow.collectAsState(initial = false)
    // Holds the current field's sign-in state, which drives both the error line and the button's
    // loading indicator.
    val signInState by currentField.state.collectAsState()
    val density = LocalDensity.current
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            ConstraintLayout(
                Modifier
                    .padding(top = dimensionResource(R.dimen.padding_small))
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                    .fillMaxWidth(),
            ) {

                // The image is constrained against the banner's reference, so it needs its own
                // reference as well.
                val (accountRef, imageRef) = createRefs()

                // The banner stays composed and only its alpha changes, so the header keeps the
                // banner's height either way. The image below uses the opposite alpha, so exactly
                // one of the two is visible.
                CreateAccountToClaim(
                    modifier = Modifier
                        .alpha(if (uiState.isCreateAccountToClaimVisible) 1f else 0f)
                        .constrainAs(accountRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    dismiss = {
                        onProceedIntent(SignInSingleIntent.DismissAccountToClaim)
                    }
                )

                Image(
                    painter = painterResource(R.drawable.img_autopilot_card),
                    contentDescription = "Wheel Icon",
                    modifier = Modifier
                        .size(imageSize.dp)
                        .alpha(if (uiState.isCreateAccountToClaimVisible) 0f else 1f)
                        .constrainAs(imageRef) {
                            // Linking top and bottom to the banner centres the image vertically
                            // within the banner's height, and linking both parent sides centres it
                            // horizontally.
                            top.linkTo(accountRef.top)
                            bottom.linkTo(accountRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )

            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
            // Weight 1 with fill makes this box take all the height left below the header and
            // spacer.
            Box(
                modifier = Modifier
                    .weight(1f, true)
            ) {
                // The caller's modifier is applied here, to the form column, and not to the root
                // box.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    // Each field is composed in order, but it is only shown while its own
                    // getValidFlow emits true.
                    uiState.fields.value.forEachIndexed { index, field ->
                        val isMessageVisible by field.getValidFlow().collectAsState()

                        // The enter offset is -16dp converted to pixels with the current density;
                        // at density 2.0 that is -32px, so the field drops in from just above
                        // while it expands downward and fades in.
                        AnimatedVisibility(
                            visible = isMessageVisible,
                            enter = slideInVertically(initialOffsetY = { with(density) { -16.dp.roundToPx() } }) +
                                expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                            exit = slideOutVertically() + shrinkVertically() + fadeOut(),
                        ) {
                            // onBack is remembered with onProceedIntent as its key, so
                            // FieldContent gets the same lambda instance until the callback
                            // changes.
                            FieldContent(
                                onBack = remember(onProceedIntent) { { onProceedIntent(SignInSingleIntent.GoBack) } },
                                field = field,
                                modifier = Modifier
                                    .padding(bottom = dimensionResource(R.dimen.padding_medium))
                                    .animateContentSize(),
                                isNotSavingState = index == uiState.currentIndex + 1,
                            )
                        }
                    }

                    // The safe cast yields null for every state that is not an Error, and null
                    // hides the error line.
                    val error = signInState.state as? SignInSingleState.State.Error
                    AnimatedVisibility(
                        visible = error != null,
                        enter = slideInVertically() + expandVertically() + fadeIn(),
                        exit = slideOutVertically() + shrinkVertically() + fadeOut(),
                    ) {
                        // Called on the nullable cast result; the extension accepts a null
                        // receiver.
                        error?.StandardErrorMessage()
                    }

                    // The weighted column fills the rest of the form, and bottom arrangement pins
                    // the footer and button to its lower edge.
                    Column(
                        modifier = Modifier
                            .weight(1f, true),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A reversed white-to-transparent gradient, padding_medium tall, shown
                        // above the footer; colours and height are passed as raw values.
                        BoxAlphaGradientView(
                            startColor = Color.White.value,
                            endColor = Color.White.copy(alpha = 0f).value,
                            heightOfShadow = dimensionResource(R.dimen.padding_medium).value,
                            isReverse = true
                        )

                        // The footer depends on the current field's type: terms text for the phone
                        // step, a resend timer that sends ResendOtpCode for the OTP step, and
                        // nothing for any other field.
                        when (currentField) {
                            is PhoneNumberField -> TermsAndConditionsText()
                            is OTPField -> ResendCodeTimer(
                                modifier = Modifier.padding(16.dp),
                                onResendClick = { onProceedIntent(SignInSingleIntent.ResendOtpCode) }
                            )

                            else -> Unit
                        }

                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

                        // Continue always sends the same intent and leaves it to the receiver to
                        // act on the current step. It is enabled only while the current field is
                        // valid and shows loading while its state is Loading.
                        ThemedButton(
                            text = stringResource(R.string.continue_button),
                            onClick = { onProceedIntent(SignInSingleIntent.Continue) },
                            style = ButtonStyle.KeyboardAccessory,
                            modifier = Modifier.testTag("continueButton"),
                            enabled = isValid,
                            containerColor = Color.Black,
                            isLoading = signInState.state is SignInSingleState.State.Loading,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Error line under the fields: an info icon and the error's message, or nothing after the icon
 * when the message is null.
 */
@Composable
private fun SignInSingleState.State.Error?.StandardErrorMessage() {
    // The row carries a test tag so that UI tests can find the error line.
    Row(
        modifier = Modifier
            .testTag("errorLabelData")
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.alert_info_circle),
            contentDescription = "Error Information",
            modifier = Modifier.size(20.dp),
            tint = APColor.negativePrimary
        )
        Spacer(modifier = Modifier.width(5.dp))
        // The chain starts with a safe call on the receiver itself, so a null Error, a null error
        // or a null message all give an empty string.
        Text(
            text = this@StandardErrorMessage?.error?.message.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            style = APFont.bodySmall.copy(color = APColor.negativeSecondary, fontWeight = FontWeight.Normal)
        )
    }
}
