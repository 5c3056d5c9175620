/*
 * Draws the footer text under the order animation, choosing its content from the current animation
 * step and an error flag. For carousel steps it keeps two pieces of remembered text state. A
 * launched effect recomputes them from the step on the pager's visible page, and they are then
 * passed to CarouselFooterContent. The other steps render fixed resource strings, and some show a
 * dots animation beside them. The pager state, item list and step all come from the caller, so the
 * pager's page index and the list must stay aligned.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

import java.util.ArrayList

import kotlinx.coroutines.launch

/**
 * Renders the footer column for currentStep. Items is indexed by pagerChild.currentPage, and
 * hasError both hides the carousel footer and switches the adding-money texts to their failure
 * versions.
 */
@Composable
fun FooterContentPage(
    modifier: Modifier,
    items: List<TimedOrderAnimationStep>,
    typeConfirmAction: TypeConfirmFlowAction,
    pagerChild: PagerState,
    currentStep: OrderAnimationStep,
    hasError: Boolean
) {
    // Resources from the composition are used inside the effect below, because stringResource is
    // composable and cannot be called from a coroutine.
    val context = LocalResources.current
    // Starts as null, so the first composition of a carousel step passes null text until the
    // effect below has run.
    var title by remember { mutableStateOf<String?>(null) }
    var subtitle by remember { mutableStateOf<String?>(null) }

    // Resolves the carousel title and subtitle whenever the visible page changes
    LaunchedEffect(pagerChild.currentPage) {
        // Runs as a child of the effect's scope, so it is cancelled and restarted with the effect
        // whenever the page index key changes.
        launch {
            // getOrNull turns a page index outside items into a null step, which falls through to
            // the else branch and clears the title.
            title = items.getOrNull(pagerChild.currentPage)?.step.run {
                when (this) {
                    is OrderAnimationStep.Carousel.Nothing -> {
                        // Each carousel variant supplies its own subtitle property as this
                        // footer's title, and steps that are not carousel steps give null.
                        this.subtitle
                    }
                    is OrderAnimationStep.Carousel.MultiAsset -> {
                        this.subtitle
                    }
                    is OrderAnimationStep.Carousel.SingleAsset -> {
                        this.subtitle
                    }
                    else -> null
                }
            }
            // Chosen separately from the title: a single asset shows its symbol, several assets
            // show a count, and any other step gets no second line.
            subtitle = items.getOrNull(pagerChild.currentPage)?.step.run {
                when (this) {
                    is OrderAnimationStep.Carousel.SingleAsset -> {
                        this.symbol
                    }
                    is OrderAnimationStep.Carousel.MultiAsset -> {
                        // Formats the asset count into the string resource; for example, a
                        // MultiAsset with 3 assets passes "3" as the format argument.
                        context.getString(R.string.more_stocks, this.assets.size.toString())
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the branch matching the current step is composed, so switching steps replaces the
        // whole footer content.
        when (currentStep) {
            is OrderAnimationStep.Carousel -> {
                // With an error, the carousel footer is left out entirely and the column stays
                // empty.
                if (!hasError) {
                    // Indexes items directly rather than through getOrNull, so the current page
                    // must be a valid index of items here.
                    CarouselFooterContent(
                        step = items[pagerChild.currentPage].step,
                        title = title,
                        subtitle = subtitle,
                        typeConfirmAction = typeConfirmAction,
                        modifier = Modifier
                    )
                }

            }
            // The market-closed notice is a full-width, alert-coloured heading followed by a
            // narrower white line.
            OrderAnimationStep.MarketsClosed -> {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(R.dimen.padding_extra_large),
                            bottom = dimensionResource(R.dimen.padding_tiny)
                        ),
                    text = stringResource(R.string.til_market_closed),
                    color = APColor.alertText,
                    textAlign = TextAlign.Center,
                    style = APFont.titleLarge.copy(fontWeight = FontWeight.Normal)
                )

                // fillMaxWidth(0.7f) limits the body text to 70% of the width, and the column's
                // centre alignment places it in the middle.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .padding(
                            top = dimensionResource(R.dimen.padding_small),
                            bottom = dimensionResource(R.dimen.padding_tiny)
                        ),
                    text =
                        stringResource(R.string.queuing_up_your_orders),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = APFont.bodyMedium.copy(fontWeight = FontWeight.W900)
                )
            }
            is OrderAnimationStep.DeletePortfolio -> {

            }
            // Both texts depend on hasError: the heading switches to the failed string and the
            // alert colour, and the body switches to a literal hint about funds.
            OrderAnimationStep.AddingMoney -> {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(R.dimen.padding_extra_large),
                            bottom = dimensionResource(R.dimen.padding_tiny)
                        ),
                    text = if (hasError)
                    {
                        stringResource(R.string.til_add_money_animation_failed)
                    }
                        else stringResource(R.string.til_add_money_animation),
                    color = if (hasError) APColor.alertText else APColor.titleText,
                    textAlign = TextAlign.Center,
                    style = APFont.titleLarge.copy(fontWeight = FontWeight.Normal)
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .padding(
                            top = dimensionResource(R.dimen.padding_small),
                            bottom = dimensionResource(R.dimen.padding_tiny)
                        ),
                    text = if (hasError) "Check your account for proper funds, and then try again." else stringResource(R.string.lbl_add_money_animation),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = APFont.bodyMedium.copy(fontWeight = FontWeight.W900)
                )
            }

            // The two initiating steps share one layout and differ only in their label and the
            // flag passed to DotsAnimation.
            OrderAnimationStep.InitiatingAutopilot -> {
                // IntrinsicSize.Min makes the row as tall as its children's minimum intrinsic
                // height, and the children are centred vertically within it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(
                            top = dimensionResource(R.dimen.padding_extra_large),
                            bottom = dimensionResource(R.dimen.padding_tiny)
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(R.string.autopilot_initiating),
                        color = APColor.statusText,
                        style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal)
                    )
                    // DotsAnimation follows the label inside the horizontally centred row, so the
                    // label and the dots are centred together as a pair.
                    DotsAnimation(false)
                }
            }

            // Uses the same row layout as the autopilot step, with the brokers label and true
            // passed to DotsAnimation.
            OrderAnimationStep.InitiatingBrokers -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(
                            top = dimensionResource(R.dimen.padding_extra_large),
                            bottom = dimensionResource(R.dimen.padding_tiny)
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(R.string.lbl_notifying_brokers),
                        color = APColor.statusText,
                        style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal)
                    )
                    DotsAnimation(true)
                }
            }
        }
    }
}
