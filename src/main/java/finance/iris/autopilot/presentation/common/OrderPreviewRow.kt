/*
 * Draws one tappable row for an order preview. The row shows an avatar from the asset's picture
 * URL, the asset symbol in bold, and an optional uppercase blacklisted badge. A weighted spacer
 * then pushes the caller's trailing content to the far end. A tap hands the whole preview back
 * through onClick.
 */
package finance.iris.autopilot.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun OrderPreviewRow(
    preview: OrderItemUi,
    highlighted: Boolean = false,
    onClick: (OrderItemUi) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit = {},
) {
    // Padding comes before the click modifier, so the padded border is outside the tappable area.
    // Only the inner content responds to taps.
    Row(
        modifier = modifier
            .padding(
                horizontal = 24.dp,
                vertical = dimensionResource(R.dimen.padding_medium),
            )
            .clickableIf(onClick = { onClick(preview) }, true),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the preview has no asset, the URL falls back to an empty string, and that is passed
        // to the image unchanged.
        APAsyncImage(
            url = preview.asset?.pictureUrl.orEmpty(),
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.padding_medium))
                .size(32.dp)
                .clipToAvatarShape()
        )
        // A missing asset leaves the symbol text empty rather than hiding the label.
        Text(
            text = preview.asset?.symbol.orEmpty(),
            fontWeight = FontWeight.Bold,
            style = APFont.bodyXLarge,
        )
        // The badge depends only on whether blacklisted is non-null. Any non-null value shows it,
        // whatever that value holds.
        if (preview.blacklisted != null) {
            Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
            Text(
                text = stringResource(R.string.lbl_blacklisted).uppercase(),
                modifier = Modifier
                    .background(APColor.badgeBackground, RectangleShape)
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_small),
                        vertical = 4.dp,
                    ),
                color = APColor.onBadgeBackground,
                fontWeight = FontWeight.Normal,
                style = APFont.labelLarge,
            )
        }
        // The spacer has weight 1 with fill on, so it takes all leftover width and pushes content
        // to the row's end.
        Spacer(Modifier.weight(1f, true))
        content()
    }
}
