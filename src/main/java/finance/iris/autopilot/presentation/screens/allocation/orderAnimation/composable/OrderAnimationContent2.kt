/*
 * Draws the order-animation visuals. One part is a bordered transparent card holding a dark
 * translucent overlay with a centered check icon. The other is a full-size background chosen by
 * the current step. For four setup steps the background is a blurred color fill, taken from the
 * step picture's average color when the step has a picture and from a placeholder color otherwise.
 * Every other step, including null, goes to UniversalImage with its picture id.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import android.content.res.Resources
import android.graphics.BitmapFactory

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep.Companion.picture
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.averageColor

/**
 * The card's container is transparent, so only the 2 dp border and the overlay below show; the
 * caller's modifier is applied to both the card and the inner box.
 */
@Composable
fun AnimatedVisibilityScope.OrderAnimationContent2(
    modifier: Modifier,
) = Card(
    modifier = modifier,
    colors = CardDefaults.cardColors(
        containerColor = Color.Transparent,
    ),
    border = BorderStroke(2.dp, APColor.checkBorder),
    shape = AvatarShape(0),
) {
    // Black at 0.8 alpha darkens whatever sits behind the card, and the 40 dp icon is centered in
    // it.
    Box(
        modifier = modifier
            .background(Color.Black
                .copy(alpha = 0.8f)),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_check_thing),
            contentDescription = null,
            modifier = Modifier.requiredSize(40.dp),
        )
    }
}

@Composable
@Suppress("MagicNumber")
fun BackgroundImage(step: OrderAnimationStep?, resources: Resources) {
    // resId is null whenever step is null; the is Int check below also treats a null picture as
    // missing.
    val resId = step?.picture
    LaunchedEffect(resId) {
    }
    when (step) {
        OrderAnimationStep.AddingMoney,
        OrderAnimationStep.InitiatingAutopilot,
        OrderAnimationStep.InitiatingBrokers,
        OrderAnimationStep.MarketsClosed,
        -> when (resId) {
            is Int -> {
                // The picture is decoded from resources and averaged; if averageColor yields null
                // the fill is transparent, and either way it is drawn at 0.5 alpha.
                val modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = (
                            BitmapFactory.decodeResource(resources, resId).averageColor() ?: Color.Transparent
                        ).copy(alpha = 0.5f),
                        shape = RectangleShape,
                    )
                // Unbounded edge treatment lets the blur spread past the box edges instead of
                // being clipped; the pictured case uses the extra-large padding radius, and the
                // placeholder case below uses the small one.
                val radius = dimensionResource(R.dimen.padding_extra_large)
                Box(
                    modifier = modifier
                        .blur(
                            radiusX = radius,
                            radiusY = radius,
                            edgeTreatment = BlurredEdgeTreatment.Unbounded,
                        ),
                )
            }

            else -> {
                val modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = APColor.backgroundPlaceholder,
                        shape = RectangleShape,
                    )
                val radius = dimensionResource(R.dimen.padding_small)
                Box(
                    modifier = modifier
                        .blur(
                            radiusX = radius,
                            radiusY = radius,
                            edgeTreatment = BlurredEdgeTreatment.Unbounded,
                        ),
                )
            }
        }

        else -> UniversalImage(resId, Modifier)
    }
}
