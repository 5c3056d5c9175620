/*
 * Shows a yes/no question step in the KYC flow and, once the page state says so, swaps it for that
 * page's form content. HasChangedScreen reads the page's state flow and events flow. Taps on
 * either YesNoOption send OptionSelected intents to the page. The page then updates its state
 * (selection, whether taps are enabled, whether the second step is visible), and a
 * NavigateNextScreen event calls navigateNext. YesNoOption is a stateless card whose colours and
 * border follow the selection and disabled flags passed in.
 */
package finance.iris.autopilot.presentation.screens.kyc.hasChanged.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.state.KycHasChangedState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import finance.iris.autopilot.presentation.screens.kyc.form.composable.KycFormContent
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.intent.KycHasChangedIntent
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent
import finance.iris.autopilot.presentation.screens.kyc.form.state.KycFormUiState
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.event.KycHasChangedEvent
import finance.iris.autopilot.presentation.screens.kyc.navigation.HasChangedPage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.R

/**
 * Takes all of its state from hasChangedPage and kycFormUiState and sends user actions back
 * through hasChangedPage.onIntent or onProceedIntent. It keeps no state of its own beyond the
 * mirror inside AnimatedContent.
 */
@Composable
fun HasChangedScreen(
    navigateNext: () -> Unit,
    riaDelegate: RiaStatusDelegate,
    hasChangedPage: HasChangedPage,
    kycFormUiState: KycFormUiState,
    onProceedIntent: (KycFormIntent) -> Unit,
) {
    // collectAsState gives a State that is read during composition, so each new emission from the
    // page recomposes the screen; .value is read directly below instead of using delegation.
    val state = hasChangedPage.state.collectAsState()
    // NavigateNextScreen is handled by calling navigateNext; the when covers that single event
    // type.
    launchEffectEvent(hasChangedPage.eventsFlow) { event ->
        when (event) {
            is KycHasChangedEvent.NavigateNextScreen -> navigateNext()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Keyed only on isSecondStepVisible, so changes to other state fields do not start a
        // transition. When the flag flips, the old branch fades out while the new one fades in,
        // and both may be composed during the fade.
        AnimatedContent(
            targetState = state.value.isSecondStepVisible,
            transitionSpec = {
                ContentTransform(fadeIn(), fadeOut())
            }
        ) { showForm ->
            // The content body takes a MutableState; it is kept equal to the page's state on every
            // recomposition.
            val hasChangedState = remember { mutableStateOf(state.value) }
            hasChangedState.value = state.value
            // showForm is the target value this content instance was created for, not the live
            // flag, so the outgoing branch keeps rendering its own layout while it fades.
            if (showForm) {
                // The form gets the page's form page, the shared form UI state and intent handler,
                // and the delegate, with start-aligned text.
                KycFormContent(hasChangedPage.page, kycFormUiState, onProceedIntent, riaDelegate, TextAlign.Start)
            } else {
                Column(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))) {
                    Text(
                        text = hasChangedPage.question,
                        modifier = Modifier.fillMaxWidth(),
                        style = APFont.title.copy(
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                        ),
                    )
                    // Copied to a local so the null check smart-casts. With no description the 16
                    // dp spacer is skipped too, leaving the question 48 dp above the first option.
                    val description = hasChangedPage.description
                    if (description != null) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = description,
                            modifier = Modifier.fillMaxWidth(),
                            style = APFont.body.copy(
                                color = APColor.textSecondary,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start,
                            ),
                        )
                    }
                    Spacer(modifier = Modifier.height(48.dp))
                    // The Yes card receives the selection unchanged; null means nothing is picked,
                    // so neither card is highlighted. Each click lambda is remembered per page, so
                    // the card gets the same callback across recompositions. Its Boolean argument
                    // is ignored because each lambda sends a fixed answer.
                    YesNoOption(
                        true,
                        hasChangedState.value.selectedOption,
                        remember(hasChangedPage) { { _: Boolean -> hasChangedPage.onIntent(KycHasChangedIntent.OptionSelected(true)) } },
                        !hasChangedState.value.enabledOnClick,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The No card gets the inverted selection, so it is highlighted only when
                    // selectedOption is false. For example, false becomes true here while the Yes
                    // card sees false. Both cards are disabled when the state says taps are not
                    // enabled.
                    YesNoOption(
                        false,
                        hasChangedState.value.selectedOption?.not(),
                        remember(hasChangedPage) { { _: Boolean -> hasChangedPage.onIntent(KycHasChangedIntent.OptionSelected(false)) } },
                        !hasChangedState.value.enabledOnClick,
                    )
                }
            }
        }
    }
}

/**
 * Renders one answer card. isYes decides the label, the test tag (trueOption or falseOption) and
 * the value passed to onClick, while selectedOption true marks this card as the chosen one.
 */
@Composable
fun YesNoOption(isYes: Boolean, selectedOption: Boolean?, onClick: (Boolean) -> Unit, isDisabled: Boolean) {
    val modifier = Modifier
        .fillMaxWidth()
        .testTag("${isYes}Option")
    // The click lambda is remembered per onClick and binds this card's isYes, and clickableIf is
    // given enabled = !isDisabled. animateContentSize uses a bouncy spring (damping 0.5, stiffness
    // 200) for size changes of the card.
    val clickableModifier = modifier.clickableIf(
        onClick = remember(onClick) { { onClick(isYes) } },
        enabled = !isDisabled,
    ).animateContentSize(spring(dampingRatio = 0.5f, stiffness = 200f))

    // Background, border width and border color follow the selection.
    val backgroundColor = if (!isDisabled && selectedOption != true) APColor.paletteC else Color.White

    // The border thickens from 1 dp to 2 dp over 200 ms when this card becomes selected. An
    // unselected card stays at 1 dp, whether the selection is null or the other answer. The
    // background above is paletteC only for an enabled, unselected card; a selected or disabled
    // card is white.
    val borderWidth by animateDpAsState(
        targetValue = if (selectedOption == true) 2.dp else 1.dp,
        animationSpec = tween(durationMillis = 200),
        label = "borderWidth"
    )

    // The colour uses the same 200 ms tween as the width, so both change together.
    val borderColor by animateColorAsState(
        targetValue = if (selectedOption == true) APColor.paletteN0 else APColor.paletteF,
        animationSpec = tween(durationMillis = 200),
        label = "borderColor"
    )

    // Box container with default dimensions and styling
    Box(modifier = clickableModifier.background(backgroundColor, RoundedCornerShape(2.dp))
        .border(
            width = borderWidth, color = borderColor, shape = RoundedCornerShape(2.dp)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the text take the whole row width, so centred alignment places
                // the label in the middle of the card.
                Text(
                    text = if (isYes) "Yes" else "No",
                    modifier = Modifier.weight(1f),
                    style = APFont.bodyMedium.copy(
                        color = APColor.paletteP,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
