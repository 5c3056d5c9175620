/*
 * Shows a full-height modal bottom sheet that lists the AUM fee explanation sections of a
 * PaywallChallenge and ends with a confirm button. The caller drives visibility through isVisible.
 * Both the drag or scrim dismissal and the button animate the sheet closed before calling back to
 * the caller. TitleWithSubtitle draws each section as a bold title over muted body text.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.launch

/**
 * The sheet is composed only while isVisible is true. The sheet state and coroutine scope are
 * created above that check, so they persist across showings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AUMFeeBottomSheet(
    onDismiss: () -> Unit,
    onProceed: () -> Unit,
    isVisible: Boolean,
    challenge: ImmutableWrapper<PaywallChallenge>?,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at a
    // half-expanded position.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutine = rememberCoroutineScope()
    if (isVisible) {
        // Remembered inside the visibility check, so the scroll position is discarded when
        // isVisible turns false and each new showing starts at the top.
        val state = rememberScrollState()
        ModalBottomSheet(
            onDismissRequest = {
                // Hide the sheet first, then report the dismissal
                coroutine.launch {
                    // onDismiss runs only if hide() finishes normally. If the coroutine is
                    // cancelled mid-animation, for example because the scope leaves composition,
                    // the dismissal is never reported.
                    sheetState.hide()
                    onDismiss()
                }
            },
            modifier = Modifier,
            sheetState = sheetState,
            containerColor = APColor.paletteP,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(state),
                    verticalArrangement = Arrangement.Top
                ) {
                    // One title and description per AUM fee section; a null challenge shows none.
                    challenge?.value?.aumFeeExplanation.orEmpty().forEach { section ->
                        TitleWithSubtitle(
                            title = section.title,
                            subtitle = section.description
                        )
                    }
                    // Placed inside the scrolling column after all sections, so with long
                    // explanations the user must scroll down to reach it.
                    ThemedButton(
                        text = stringResource(R.string.got_it),
                        onClick = {
                            coroutine.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                // invokeOnCompletion fires on success, cancellation or failure of
                                // hide(), so onProceed is still called when the animation is
                                // interrupted, unlike onDismiss above.
                                onProceed()
                            }
                        },
                        style = ButtonStyle.Regular,
                        modifier = Modifier
                            .padding(
                                bottom = dimensionResource(R.dimen.padding_large),
                            )
                            .fillMaxWidth(),
                        textStyle = APFont.labelLarge.copy(color = APColor.paletteJ),
                    )
                }
            }
        )

    }
}

/**
 * Either part is skipped along with its trailing spacer when its string is empty. A section whose
 * title and description are both empty therefore takes no height.
 */
@Composable
fun TitleWithSubtitle(title: String, subtitle: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (title.isNotEmpty()) {
            Text(
                title, style = APFont.headlineSmall.copy(
                    color = Color.Unspecified,
                    fontWeight = FontWeight.Bold
                ).reduceLetterSpacingBy()
            )
            // Separates a title from its own description. When the description is empty, this is
            // the only gap before the next section.
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }

        if (subtitle.isNotEmpty()) {
            Text(
                subtitle,
                style = APFont.bodyMedium.copy(
                    color = APColor.paletteF,
                    fontWeight = FontWeight.Normal
                ).reduceLetterSpacingBy()
            )
            // The larger 48.dp gap after a description is what separates consecutive sections and
            // the final section from the button.
            Spacer(Modifier.height(48.dp))
        }
    }
}
