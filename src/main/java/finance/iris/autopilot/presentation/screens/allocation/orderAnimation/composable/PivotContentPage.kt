/*
 * Draws the central picture of one order-animation page by branching on the step it is given.
 * Setup steps show a picture that is either a drawable resource id or a URL, portfolio deletion
 * shows the same kind of picture clipped to the avatar shape, and market-closed and add-money show
 * fixed drawables through ImageAnimation. The carousel step hands the carousel items, pager state
 * and completion callback to CarouselStocks, and the error flag swaps the add-money drawable and
 * replaces the carousel with empty space.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep.Companion.picture
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import unnamed.defaultSize

/**
 * All inputs come from the caller. Only the carousel branch uses items and pagerChild, and
 * completeAnimation reaches CarouselStocks alone, so other steps never call it.
 */
@Composable
fun PivotContentPage(
    modifier: Modifier,
    currentStep: OrderAnimationStep,
    pagerChild: PagerState,
    automaticScroll: Boolean,
    items: List<TimedOrderAnimationStep>,
    hasError: Boolean,
    completeAnimation: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (currentStep) {
            OrderAnimationStep.InitiatingAutopilot,
            OrderAnimationStep.InitiatingBrokers -> {
                // An Int picture is loaded as a drawable resource through painterResource and a
                // String one as a URL through APAsyncImage. Any other value draws nothing.
                when (val picture = currentStep.picture) {
                    is Int -> Image(
                        painter = painterResource(id = picture),
                        contentDescription = null,
                        modifier = Modifier.size(defaultSize),
                        contentScale = ContentScale.Crop
                    )

                    is String -> APAsyncImage(
                        url = picture,
                        modifier = Modifier.size(defaultSize),
                        scale = ContentScale.Crop,
                    )
                }
            }

            is OrderAnimationStep.DeletePortfolio -> {
                // This is the same Int-or-String split as the setup steps, but both paths apply
                // clipToAvatarShape after sizing, so the clip follows the defaultSize box.
                when (val picture = currentStep.picture) {
                    is Int -> Image(
                        painter = painterResource(id = picture),
                        contentDescription = null,
                        modifier = Modifier
                            .size(defaultSize)
                            .clipToAvatarShape(),
                        contentScale = ContentScale.Crop
                    )

                    is String -> APAsyncImage(
                        url = picture,
                        modifier = Modifier
                            .size(defaultSize)
                            .clipToAvatarShape(),
                        scale = ContentScale.Crop,
                    )
                }
            }

            // It runs with animate = false and zero duration, and its drawable does not depend on
            // hasError.
            OrderAnimationStep.MarketsClosed -> ImageAnimation(
                image = R.drawable.img_market_close,
                animate = false,
                modifier = Modifier.size(defaultSize),
                durationMillis = 0L,
                isAvatar = false
            )

            // hasError only picks the drawable: true gives img_add_money_error and false gives
            // img_add_money, with the same size and flags as market-closed.
            OrderAnimationStep.AddingMoney -> {
                ImageAnimation(
                    image = if (hasError) R.drawable.img_add_money_error else R.drawable.img_add_money,
                    animate = false,
                    modifier = Modifier.size(defaultSize),
                    durationMillis = 0L,
                    isAvatar = false
                )
            }

            is OrderAnimationStep.Carousel -> {
                // On error CarouselStocks is not composed, so neither automatic advancing nor
                // completeAnimation can run for this page.
                if (hasError) {
                    // Empty space in place of the carousel on error
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                } else {
                    // shouldAdvance follows automaticScroll, and endAnimation passes the
                    // completion callback straight down.
                    CarouselStocks(
                        items = items,
                        pagerChild = pagerChild,
                        shouldAdvance = automaticScroll,
                        modifier = modifier,
                        endAnimation = completeAnimation
                    )
                }
            }
        }
    }
}
