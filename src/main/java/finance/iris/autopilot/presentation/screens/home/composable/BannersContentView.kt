/*
 * Renders a swipeable carousel of the user's banners from the home view model, with a row of thin
 * bar indicators below it. BannersContent collects the banner list and builds a pager state whose
 * page count reads that list. It turns the pager's scroll state into a PageAnimationState and
 * hands both to BannersPager, which draws each page through BannerPagerPage. When a swipe stops
 * partway between pages, an effect scrolls back so the current page is centred. Banner dismissals
 * and taps become HomeIntent calls on the view model.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun BannersContent(viewModel: HomeViewModel) {
    val banners = viewModel.banners.collectAsState()
    val pagerState = rememberPagerState(
        pageCount = { banners.value.value.size }
    )


    // Wrapping these reads in derivedStateOf means this composable only recomposes when the offset
    // or the scrolling flag changes value.
    val pageOffsetFraction by remember {
        derivedStateOf { pagerState.currentPageOffsetFraction }
    }
    val isScrollInProgress by remember {
        derivedStateOf { pagerState.isScrollInProgress }
    }

    // Rebuilt on every recomposition. While scrolling, the second item's alpha is 1, and it drops
    // to 0.5 once settled. Centring is requested only when idle with a leftover offset, for
    // example a swipe released at offset 0.3.
    val animationState = PageAnimationState(
        alphaSecondItem = if (isScrollInProgress) 1f else 0.5f,
        shouldCenterLastItem = !isScrollInProgress && pageOffsetFraction != 0f
    )


    // Keyed on the scrolling flag, so the check runs each time a scroll starts or stops. Scrolling
    // to the current page clears the partial offset and re-centres the page.
    LaunchedEffect(isScrollInProgress) {
        if (animationState.shouldCenterLastItem) {
            pagerState.animateScrollToPage(pagerState.currentPage)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        BannersPager(
            pagerState = pagerState,
            banners = banners.value,
            animationState = animationState,
            onBannerAction = {viewModel.onProceedIntent(HomeIntent.DismissBanner(it))},
            onBannerTap = viewModel::onProceedIntent,
        )


        BannersIndicators(
            banners = banners.value,
            selected = pagerState.currentPage
        )
    }
}

@Composable
fun BannersIndicators(
    banners: ImmutableWrapper<List<UserBanner>>,
    selected: Int
) {
    // Indicators are hidden when there are zero or one banners, since there is nothing to page
    // between.
    if (banners.value.size > 1) {
        IndicatorRow(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(0.78f),
            selected = selected,
            count = banners.value.size
        )
    }
}


@Composable
internal fun BannersPager(
    pagerState: PagerState,
    banners: ImmutableWrapper<List<UserBanner>>,
    animationState: PageAnimationState,
    onBannerAction: (UserBanner) -> Unit,
    onBannerTap: (HomeIntent) -> Unit,

    ) {
    // The navigator and context are read once here and forwarded to every page. Each page receives
    // the whole list plus its own index.
    val navigator = LocalGraphScopedViewModel.current
    val context = LocalContext.current
    HorizontalPager(
        state = pagerState,
        pageSpacing = dimensionResource(R.dimen.padding_medium),
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.padding_medium)),
        modifier = Modifier,
    ) { page ->
        BannerPagerPage(
            page = page,
            banners = banners.value,
            pagerState = pagerState,
            animationState = animationState,
            onBannerAction = onBannerAction,
            onBannerTap = onBannerTap,
            navigator = navigator,
            context = context
        )
    }
}


@Composable
fun IndicatorDot(isSelected: Boolean, modifier: Modifier) {
    // Draws a 2dp-tall rounded bar whose width comes from the caller's modifier. The selected bar
    // uses alpha 0.3 and the others use 0.1.
    Box(
        modifier = modifier
            .height(2.dp)
            .background(
                color = if (isSelected) Color.White.copy(0.3f) else Color.White.copy(alpha = 0.1f),
                shape = CircleShape
            )
    )
}


@Composable
fun IndicatorRow(modifier: Modifier, selected: Int, count: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 makes all count bars share the row width equally, with 2dp gaps between them. A
        // selected value outside 0 to count-1 leaves every bar unhighlighted.
        repeat(count) { index ->
            IndicatorDot(
                isSelected = index == selected,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
