/*
 * Draws a centered row of text tabs, one for each pricing container, above a full-width divider
 * line. The caller owns the selection: it passes the current tab option in, and a tap only reports
 * the tapped option through the callback. The tab whose option equals the current one gets white
 * text and a white underline. Each label is built from the price of one of that container's
 * products.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PaymentTabOption
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PricingContainerUi
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun SegmentedPicker(
    modifier: Modifier,
    items: List<PricingContainerUi>,
    currentSelected: PaymentTabOption,
    onItemSelection: (PaymentTabOption) -> Unit,
) {
    // The caller's modifier goes to the inner Row, not to this Box, so this Box always fills the
    // width and keeps its bottom padding.
    Box(
        modifier =
            Modifier
                .padding(bottom = dimensionResource(id = R.dimen.padding_small))
                .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The zIndex draws this Row, with its underlines, above the divider declared later in the
        // same Box wherever the two overlap.
        Row(
            modifier =
                modifier
                    .testTag("SegmentedPicker")
                    .zIndex(10f)
                    .wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tabs appear in list order. If two containers share a tab option, both show as
            // selected.
            items.forEach { item ->
                val isSelected = item.paymentTabOption == currentSelected
                // White text marks the selected tab. Every other tab uses the theme's unselected
                // colour.
                val textColor = if (isSelected) Color.White else APColor.unselectedText
                // Unselected tabs keep a transparent underline rather than none, so the line still
                // takes space and the tab heights stay the same when the selection moves.
                val backgroundColor = if (isSelected) Color.White else Color.Transparent

                // The remember is keyed on both the callback and the item. The click lambda is
                // rebuilt only when one of them changes, not on every recomposition.
                val onClick =
                    remember(onItemSelection, item) {
                        {
                            onItemSelection(item.paymentTabOption)
                        }
                    }
                ConstraintLayout(
                    modifier =
                        Modifier
                            .testTag("SegmentedPicker_${item.paymentTabOption}")
                            .clickable(onClick = onClick)
                            .wrapContentSize(),
                ) {
                    // The title reference fixes the text's place, and the line reference hangs the
                    // underline from the title.
                    val (title, line) = createRefs()
                    // The label is built from the product with the highest tab option
                    val bestOption = item.products.maxByOrNull { it.paymentTabOption.ordinal }
                    // If products hold options with ordinals 0 and 2, the ordinal-2 product
                    // supplies the unit amount. With no products, maxByOrNull gives null and the
                    // safe calls pass null to orEmpty.
                    val titleText = item.paymentTabOption.toLabel(bestOption?.price?.unitAmount.orEmpty())
                    Text(
                        text = titleText,
                        modifier =
                            Modifier.constrainAs(title) {
                                // Linking all four sides to the parent centres the text within its
                                // tab.
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                        textAlign = TextAlign.Center,
                        style =
                            APFont.labelSmall.copy(
                                color = textColor,
                                fontWeight = FontWeight.Normal,
                            ),
                    )
                    Box(
                        modifier =
                            Modifier
                                .constrainAs(line) {
                                    // Tying start and end to the title, together with
                                    // fillToConstraints, makes the underline exactly as wide as
                                    // the label text.
                                    start.linkTo(title.start)
                                    end.linkTo(title.end)
                                    top.linkTo(title.bottom)
                                    bottom.linkTo(parent.bottom)
                                    width = Dimension.fillToConstraints
                                }.height(1.dp)
                                .offset(y = 9.dp)
                                .background(
                                    color = backgroundColor,
                                    shape = RectangleShape,
                                ),
                    )
                }
            }
        }

        // The divider is aligned to the bottom and lifted 11dp, while each underline is pushed 9dp
        // below its title, so the two lines are brought toward each other.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = (-11).dp)
                    .background(color = APColor.divider, shape = RectangleShape)
                    .fillMaxWidth()
                    .height(1.dp),
        )
    }
}
