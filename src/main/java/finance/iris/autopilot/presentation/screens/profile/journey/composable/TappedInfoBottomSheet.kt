/*
 * Shows the onboarding journey steps in a modal bottom sheet and defines the row drawn for each
 * step. TappedInfoBottomSheet hosts JourneyStepsSheetContent and hands it two callbacks: one that
 * animates the sheet closed before reporting dismissal, and one that sends the chosen step on as a
 * ShowProgressBottomSheet intent. OnboardingStepRow picks its colours and trailing icon from the
 * completed and enabled flags, with completed winning when both are true. A row only reports taps
 * while it is enabled.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.presentation.screens.profile.journey.entity.UserJourneyState
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getOnboardingStepIconRes
import finance.iris.autopilot.utils.domainHelper.getOnboardingStepTitleRes

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onDismiss is reached by two paths: directly when the sheet itself asks to close, and through
 * dismissState after the hide animation ends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TappedInfoBottomSheet(
    onDismiss: () -> Unit,
    userJourneyState: UserJourneyState,
    proceedIntent: (UserJourneyIntent) -> Unit
) {
    // With skipPartiallyExpanded the sheet has no half-open state, so it opens fully and hide()
    // moves it straight to hidden.
    val sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // This scope belongs to this composition, so a hide launched from it is cancelled if the
    // composable leaves the composition.
    val scope = rememberCoroutineScope()

    // Hides the sheet, then reports the dismissal once the hiding coroutine completes
    val dismissState: (() -> Unit) -> Unit = remember(scope, sheetState, onDismiss) {
        { afterDismiss ->
            scope.launch {
                // hide() suspends until the sheet has finished animating out, so nothing after it
                // runs while the sheet is still visible.
                sheetState.hide()
                // This adds 50 ms after sheetState.hide() returns before the callbacks run.
                delay(50)
            }.invokeOnCompletion {
                // invokeOnCompletion also fires when the job is cancelled, so onDismiss and then
                // afterDismiss still run even if the hide is interrupted.
                onDismiss()
                afterDismiss()
            }
        }
    }

    // Back presses, scrim taps and swipes call onDismiss directly and skip dismissState, so no
    // afterDismiss action runs on those paths.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.padding_medium),
            topEnd = dimensionResource(id = R.dimen.padding_medium),
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // The content gets dismissState so it can close the sheet and pass an action to run once
        // it is gone.
        JourneyStepsSheetContent(
            onEvent = dismissState,
            journeyState = userJourneyState,
            onStepSelected = { proceedIntent(UserJourneyIntent.ShowProgressBottomSheet(it)) }
        )
    }
}

/**
 * Draws one step as an icon, a title and an optional trailing mark, and passes the step to
 * callback when the row is tapped.
 */
@Composable
internal fun OnboardingStepRow(
    steps: OnboardingSteps,
    completed: Boolean,
    enabled: Boolean,
    callback: (OnboardingSteps) -> Unit
) {
    // Completed is checked first: completed=true with enabled=true gives paletteG0, enabled only
    // gives White, and neither gives paletteF. The title text reuses this colour.
    val iconTint =
        when {
            completed -> APColor.paletteG0
            enabled -> Color.White
            else -> APColor.paletteF
        }

    // The trailing tint ignores enabled, so an enabled but unfinished step shows its chevron in
    // paletteF.
    val tailIconTint =
        when {
            completed -> APColor.paletteG0
            else -> APColor.paletteF
        }

    // When enabled is false, clickable ignores taps, so callback never fires for that row.
    Row(
        modifier =
            Modifier
                .padding(vertical = dimensionResource(R.dimen.padding_large))
                .clickable(
                    onClick = {
                        callback.invoke(steps)
                    },
                    enabled = enabled,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = steps.getOnboardingStepIconRes()),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = iconTint,
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
        // weight(1f) lets the title take all the width left over, which pushes the trailing icon
        // to the row's end edge.
        Text(
            text = stringResource(steps.getOnboardingStepTitleRes()).orEmpty(),
            style =
                APFont.bodyMedium.copy(
                    color = iconTint,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                ),
            modifier =
                Modifier
                    .weight(1f),
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
        // A completed step shows a 20dp checkmark, an enabled but unfinished step shows a 12dp
        // chevron, and a step that is neither shows nothing.
        if (enabled || completed) {
            Icon(
                painter =
                    painterResource(
                        if (completed) {
                            R.drawable.ic_solid_checkmark
                        } else {
                            R.drawable.ic_right_chevron
                        },
                    ),
                contentDescription = null,
                modifier = Modifier.size(if (completed) 20.dp else 12.dp),
                tint = tailIconTint,
            )
        }
    }
}
