/*
 * Renders parts of the broker-dealer choice screen from a shared view model and a Compose State
 * holding KycChooseBrokerDealerState. BrokerList draws a heading, a localized prompt and one
 * fading entry per option in the state, while BrokerChoice draws a single yes or no choice picked
 * by the mode given at construction. Clicks reach the view model as intents built by
 * IntentDispatcher. Because both composables read state.value, they recompose whenever that State
 * changes.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.state.KycChooseBrokerDealerState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Holds no UI state of its own; mode defaults to 0, which BrokerChoice treats like any value other
 * than 1 and so renders the no choice.
 */
class BrokerListContent(
    private val viewModel: KycChooseBrokerDealerViewModel,
    private val state: State<KycChooseBrokerDealerState>,
    private val mode: Int = 0,
) {
    @Composable
    fun AnimatedVisibilityScope.BrokerList() {

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Spacer(Modifier.height(30.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Which one?",
                style = APFont.subheading.copy(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                ),
            )
            Spacer(Modifier.height(16.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    R.string.lbl_kyc_choose_broker_dealer
                ),
                style = APFont.bodyMedium.copy(
                    color = APColor.bodyText,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                ),
            )
            Spacer(Modifier.height(30.dp))
            // Reading state.value here makes a change to options recompose the list; the fade-in
            // delay grows by 100 ms per position, so the fourth option (index 3) starts fading in
            // after 300 ms.
            state.value.options.forEachIndexed { index, option ->
                AnimatedContent(
                    targetState = option,
                    // Each option animates in based on its position in the list
                    transitionSpec = {
                        fadeIn(animationSpec = tween(delayMillis = index * 100)) togetherWith fadeOut()
                    },
                    label = "brokerOption_${index}"
                ) { option ->
                    ScreenContentLambda(
                        viewModel = viewModel,
                        state = state
                    )
                }
            }
        }
    }

    // Mode 1 renders the "yes" choice, any other mode the "no" choice.
    @Composable
    fun LazyItemScope.BrokerChoice() {
        // Comparing selectedYes with true and with false separately means each choice is marked
        // only when the stored answer matches it.
        val selectedYes = state.value.selectedYes
        val enabledOnClick = state.value.enabledOnClick
        if (mode == 1) {
            // IntentDispatcher mode 2 falls into its else branch, so a click sends OptionSelected,
            // and the value passed to the callback must be a Boolean or the cast there throws.
            BrokerChoiceOption(
                optionText = true,
                selectedYes = (selectedYes == true),
                onOptionSelected = IntentDispatcher(mode = 2, viewModel = viewModel),
                enableOnClick = enabledOnClick
            )
        } else {
            // Mode 0 sends the same OptionSelected intent as the yes branch, so the two choices
            // differ only in the label flag and in which stored answer marks them selected.
            BrokerChoiceOption(
                optionText = false,
                selectedYes = (selectedYes == false),
                onOptionSelected = IntentDispatcher(mode = 0, viewModel = viewModel),
                enableOnClick = enabledOnClick
            )
        }
    }
}
