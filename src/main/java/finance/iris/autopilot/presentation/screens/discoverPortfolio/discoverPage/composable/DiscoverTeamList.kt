/*
 * Builds the lazy-list rows for the discover team list: one keyed item per team, then at most one
 * trailing item. The trailing item is the first match among a loader (loading with no teams), an
 * error card with retry (error with no teams), and a "no more" card whose button does nothing or
 * sends LoadMoreData. Each user action is passed up as a DiscoverIntentDelegate through
 * onDiscoverIntent.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState

fun LazyListScope.discoverTeamList(
    state: DiscoverPortfolioState,
    pressedTeam: (Int?) -> Unit,
    subscription: SubscriptionState,
    onDiscoverIntent: (DiscoverIntentDelegate) -> Unit
) {
    state.teamState.team.value.let { teamList ->
        items(
            count = teamList.size,
            key = { index -> teamList[index].teamKey ?: "index_$index" },
        ) { index ->
            val team = teamList[index]
            DiscoverTeamItem(
                team = team,
                isSubscribed = subscription.hasProductForTeam(teamKey = team.teamKey),
                onClick = { pressedTeam(team.teamKey) },
                null
            )
        }
        // The loader and the error card show only while the list is still empty; once teams exist,
        // these two branches are skipped.
        if (state.teamState.isLoadingMore && teamList.isEmpty()) {
            // The fixed key 3 lets the lazy list keep the same identity for the loader across
            // recompositions.
            item(key = 3) { teamListLoader() }
        } else if (state.teamState.error != null && teamList.isEmpty()) {
            item {
                ScreenItemContent(
                    title = stringResource(id = R.string.discover_error_title),
                    description = stringResource(id = R.string.discover_error_description),
                    buttonText = stringResource(id = R.string.try_again),
                    onClick = { onDiscoverIntent(DiscoverIntentDelegate.DiscoverIntentData.RetryTeamError) })
            }
        } else if (state.teamState.isMoreData && state.teamState.isLoadingMore) {
            // While isMoreData and isLoadingMore are both true, the card's click lambda is empty,
            // so pressing it cannot send a second LoadMoreData during a load.
            item {
                ScreenItemContent(
                    title = stringResource(id = R.string.discover_no_more_more_title),
                    description = stringResource(id = R.string.discover_no_more_description)
                ) {}
            }
        } else if (state.teamState.isMoreData) {
            item {
                ScreenItemContent(
                    title = stringResource(id = R.string.discover_no_more_more_title),
                    description = stringResource(id = R.string.discover_no_more_description)
                ) {
                    // With isMoreData set and nothing loading, the card's click sends
                    // LoadMoreData.
                    onDiscoverIntent(DiscoverIntentDelegate.DiscoverIntentData.LoadMoreData)
                }
            }
        }
    }
}
