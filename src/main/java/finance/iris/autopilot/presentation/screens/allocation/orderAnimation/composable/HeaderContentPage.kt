/*
 * Draws the header above the order animation pager, with content that depends on the current step.
 * Title and subtitle are kept in remembered state and worked out from the item on the pager's
 * current page each time that page changes. The layout is chosen from currentStep, not from the
 * pager. A delete-portfolio step shows a heading with animated dots and a count line, a carousel
 * step hands the title and subtitle to CarouselHeaderContent, and any other step shows nothing.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import finance.iris.autopilot.presentation.theme.APFont

import kotlinx.coroutines.launch

@Composable
fun HeaderContentPage(
    modifier: Modifier,
    items: List<TimedOrderAnimationStep>,
    typeConfirmAction: TypeConfirmFlowAction,
    pagerChild: PagerState,
    currentStep: OrderAnimationStep,
    enabled: Boolean
) {
    // Taken during composition because the effect body below can't call stringResource.
    val resources = LocalResources.current
    // Starts as null, so the carousel header gets a null title until the effect has run once for
    // the first page.
    val title = remember { mutableStateOf<String?>(null) }
    val subtitle = remember { mutableStateOf<String?>(null) }

    // Keyed only on currentPage, so the values are refreshed when the page changes, not when items
    // alone changes; a new page cancels the previous run.
    LaunchedEffect(pagerChild.currentPage) {
        launch {
            // getOrNull gives a null title for a page index beyond items instead of throwing, and
            // any step that isn't one of the three carousel kinds also gives null.
            title.value = items.getOrNull(pagerChild.currentPage)?.step?.let {
                when (it) {
                    is OrderAnimationStep.Carousel.SingleAsset -> it.subtitle
                    is OrderAnimationStep.Carousel.MultiAsset -> it.subtitle
                    is OrderAnimationStep.Carousel.Nothing -> it.subtitle
                    else -> null
                }
            }
            // A single asset shows its symbol, while a multi asset fills more_stocks with its
            // asset count, such as "3" for three assets; a Nothing carousel gets a title but no
            // subtitle.
            subtitle.value = items.getOrNull(pagerChild.currentPage)?.step?.let {
                when (it) {
                    is OrderAnimationStep.Carousel.SingleAsset -> it.symbol
                    is OrderAnimationStep.Carousel.MultiAsset -> resources.getString(R.string.more_stocks, it.assets.size.toString())
                    else -> null
                }
            }
        }

    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (currentStep) {
            is OrderAnimationStep.DeletePortfolio -> {
                // IntrinsicSize.Min makes the row as tall as its tallest child, so the dots stay
                // vertically centred against the heading.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(
                            top = dimensionResource(id = R.dimen.padding_extra_large),
                            bottom = dimensionResource(id = R.dimen.padding_tiny)
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.lbl_deleting_portfolio),
                        modifier = Modifier,
                        color = Color.White,
                        style = APFont.headlineLarge.copy(fontWeight = FontWeight.Bold)
                    )
                    DotsAnimation(
                        animate = true
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // currentStep.totalPortfolios is formatted into the string resource.
                Text(
                    text = stringResource(R.string.lbl_selling_out_of_positions, currentStep.totalPortfolios),
                    modifier = Modifier,
                    color = Color.White.copy(alpha = 0.8f),
                    style = APFont.titleSmall.copy(fontWeight = FontWeight.SemiBold)
                )
                Spacer(modifier = Modifier.height(48.dp))
            }

            is OrderAnimationStep.Carousel -> {
                // Either value may be null here, before the first effect run or for a page without
                // that field.
                CarouselHeaderContent(title.value, subtitle.value, typeConfirmAction)
            }

            else -> {
                // Other steps show no header
            }
        }
    }
}
