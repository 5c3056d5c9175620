/*
 * Draws a titled list of order previews that shows at most maxVisible rows and adds a "view all"
 * footer when there are more. The single check of whether the list is longer than maxVisible
 * decides three things: the header text, the header's bottom padding and whether the footer
 * appears. The info icon, the note banner and the row taps all come from the optional callbacks
 * and strings the caller passes in. The only state it keeps is the remembered interaction source
 * for the footer.
 */
package finance.iris.autopilot.presentation.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The default title is resolved with stringResource when the caller leaves it out, which works
 * because a composable's default arguments are evaluated in composable context. A null onRowClick
 * gives each row a no-op click handler instead of none.
 */
@Composable
fun OrderPreviewsList(
    orderPreviews: List<OrderItemUi>,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    maxVisible: Int = 3,
    onViewAllClick: (() -> Unit)?,
    note: String? = null,
    title: String = stringResource(R.string.orders),
    onRowClick: ((OrderItemUi) -> Unit)?,
    onInfoClick: (() -> Unit)? = null,
) {
    // The check is strictly greater-than. With maxVisible 3, a list of 3 shows all rows and no
    // footer, while a list of 4 shows the first 3 plus the footer. With maxVisible 0, any
    // non-empty list shows no rows and only the footer.
    val shouldShowViewAllButton = orderPreviews.size > maxVisible
    val headerTitle = if (shouldShowViewAllButton) {
        // The title is passed as the format argument of the lbl_top_x string, so the header tells
        // the user that only a subset is listed.
        stringResource(R.string.lbl_top_x, title)
    } else {
        title
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The gap below the header is a fixed 8dp when the list overflows and the padding_medium
        // dimension otherwise.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                bottom = if
                    (shouldShowViewAllButton) 8.dp
                else dimensionResource(R.dimen.padding_medium)
            )
        ) {
            Text(
                text = headerTitle,
                color = APColor.paletteK,
                fontWeight = FontWeight.Bold,
                style = APFont.bodyLarge,
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 8.dp
                )
            )
            // The info icon is drawn only when a callback exists, and its tap handling comes from
            // clickableIf.
            if (onInfoClick != null) {
                Icon(
                    painter = painterResource(id = R.drawable.info_blue),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .offset(x = 0.dp, y = 1.dp)
                        .clickableIf(onInfoClick, true),
                    tint = APColor.paletteK
                )
            }
        }



        // A divider goes under the header only when there is neither a note nor an overflowing
        // list.
        if (!shouldShowViewAllButton && note == null){
            Divider()
        }

        // The note banner is independent of overflow, so it can appear alongside the "Top" header
        // and the footer.
        if (note != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(APColor.paletteB)
                    .padding(dimensionResource(R.dimen.padding_12))
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.info_blue),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .offset(x = 0.dp, y = 1.dp),
                    tint = APColor.paletteK
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    text = note,
                    style = APFont.labelLarge.copy(
                        color = APColor.paletteK,
                        fontWeight = FontWeight.Medium
                    ),
                )
            }
        }


        // take returns the whole list when it has fewer than maxVisible items. Every shown row,
        // including the last, is followed by a divider.
        orderPreviews.take(maxVisible).forEach { preview ->
            OrderPreviewRow(
                preview,
                onClick = onRowClick ?: {},
                modifier = Modifier.animateContentSize())
            Divider()
        }

        // The whole footer row is the tap target and shows no ripple because indication is null.
        // remember keeps one interaction source across recompositions, and a null onViewAllClick
        // makes the tap do nothing.
        if (shouldShowViewAllButton) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onViewAllClick?.invoke() }
            ) {
                Text(
                    text = stringResource(R.string.view_all),
                    color = APColor.paletteK,
                    style = APFont.labelLarge,
                    modifier = Modifier.padding(end = 4.dp)
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_down_chevron),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = APColor.paletteK
                )
            }
        }
    }
}
