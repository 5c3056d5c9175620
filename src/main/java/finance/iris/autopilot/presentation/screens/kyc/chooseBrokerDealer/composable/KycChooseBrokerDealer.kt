/*
 * Renders a KYC question as a Yes/No pair of options plus a Confirm button that slides in only
 * after Yes is chosen. Data flows one way: the screen collects the view model's state and passes
 * selectedYes down to each option. Taps go back up as OptionSelected or PressedContinue intents.
 * The screen leaves only when the view model emits NavigateNextScreen, which it forwards to
 * navigateNext.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.event.KycChooseBrokerDealerEvent
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.intent.KycChooseBrokerDealerIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * The model defaults to the Hilt-provided view model, so callers usually pass only navigateNext
 * and riaDelegate.
 */
@Composable
fun KycChooseBrokerDealer(
    model: KycChooseBrokerDealerViewModel = hiltViewModel(),
    navigateNext: () -> Unit,
    riaDelegate: RiaStatusDelegate,
) {
    // Every uiState.value read below subscribes this composable to state changes, so a new
    // selection recomposes the options and the button visibility.
    val uiState = model.state.collectAsState()
    // The when has a single branch, so NavigateNextScreen is the only event this screen reacts to,
    // and it maps to navigateNext.
    model.event.launchEffectEvent {
        when (it) {
            KycChooseBrokerDealerEvent.NavigateNextScreen -> {
                navigateNext()
            }
        }
    }
    // The root test tag reuses the analytics screen-name constant instead of a literal.
    Column(
        modifier = Modifier
            .testTag(tag = ScreenNamesAnalytics.KYCBrokerageEmployedByView.screenName)
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives the list all height left over after the button, which keeps the Confirm
        // button at the bottom of the column.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Yes comes first, then No. isSelected is null while nothing is chosen, true on the
            // chosen row and false on the other. For example, selectedYes = false gives the Yes
            // row false and the No row true. isHighlighted is true for both rows only until the
            // first choice.
            items(listOf(true, false)) { option ->
                KycChooseBrokerDealerOption(
                    isYes = option,
                    isSelected = uiState.value.selectedYes?.let { it == option },
                    onClick = { model.onProceedIntent(KycChooseBrokerDealerIntent.OptionSelected(it)) },
                    isHighlighted = uiState.value.selectedYes == null,
                )
            }
        }
        // Only selectedYes == true shows the button, so both null and a No answer hide it. It
        // enters by fading and sliding in from the right (offset fullWidth) over 400 ms after a
        // 200 ms delay. It exits toward the left (offset −fullWidth) over 250 ms with no delay.
        AnimatedVisibility(
            visible = uiState.value.selectedYes == true,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 400, delayMillis = 200, easing = FastOutSlowInEasing)
            ) + slideInHorizontally(
                animationSpec = tween(durationMillis = 400, delayMillis = 200, easing = FastOutSlowInEasing)
            ) { fullWidth -> fullWidth },
            exit = fadeOut(
                animationSpec = tween(durationMillis = 250, easing = FastOutLinearInEasing)
            ) + slideOutHorizontally(
                animationSpec = tween(durationMillis = 250, easing = FastOutLinearInEasing)
            ) { fullWidth -> -fullWidth },
        ) {
            // Pressing Confirm only sends PressedContinue; navigation follows only if the view
            // model answers with NavigateNextScreen.
            ThemedButton(
                text = stringResource(R.string.lbl_confirm),
                modifier = Modifier.testTag("ConfirmButton"),
                onClick = { model.onProceedIntent(KycChooseBrokerDealerIntent.PressedContinue) },
                style = ButtonStyle.Regular,
            )
        }
    }
}

/**
 * Draws one answer card. The onClick callback receives this card's own isYes value, so the parent
 * can use a single handler for both rows. isSelected is tri-state: null means no answer yet.
 */
@Composable
fun KycChooseBrokerDealerOption(
    isYes: Boolean,
    isSelected: Boolean?,
    onClick: (Boolean) -> Unit,
    isHighlighted: Boolean,
) {
    // Test tags come out as "trueOption" and "falseOption". The background stays white while
    // highlighted or selected, and turns surface-coloured otherwise. For example, after picking
    // Yes the Yes card stays white and the No card turns grey-toned. When selected, the border
    // animates from 1 to 2 dp and from the border colour to the accent colour over 200 ms. It uses
    // the same 2 dp rounded shape as the background, so their edges match.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("${isYes}Option")
            .clickableIf(onClick = { onClick(isYes) }, enabled = true)
            .animateContentSize(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f))
            .background(
                color = if (!isHighlighted && isSelected != true) APColor.surface else Color.White,
                shape = RoundedCornerShape(2.dp),
            )
            .border(
                width = animateDpAsState(
                    targetValue = if (isSelected == true) 2.dp else 1.dp,
                    animationSpec = tween(durationMillis = 200),
                    label = "borderWidth",
                ).value,
                color = animateColorAsState(
                    targetValue = if (isSelected == true) APColor.accent else APColor.border,
                    animationSpec = tween(durationMillis = 200),
                    label = "borderColor",
                ).value,
                shape = RoundedCornerShape(2.dp),
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.padding_medium))
        ) {
            // The row has a single child, and vertical centring keeps the label aligned if the
            // card's height changes.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) stretches the text across the whole row, which lets TextAlign.Center
                // centre the label on the full card width.
                Text(
                    text = if (isYes) "Yes" else "No",
                    modifier = Modifier.weight(1f),
                    style = APFont.body.copy(
                        color = APColor.textPrimary,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}
