/*
 * Works as a one-argument function whose branch is picked by kind, with every branch reading the
 * same items list. Kind 0 totals filled trigger orders from a query result, and kind 1 turns a
 * position into an identifier string. Kinds 2 and 3 add one lazy-list row per element, and any
 * other kind passes the list and a widget state to UpdateStateWidgetWorker.withPortfolios. Each
 * branch casts p1 with as, so a caller must supply the type its kind expects or get a
 * ClassCastException.
 */
package finance.iris.autopilot.data.network.networkServices.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.jalbeVo.CountTriggerHistoryBySettingsQuery
import com.jalbeVo.type.ORDER_STATE
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.NewPerformanceStatsItemsIndexed2
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.NewPerformanceStatsItemsIndexed3
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.CancelScreenLambda
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PortfolioListItemsDefault1
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PortfolioListItemsDefault2
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PortfolioListItemsDefault3
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PortfolioListItemsDefault4
import finance.iris.autopilot.utils.prefixedPortfolioId
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker

/**
 * Kinds 0, 1 and 2 dereference items with !!, so they throw NullPointerException when it is null;
 * kind 3 and the fallback accept null.
 */
class HistoryLambdaFunction(
    val items: kotlin.collections.List<Any?>?,
    val kind: kotlin.Int,
) : kotlin.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Counts the filled orders of every trigger whose type is in the list
                val p1 = p1 as CountTriggerHistoryBySettingsQuery.Data
                var sum = 0
                for (item in p1.triggerHistoryGet) {
                    val type = item.type
                    var sum1 = 0
                    // Example: a type A trigger with orders FILLED, CANCELED, FILLED and a type B
                    // trigger with two FILLED orders give 2 when only A is in items.
                    if (items!!.contains(type)) {
                        val triggerHistoryOrders = item.triggerHistoryOrders
                        if (triggerHistoryOrders != null) {
                            // Null order entries fail the FILLED comparison and are not counted.
                            sum1 = triggerHistoryOrders.count { it?.orderState == ORDER_STATE.FILLED }
                        }
                    }
                    sum += sum1
                }
                return sum
            }
            1 -> {
                val p1 = p1 as Int
                // An out-of-range index throws, and so does an element that is not a
                // MainPortfolio.
                return (items!![p1] as MainPortfolio).portfolioKey.orEmpty().prefixedPortfolioId("feature")
            }
            2 -> {
                val p1 = p1 as LazyListScope
                val size = items!!.size
                // This uses the count, key, contentType, itemContent overload, and the null key
                // leaves rows keyed by position.
                p1.items(
                    size,
                    null,
                    NewPerformanceStatsItemsIndexed2(items),
                    ComposableLambdaImpl(NewPerformanceStatsItemsIndexed3(items, items), true, 2039820996) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            3 -> {
                val p1 = p1 as LazyListScope
                // A missing list is shown as an empty row
                val items = items ?: emptyList()
                // The row count is the list size, so a null list adds zero rows.
                val size2 = items.size
                p1.items(
                    size2,
                    PortfolioListItemsDefault2(CancelScreenLambda(13), items),
                    PortfolioListItemsDefault3(PortfolioListItemsDefault1.INSTANCE, items),
                    ComposableLambdaImpl(PortfolioListItemsDefault4(items), true, 802480018) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            else /* 4 */ -> return UpdateStateWidgetWorker.withPortfolios(this.items, p1 as PortfolioWidgetUiState)
        }
    }
}
