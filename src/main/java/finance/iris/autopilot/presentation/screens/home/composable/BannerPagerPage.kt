/*
 * Renders one page of the banner carousel. The banner is looked up by page index, faded if the
 * page is next to the pager's current page, and handed to a card toast. Taps are routed to the
 * given callbacks through a BannerActionHandler.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onVisibilityChanged

import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.presentation.common.warning.cardToast
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.utils.domainHelper.iconRes

@Composable
internal fun PagerScope.BannerPagerPage(
    page: Int,
    banners: List<UserBanner>,
    pagerState: PagerState,
    animationState: PageAnimationState,
    onBannerAction: (UserBanner) -> Unit,
    onBannerTap: (HomeIntent) -> Unit,
    navigator: NavigatorInterface,
    context: Context,
) {
    // getOrNull makes an out-of-range page index render nothing instead of throwing.
    val banner = banners.getOrNull(page)

    // pages next to the current one use the animated alpha
    val currentPage = pagerState.currentPage
    // Example: with currentPage 3, pages 2 and 4 take animationState.alphaSecondItem, and page 3
    // and every other page stay fully opaque.
    val alpha = if (currentPage - 1 == page ||
        currentPage + 1 == page
    ) animationState.alphaSecondItem else 1f

    if (banner != null) {
        val title = banner.title
        val description = banner.description
        val imageUrl = banner.imageUrl
        val icon = banner.typeBanner.iconRes

        // The card receives a direct action lambda for onBannerAction and a BannerActionHandler
        // built from the banner, the tap callback, the navigator and the context.
        cardToast(
            banner, title, description,
            { onBannerAction(banner) },
            BannerActionHandler(banner, onBannerTap, navigator, context, 2),
            imageUrl,
            Modifier
                .alpha(alpha)
                .onVisibilityChanged { },
            icon,
        )
    }
}
