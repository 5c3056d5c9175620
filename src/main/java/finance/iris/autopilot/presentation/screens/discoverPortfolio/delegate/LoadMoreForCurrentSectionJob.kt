/*
 * Loads the next page for the selected Discover tag. The delegate is marked as loading first. The
 * tag then picks one of four named loaders or the generic per-tag loader.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import android.util.Log
import kotlinx.coroutines.CancellationException

class LoadMoreForCurrentSectionJob(private val delegate: DiscoverPortfolioDelegateImpl) {
    suspend fun run() {
        try {
            // This runs before the tag is read or a loader is called, so the flag is set even if a
            // loader throws.
            delegate.markLoadingMoreForCurrentSection()
            // Matching is exact: "Trending" calls loadMoreTrending, while "trending" or any other
            // tag goes to loadMoreForCurrentTag.
            val tag = delegate.discoverState.value.selectedTag
            // Unknown or missing section names fall back to loading more for the selected tag
            when (tag) {
                "Popular" -> delegate.loadMorePopular()
                "New" -> delegate.loadMoreNew()
                "Trending" -> delegate.loadMoreTrending()
                "Top Performers" -> delegate.loadMorePerformance()
                else -> delegate.loadMoreForCurrentTag()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DiscoverPortfolioDelegateImpl", "Error loading more for current section: ${e.message}")
        }
    }
}
