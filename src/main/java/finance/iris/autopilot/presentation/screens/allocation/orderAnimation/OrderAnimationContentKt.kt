package finance.iris.autopilot.presentation.screens.allocation.orderAnimation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.BackgroundImageBlur
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.CarouselAnimationStepScreen
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.CenteredTextWithMinLines
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the order animation screen, written in call form from the decompiled
 * OrderAnimationContent.java. When steps hold at least one entry it draws one full-size box
 * holding, in order: the step background, an optional header, the carousel, and a skip or exit
 * label. The first PagerState drives the carousel, the second the text pager.
 */
@Composable
internal fun OrderAnimationContent(
    steps: List<TimedOrderAnimationStep>?,
    carouselPagerState: PagerState,
    textPagerState: PagerState,
    viewModel: OrderAnimationViewModel,
    confirmFlowAction: TypeConfirmFlowAction,
    stepIndex: Int,
    sharedAnimation: SharedOrderAnimation,
    exitVisible: Boolean,
) {
    // A null steps list counts as empty, and an empty list draws nothing at all.
    if (!steps.isNullOrEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            // currentStep can be null here, and the background call receives null in that case.
            val currentStep = steps.getOrNull(stepIndex)
            BackgroundImageBlur(currentStep?.step)
            val orderAnimationStep = currentStep?.step
            // Only carousel steps get a header. SingleAsset and Nothing use their own header
            // text, MultiAsset gets "" so the header band still shows with no text, and any
            // other step type gives null, which skips the header column entirely.
            val header = when (orderAnimationStep) {
                is OrderAnimationStep.Carousel.SingleAsset -> orderAnimationStep.header
                is OrderAnimationStep.Carousel.MultiAsset -> ""
                is OrderAnimationStep.Carousel.Nothing -> orderAnimationStep.header
                else -> null
            }
            if (header != null) {
                // The header band is aligned inside the box and painted in the header
                // background colour, with the text in bold header style.
                Column(
                    modifier = Modifier
                        .background(Color(APColor.headerBackground.toULong()), RectangleShape)
                        .align(Alignment.TopCenter),
                ) {
                    CenteredTextWithMinLines(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.padding_medium))
                            .padding(top = dimensionResource(R.dimen.padding_10)),
                        style = APFont.titleLarge.copy(color = Color(APColor.headerText.toULong()), fontWeight = FontWeight.W800),
                        text = header.orEmpty(),
                    )
                }
            }
            // The onComplete reference is rebuilt only for a new view model, so the carousel
            // keeps the same callback across redraws while the view model stays the same.
            val onComplete = remember(viewModel) { viewModel::onComplete }
            // Completion of the carousel is reported to the view model through onComplete, and
            // the confirm flow action is passed through unchanged.
            CarouselAnimationStepScreen(
                carouselPagerState,
                textPagerState,
                sharedAnimation,
                Modifier.align(Alignment.Center),
                onComplete,
                exitVisible,
                confirmFlowAction,
            )
            // The skip check uses the steps inside sharedAnimation, not steps.
            val animationSteps = sharedAnimation.animations.value
            // The label shows when exit is visible, or when the step at stepIndex allows
            // skipping. With no step at stepIndex, only the exit case can show it.
            if ((stepIndex < animationSteps.size && animationSteps[stepIndex].step.isSkipAllowed()) || exitVisible) {
                // Exit wins over skip for the text, but both tap on the same action, which
                // calls pressedSkip.
                val label = stringResource(if (exitVisible) R.string.lbl_exit else R.string.skip)
                // One interaction source is created once and then reused on every later redraw.
                val interactionSource = remember { MutableInteractionSource() }
                val onSkip: () -> Unit = remember(viewModel) { { viewModel.pressedSkip() } }
                Text(
                    text = label,
                    // The clickable label is padded by window insets, so it stays clear of
                    // system bars.
                    modifier = Modifier
                        .clickable(interactionSource = interactionSource, indication = null, onClick = onSkip)
                        .windowInsetsPadding(WindowInsets.statusBars)
                        .safeDrawingPadding()
                        .padding(bottom = 30.dp)
                        .align(Alignment.BottomCenter),
                    color = Color.White,
                )
            }
        }
    }
}
