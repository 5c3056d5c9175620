/*
 * Draws a portrait card showing a portfolio's large image, its title, capsules for the first
 * orders' assets and a small logo, over a blurred diagonal gradient tinted by an optional color.
 * The gradient brush is remembered per color and builds its shader only once the card's size is
 * known, so the gradient always spans the whole card. The outer Box stacks two children in order:
 * the blurred gradient layer first, then the content Column on top, both clipped to the same
 * rounded shape. Missing portfolio or asset fields fall back to empty strings rather than hiding
 * their slots.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import android.graphics.Shader
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.rememberTextUnitState
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun PortfolioInstagramCard(
    portfolio: AutoPilotMasterPortfolio?,
    orders: List<OrderItemUi>,
    modifier: Modifier = Modifier,
    color: Color?
) {
    // Keyed on color, so the brush and its shader are rebuilt only when the tint changes. The
    // gradient runs from the bottom-left corner (0, height) to the top-right (width, 0). A null
    // color falls back to APColor.paletteD as the base, with paletteP laid over it at 60% alpha at
    // one end and 40% at the other.
    val customBrush = remember(color) {
        object : ShaderBrush() {
            override fun createShader(size: Size): Shader = LinearGradientShader(
                from = Offset(0.0f, size.height),
                to = Offset(size.width, 0.0f),
                colors = listOf(
                    APColor.paletteP.copy(alpha = 0.6f).compositeOver(color ?: APColor.paletteD),
                    APColor.paletteP.copy(alpha = 0.4f).compositeOver(color ?: APColor.paletteD),
                )
            )
        }
    }

    // The shadow and border take the same rounded shape as the clip and come before it, so they
    // keep that outline instead of being cut square. aspectRatio(0.7f) is width over height, so a
    // card 200dp wide comes out about 286dp tall.
    Box(
        modifier = modifier
            .shadow(10.dp, RoundedCornerShape(dimensionResource(R.dimen.padding_small)))
            .border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    listOf(
                        Color.White.copy(alpha = 0.6f),
                        Color.White.copy(alpha = 0.16f),
                        Color.White.copy(alpha = 0.48f)
                    )
                ),
                shape = RoundedCornerShape(dimensionResource(R.dimen.padding_small))
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_small)))
            .aspectRatio(0.7f)
            .testTag("PortfolioInstagramCard")
    ) {
        // Drawn first so the Column sits above it; the blur's Unbounded edge lets the colour
        // spread past the bounds, but the parent's clip trims it at the card edge.
        Box(
            modifier = Modifier
                .background(customBrush)
                .fillMaxSize()
                .blur(dimensionResource(R.dimen.padding_medium), BlurredEdgeTreatment.Unbounded)
        )
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))) {
            // The image gets 60% of the Column's height, cropped to fill it; a null portfolio
            // passes an empty URL.
            CachedImage(
                imageUrl = portfolio?.profileImageLargeUrl.orEmpty(),
                modifier = Modifier
                    .fillMaxHeight(0.6f)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_tiny)))
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop,
                contentDescription = "Portfolio Image"
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            // weight(1f) gives the title whatever height is left after the image, spacers, capsule
            // row and logo, capped at two lines; AdaptiveText is handed a starting size of 16.sp.
            AdaptiveText(
                text = portfolio?.title.orEmpty(),
                style = APFont.displayMedium.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.weight(1f, fill = true),
                maxLines = 2,
                textSize = rememberTextUnitState(16.sp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {

                // Only the first two orders get their own capsule; an order with no asset shows an
                // empty logo and symbol.
                orders.take(2).forEach { order ->
                    StocksCapsule(
                        logo = order.asset?.pictureUrl.orEmpty(),
                        name = order.asset?.symbol.orEmpty(),
                        modifier = Modifier
                    )
                }
                // Any orders beyond two collapse into one text-only capsule, e.g. 5 orders give
                // two asset capsules plus "+3 more"; with two or fewer orders this capsule is
                // skipped.
                if (orders.size - 2 > 0) {
                    StocksCapsule(
                        logo = null,
                        name = "+${orders.size - 2} more",
                        modifier = Modifier,
                        textColor = APColor.paletteG
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
            // contentDescription is null, so screen readers skip the logo as decorative.
            Icon(
                painter = painterResource(R.drawable.autopilot_mono_logo),
                contentDescription = null,
                tint = APColor.paletteF,
                modifier = Modifier.size(13.dp)
            )
        }
    }
}
