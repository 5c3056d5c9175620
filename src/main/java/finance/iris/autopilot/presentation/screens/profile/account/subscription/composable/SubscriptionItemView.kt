/*
 * Renders one tappable subscription row: a title with a renewal line on the left, then either the
 * price with a note or an upgrade pill, then a chevron, with a divider underneath. A null price is
 * the single switch between the two modes. It chooses the pill over the price column and also
 * routes the tap to onClickUpgrade instead of onClick. A weighted inner row pins the text block
 * left and the price or pill right, and the chevron sits outside it at the far edge.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun renderSubscriptionItem(title: String, renews: String, price: Double?, priceNote: String?, onClick: () -> Unit, onClickUpgrade: () -> Unit) {
    // The whole column, divider included, is the tap target. The handler reads price, so a row
    // with price 9.99 calls onClick and one with a null price calls onClickUpgrade.
    Column(
        modifier = Modifier.clickable { if(price==null) onClickUpgrade() else onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Row(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_medium)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f makes this inner row take all the width left after the chevron and the
            // outer spacing, so the chevron keeps a fixed spot at the end of every row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                Column(
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_tiny)),
                    horizontalAlignment = Alignment.Start) {
                    Text(title, style = APFont.bodyMedium.copy(color = Color.Black, fontWeight = FontWeight.Bold))
                    Text(renews,
                        color = APColor.paletteK,
                        style = APFont.caption.copy(fontWeight = FontWeight.Normal))
                }

                // The weighted spacer absorbs the free width in the inner row, pushing the price
                // column or pill to its right edge however short the title is.
                Spacer(modifier = Modifier.weight(1f))

                if (price == null)
                    // Clipping comes first, so the rectangular background is cut to the pill
                    // outline. The border then draws on the same rounded shape, and the padding
                    // goes inside both.
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(100))
                            .background(color = APColor.paletteH0, shape = RectangleShape)
                            .border(1.dp, APColor.paletteO0, RoundedCornerShape(100))
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.padding_medium),
                                vertical = dimensionResource(id = R.dimen.padding_tiny)
                            )
                    )
                    {
                        Text(
                            text = stringResource(id = R.string.lbl_upgrade),
                            color = APColor.paletteR0,
                            style = APFont.label.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                else
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_tiny)),
                    horizontalAlignment = Alignment.End) {
                    // Here price is smart-cast to non-null by the else branch, so it formats
                    // without a null check. A null priceNote becomes an empty caption rather than
                    // removing the Text.
                    Text(price.localizedCurrencyString(), style = APFont.bodyMedium.copy(color = Color.Black, fontWeight = FontWeight.Normal))
                    Text(priceNote ?: "",
                        color = APColor.paletteK,
                        style = APFont.caption.copy(fontWeight = FontWeight.SemiBold))
                }
            }

            // ChevronIcon sits outside the weighted row and is drawn in both modes.
            ChevronIcon()
        }

        // The divider is drawn last inside the column, below the padded row, separating this item
        // from the next.
        Divider()
    }
}
