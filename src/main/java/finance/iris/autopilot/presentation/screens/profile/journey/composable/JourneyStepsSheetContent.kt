/*
 * Renders the body of a sheet listing onboarding steps: a close icon, a heading with the step
 * count, then one row per completed step followed by one row per missing step, each followed by a
 * divider. Every tap goes through onEvent, which is handed a callback to run. The close icon hands
 * it an empty callback, while row taps hand it one that forwards the tapped step to
 * onStepSelected. The rows come from journeyState.userJourney.value, so when that is null no rows
 * appear but the heading still shows its counts.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.profile.journey.entity.UserJourneyState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun ColumnScope.JourneyStepsSheetContent(
    onEvent: (() -> Unit) -> Unit,
    journeyState: UserJourneyState,
    onStepSelected: (OnboardingSteps) -> Unit,
) {
    Column (modifier = Modifier.padding(horizontal = 24.dp).padding(top = 32.dp, bottom = 16.dp).navigationBarsPadding(),  Arrangement.Top, Alignment.Start) {
        // Passing null for both interactionSource and indication makes the icon respond to taps
        // without showing a ripple.
        Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.close), tint = APColor.iconTint, modifier = Modifier.clickable(interactionSource = null, indication = null) { onEvent {} })
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // The count is taken from journeyState.completedSteps, not from userJourney, so with 3
        // completed steps and totalSteps of 7 the format string receives 3 and 7.
        Text(text = stringResource(R.string.lbl_steps_completed, journeyState.completedSteps.size, journeyState.totalSteps), style = APFont.title.copy(color = APColor.textPrimary, fontWeight = FontWeight.SemiBold))
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // The safe calls skip this block when either userJourney.value or its completedSteps is
        // null.
        journeyState.userJourney.value?.completedSteps?.let { completedSteps ->
            for (steps in completedSteps) {
                // Completed rows pass true and then false. The missing-step loop below passes
                // false, and passes true as the third argument only at index 0, so with missing
                // steps [A, B] only A gets it.
                OnboardingStepRow(steps, true, false) {
                    onEvent { onStepSelected(steps) }
                }
                Divider(color = APColor.divider)
            }
        }

        // Missing steps
        journeyState.userJourney.value?.missingSteps?.let { missingSteps ->
            missingSteps.forEachIndexed { index, step ->
                OnboardingStepRow(step, false, index == 0) {
                    onEvent { onStepSelected(step) }
                }
                Divider(color = APColor.divider)
            }
        }

    }
}
