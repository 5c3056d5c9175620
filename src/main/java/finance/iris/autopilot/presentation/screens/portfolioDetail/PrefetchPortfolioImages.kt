/*
 * Warms the image cache with the URLs a portfolio detail screen shows, using the view model's
 * context.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.image.ImageCache

internal suspend fun prefetchPortfolioImages(
    selectedImageId: String,
    portfolio: MainPortfolio,
    viewModel: PortfolioDetailsViewModel
) {
    // The given image, the profile image and the pictures of the first five holdings
    val allImages =
        listOf(
            selectedImageId,
            portfolio.profileImageUrl.takeIf { it.isNullOrEmpty().not() }
        ).filterNotNull() +
            portfolio.holdingsConnectionSorted?.take(5)?.mapNotNull {
                // take(5) runs before filtering, so a blank picture among the first five shrinks
                // the list rather than pulling in a sixth.
                it.pictureUrl.takeIf { url -> url.isNullOrEmpty().not() }
            }.orEmpty()
    ImageCache.prefetch(viewModel.context, allImages)
}
