/*
 * Shows the confirmation screen after an allocation succeeds. A blurred, darkened backdrop sits
 * under a scrolling message column, and a continue button stays pinned below it. The backdrop, the
 * divider and the heading take their tint from the color flow of the ColorByImageController,
 * collected as Compose state. The allocated amount shown comes from the shared allocation state.
 * Taps leave the screen only as CongratsUIntent values sent to onProceedIntent:
 * OpenShareBottomSheet from the Support item and NavigateNextScreen from the continue button.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.BackgroundColorBlur
import finance.iris.autopilot.presentation.common.image.ColorByImageController
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.congrats.intent.CongratsUIntent
import finance.iris.autopilot.presentation.screens.allocation.congrats.state.CongratsUiState
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Stateless: every value it shows comes from its parameters, and it hands user actions back
 * through onProceedIntent rather than acting on them.
 */
@Composable
fun CongratsInitiatePilotContent(
    uiState: CongratsUiState,
    uiParentState: AllocationSharedState,
    colorByImageControllerController: ColorByImageController,
    modifier: Modifier = Modifier,
    onProceedIntent: (CongratsUIntent) -> Unit
) {

    // The state starts as null and holds the most recent color the flow emits, so the first frame
    // renders before any color has arrived.
    val bgColor by
        colorByImageControllerController.colorFlow.asSharedFlow()
            .collectAsState(null)

    // Box stacks its children, so the blur backdrop is drawn first and the content column is
    // layered on top of it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        // The gradient runs from 30% to 80% black and darkens the color-based blur so the white
        // text and button stay readable.
        BackgroundColorBlur(
            color = bgColor,
            brush = Brush.linearGradient(
                listOf(
                    Color.Black.copy(alpha = 0.3f),
                    Color.Black.copy(alpha = 0.8f)
                )
            )
        )
        // safeDrawingPadding comes after the medium padding, so the content keeps clear of system
        // bars and cutouts on top of the fixed margin.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.padding_medium))
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f) gives the list whatever height the button leaves, so the continue button
            // stays at the bottom while the messages scroll above it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // With no color yet, Color.Unspecified lets the divider fall back to its
                    // default color rather than staying invisible.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth(0.3f)
                            .padding(bottom = dimensionResource(R.dimen.padding_medium)),
                        thickness = dimensionResource(R.dimen.divider_thickness),
                        color = bgColor ?: Color.Unspecified
                    )
                }

                item {
                    Text(
                        "CONGRATULATIONS",
                        style = APFont.labelLarge,
                        color = bgColor ?: Color.Unspecified, textAlign = TextAlign.Center
                    )
                }
                item {
                    // The amount comes from the shared allocation state, not from uiState, so it
                    // shows the value set earlier in the allocation flow.
                    Text(
                        text = "You have successfully allocated ${uiParentState.amount.orEmpty().localizedCurrencyString()} in Autopilot.",
                        style = APFont.labelSmall,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium_large)),
                        textAlign = TextAlign.Center
                    )
                }

                item {
                    // trimIndent drops the blank first and last lines of the raw string and strips
                    // their common indent, so the message starts directly with its first sentence.
                    Text(
                        text = """
        
        Youre now one step closer to smarter autonomous investing. But before we fly together, we'll FIRST do a little more paperwork to get fully legal :)
        """.trimIndent(),
                        style = APFont.bodyLarge,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(bottom = 10.dp)
                    )
                }


                item {
                    Row(
                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium))
                    ) {
                        // The label is hard-coded while the continue button uses a string
                        // resource, so this text is not localized.
                        MenuOptionItem(
                            "Support",
                            R.drawable.men_support,
                            Color.White,
                            onClick = { onProceedIntent(CongratsUIntent.OpenShareBottomSheet) })
                    }
                }
            }

            // Being outside the LazyColumn, the button is always visible, and its test tag lets UI
            // tests find it.
            ThemedButton(
                text = stringResource(R.string.continue_button),
                onClick = { onProceedIntent(CongratsUIntent.NavigateNextScreen) },
                modifier = Modifier
                    .testTag("congratsButtonContinue"),
                style = ButtonStyle.StrokedBorder,
                containerColor = Color.Transparent,
                contentColor = Color.White,
                border = BorderStroke(1.dp, Color.White)
            )
        }
    }
}
