/*
 * Adds one lazy-list item per master portfolio from one of three lists in the offboarding result,
 * picked by caseIndex: 0 is top-performing, 1 is popular, and anything else is instant. Each
 * item's key comes from a CancelScreenLambda built with a number specific to that list. Each row
 * gets the portfolio, its first slave portfolio or null, and the shared onSelect callback. A null
 * result or a null list yields zero items.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import androidx.compose.foundation.lazy.LazyListScope
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.CancelScreenLambda
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state.OffboardingStatsState
import kotlin.Unit

/**
 * Implements Function1 so an instance can be passed wherever a LazyListScope content block is
 * expected.
 */
class PrecancelPortfolioRowBuilder(val state: OffboardingStatsState, val onSelect: (SlaveAutoPilotPortfoliosGet.CurrentPosition?) -> Unit, val caseIndex: Int) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        when (caseIndex) {
            0 -> {
                // When result is null, util is empty and items adds nothing.
                val util = state.result?.topPerformingMasterPortfolios ?: emptyList()
                val keySelector = CancelScreenLambda(20)
                // Lazy lists require keys to be unique within the list, so uniqueness rests on
                // what the key selector returns for each portfolio.
                p1.items(
                    count = util.size,
                    key = { index -> keySelector(util[index]) },
                    itemContent = { index ->
                        PrecancelMasterPortfolioItem(
                            data = util[index].slaveAutoPilotPortfolios?.getOrNull(0),
                            util = util[index],
                            onSelect = onSelect
                        )
                    }
                )
            }
            1 -> {
                val util = state.result?.popularMasterPortfolios ?: emptyList()
                val keySelector = CancelScreenLambda(19)
                p1.items(
                    count = util.size,
                    key = { index -> keySelector(util[index]) },
                    itemContent = { index ->
                        PrecancelMasterPortfolioItem(
                            data = util[index].slaveAutoPilotPortfolios?.getOrNull(0),
                            util = util[index],
                            onSelect = onSelect
                        )
                    }
                )
            }
            else -> {
                // Any caseIndex other than 0 or 1 lands here, so 2 and -1 both show the instant
                // list.
                val util = state.result?.instantMasterPortfolios ?: emptyList()
                val keySelector = CancelScreenLambda(18)
                p1.items(
                    count = util.size,
                    key = { index -> keySelector(util[index]) },
                    itemContent = { index ->
                        PrecancelMasterPortfolioItem(
                            data = util[index].slaveAutoPilotPortfolios?.getOrNull(0),
                            util = util[index],
                            onSelect = onSelect
                        )
                    }
                )
            }
        }
    }
}
