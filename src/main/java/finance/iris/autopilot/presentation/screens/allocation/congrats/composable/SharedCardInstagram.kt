/*
 * Builds the shareable scene: a full-size blurred background tinted with the color from
 * ColorByImageController, and a centred PortfolioInstagramCard filled from AllocationSharedState.
 * The background and the card each draw through a GraphicsLayer supplied by the caller, so the
 * caller ends up holding separate recordings of both. The same color feeds the background and the
 * card's gradient, so the two stay matched.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.image.BackgroundColorBlur
import finance.iris.autopilot.presentation.common.image.ColorByImageController
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType
import kotlinx.coroutines.flow.asSharedFlow

@Composable
fun SharedCard(
    uiParentState: AllocationSharedState,
    colorByImageControllerController: ColorByImageController,
    modifier: Modifier,
    cardGraphicsLayer: GraphicsLayer,
    backgroundGraphicsLayer: GraphicsLayer
) {
    // Starts at null until colorFlow emits, so on first frames the card uses its fallback base
    // color.
    val color by colorByImageControllerController.colorFlow.asSharedFlow().collectAsState(null)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        BackgroundColorBlur(
            color = color,
            // Records the drawn background into its layer so it can be exported
            modifier = Modifier.drawWithContent {
                // drawLayer must follow record: recording alone puts nothing on screen, so
                // dropping it would leave the background blank.
                backgroundGraphicsLayer.record { this@drawWithContent.drawContent() }
                drawLayer(backgroundGraphicsLayer)
            },
            brush = Brush.linearGradient(
                listOf(
                    Color.Black.copy(alpha = 0.3f),
                    Color.Black.copy(alpha = 0.8f)
                )
            )
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.padding_medium)),
            contentAlignment = Alignment.Center
        ) {
            // May be null, in which case the card shows an empty image and title.
            val portfolio = uiParentState.pilotPortfolioDetail.value

            // Fixed to the Orders section, so only that section's items are shown.
            val currentStep = ConfirmOrderSectionType.Orders

            // A missing preview order, missing data or no Orders entry all give an empty list,
            // which leaves the card with no capsules.
            val data = uiParentState.previewOrder.value?.data?.get(currentStep) ?: emptyList()

            // The card takes 63% of the padded width, and its 0.7 aspect ratio sets its height.
            PortfolioInstagramCard(
                portfolio = portfolio,
                modifier = Modifier
                    .fillMaxWidth(0.63f)
                    .drawWithContent {
                        // Same record-then-draw pattern as the background, capturing the card on
                        // its own without the backdrop.
                        cardGraphicsLayer.record { this@drawWithContent.drawContent() }
                        drawLayer(cardGraphicsLayer)
                    },
                color = color,
                orders = data
            )
        }
    }
}
