/*
 * Shows the user's subscriptions as a pull-to-refreshable list, or an empty state with a link to
 * portfolios when there are none. Each row takes its title from the first product, its price from
 * priceWithPriority, and a pluralised interval note built from that price. Click handlers are
 * wrapped in remember, so rows keep the same lambda objects across recompositions until their keys
 * change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.presentation.common.pullToRefresh.PullToRefresh

@Composable
fun SubscriptionScreenContent(
    subscriptionDetails: List<SubscriptionDetail>,
    onClickSubscription: (SubscriptionDetail) -> Unit,
    onNavigatePortfolios: () -> Unit,
    onNavigateSubscriptionPage: (Int) -> Unit,
    onRefresh: () -> Unit,
    isRefreshing: Boolean
) {
    PullToRefresh(
        isPullRefreshing = isRefreshing,
        onRefresh = onRefresh
    ) {
        // The empty view sits inside PullToRefresh too, so the user can still pull to refresh when
        // the list is empty.
        if (subscriptionDetails.isEmpty()) {
            SubscriptionsEmptyView(onClickBrowsePortfolios = onNavigatePortfolios)
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                items(subscriptionDetails) { subscriptionDetail ->
                    val portfolioTitle = subscriptionDetail.products.firstOrNull()?.name.orEmpty()
                    val recurringPrice = subscriptionDetail.priceWithPriority

                    // A null price or an unlisted interval gives a null resource id, which then
                    // leaves priceNote null.
                    val strRes = when (recurringPrice?.interval) {
                        RecurringInterval.DAY -> R.plurals.subscription_interval_day
                        RecurringInterval.WEEK -> R.plurals.subscription_interval_week
                        RecurringInterval.MONTH -> R.plurals.subscription_interval_month
                        RecurringInterval.YEAR -> R.plurals.subscription_interval_year
                        else -> null
                    }
                    // This count both selects the plural form and fills the format argument, so a
                    // count of 3 with MONTH asks subscription_interval_month for its 3 form and
                    // passes "3" as the text.
                    val recurringInterval = recurringPrice?.intervalCount.orEmpty()
                    val decodedString = strRes?.let {
                        pluralStringResource(it, recurringInterval, recurringInterval.toString())
                    }

                    val renewalText = subscriptionDetail.renewalText
                    val amount = recurringPrice?.unitAmount

                    // Keyed on both the callback and the item, so a new list entry or handler
                    // gives a new lambda, and other recompositions reuse the old one.
                    val onSubClick = remember(onClickSubscription, subscriptionDetail) {
                        { onClickSubscription(subscriptionDetail) }
                    }

                    // Opens the subscription page of the first product's team, if there is one
                    val onInvestPageClicked =
                        remember(subscriptionDetail, onNavigateSubscriptionPage) {
                            {
                                subscriptionDetail.products.firstOrNull()?.let {
                                    onNavigateSubscriptionPage(it.teamKey)
                                }
                                // Without this, the lambda would end with the nullable result of
                                // let, and its type would no longer be () -> Unit.
                                Unit
                            }
                        }

                    finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.renderSubscriptionItem(
                        title = portfolioTitle,
                        renews = renewalText,
                        price = amount,
                        priceNote = decodedString,
                        onClick = onSubClick,
                        onClickUpgrade = onInvestPageClicked
                    )
                }
            }
        }
    }
}
