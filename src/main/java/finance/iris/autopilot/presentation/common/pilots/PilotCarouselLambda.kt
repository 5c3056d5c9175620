/*
 * Draws one of two pieces of carousel UI, chosen by kind. Kind 0 gives a small filled round dot.
 * Any other value gives a full-width column with a 20-page horizontal pager of loading pages above
 * a page-dot indicator. The instance itself is the composable function and ignores its scope
 * argument. The passed modifier goes only on the outermost element of the chosen branch, while the
 * pager gets a fresh Modifier.
 */
package finance.iris.autopilot.presentation.common.pilots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.dots.PagerDotIndicator
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.FeaturedLoadingUnlockContent
import finance.iris.autopilot.presentation.theme.APColor

// Shared composable content; kind selects which section is drawn.
class PilotCarouselLambda : @Composable (Any?) -> Unit {
    @JvmField
    val kind: Int
    @JvmField
    val modifier: Modifier

    constructor(modifier: Modifier, kind:Int) {
          this.kind=kind
        this.modifier=modifier
           }

    @Composable
    override fun invoke(scope: Any?) {
         when (kind) {
             // The shape is clipped to CircleShape before the background is drawn, so the
             // rectangular fill paints only inside the circle and appears as a round dot
             // padding_small across.
             0 -> {
           Box(
               modifier = modifier
                   .size(dimensionResource(id = R.dimen.padding_small))
                   .clip(CircleShape)
                   .background(
                       color = APColor.paletteZ0,
                       shape = RectangleShape
                   )
           )
       }
             else -> {
              val configuration = LocalConfiguration.current
           val screenWidth = configuration.screenWidthDp
           val screenHeight = configuration.screenHeightDp

          // Card size is a fraction of the screen in dp; a 400 x 800 dp screen gives 360 dp wide
          // and 680 dp tall.
          val cardWidth: Dp = (screenWidth * 0.9f).dp
          val cardHeight: Dp = (screenHeight * 0.85f).dp
          // The smaller side is passed to each page as a raw float (360 in that example), so the
          // content fits both dimensions.
          val containerHeight = minOf(cardWidth, cardHeight).value

         // The page count is fixed at 20, and rememberPagerState keeps the current page across
         // recompositions.
         val pagerState= rememberPagerState(initialPage = 0, pageCount = {20} )

          Column (
              modifier= modifier
                  .fillMaxWidth()
                  .padding(vertical = dimensionResource(id = R.dimen.padding_extra_large)),
              horizontalAlignment = Alignment.CenterHorizontally){
         // PageSize.Fill makes each page take the full width minus the medium horizontal content
         // padding. with() makes a FeaturedLoadingUnlockContent the receiver, so
         // FeaturedLoadingPage runs on it for each page index.
         HorizontalPager(
             state = pagerState,
             modifier = Modifier.fillMaxWidth(),
             pageSize = PageSize.Fill,
             pageSpacing = dimensionResource(id = R.dimen.padding_small),
             contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.padding_medium))
         ) { page ->
             with(FeaturedLoadingUnlockContent(size = containerHeight, kind = 0)) { FeaturedLoadingPage(page) }
         }
          Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
          // The indicator reads the same pagerState as the pager, so the highlighted dot follows
          // swipes. Inactive dots use the active color at 20% alpha.
          PagerDotIndicator(pagerState, 6.dp, activeColor = APColor.paletteN, inactiveColor = APColor.paletteN.copy(alpha = 0.2f))}
       }
             }
            }
}
