/*
 * Turns a traded review into story cards: an optional header card built from the user info, then
 * one card per asset whose holding changed between the previous and current snapshots. Assets are
 * matched by asset key across both holding lists. Each asset's weight ratio, traded market value
 * and realized profit change decide whether it gets a card and what the card says. The asset cards
 * are ordered NEW first, SOLD ALL second, then the rest.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.common.getAbsoluteTimeAgoDescription
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.approval.PilotTradedReview
import finance.iris.autopilot.domain.full.models.approval.PortfolioHolding
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.UserInfoUi
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.AllocationStoryUI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

fun PilotTradedReview.toAllocationUi(
    userInfo: UserInfoUi?
): List<AllocationStoryUI> {
    // The header card exists only when userInfo is non-null; listOfNotNull at the end drops it
    // otherwise.
    val ui =  userInfo?.let {
        AllocationStoryUI(
            id = "main",
            isMainScreen = true,
            type = null,
            date = triggerHistory?.createdAt?.getAbsoluteTimeAgoDescription("M/d/yy", 1),
            title = "Trade Alert",
            description = "${it.username} made ${currentHoldings.size} trades",
            pictureUrl = it.avatarUrl,
            totalProfit = null,
            totalProfitSubtitle = null
        )
    }


    // distinct keeps first-seen order, so assets from previous holdings come before ones that
    // appear only in current holdings.
    val assets = (previousHoldings + currentHoldings).map { it.assetKey }.distinct()
    val items = assets.mapNotNull { assetKey ->
        val currentAsset = currentHoldings.find { it.assetKey == assetKey }
        val previousAsset = previousHoldings.find { it.assetKey == assetKey }

        val currentPercOfPortfolio = currentAsset?.percentOfPortfolio.orEmpty()
        val previousPercOfPortfolio = previousAsset?.percentOfPortfolio.orEmpty()
        val currentQuantity = currentAsset?.quantity.orEmpty()
        val previousQuantity = previousAsset?.quantity.orEmpty()
        val asset = currentAsset ?: previousAsset
        val diffValue =
            abs(previousAsset?.marketValue.orEmpty() - currentAsset?.marketValue.orEmpty())
        val reW = currentAsset?.realizedProfitLoss.orEmpty() - previousAsset?.realizedProfitLoss.orEmpty()
        // Smaller weight over larger weight: 4% vs 5% gives 0.8 and is kept, while 9.6% vs 10%
        // gives 0.96 and is skipped; two zero weights give NaN, which fails the > 0.95 test.
        val proportion = min(currentPercOfPortfolio, previousPercOfPortfolio).div(
            max(
                currentPercOfPortfolio,
                previousPercOfPortfolio
            )
        )

        // Skip positions with a realized loss or an almost unchanged portfolio weight
        if (reW<=-1 ||  proportion > 0.95) return@mapNotNull null

        // A realized change of at least 1 fills the profit fields, and a change between -1 and 1
        // leaves both null.
        val (valueDiffResult, titleResult) = when {
            (reW >= 1.0) -> reW.localizedCurrencyString() to "TOTAL PROFIT"
            (reW <= -1.0) -> reW.localizedCurrencyString() to "TOTAL LOSS"
            else -> null to null
        }


        // SOLD ALL is checked first, so an asset whose current and previous quantities are both
        // zero is tagged SOLD ALL.
        val tag = when {
            currentQuantity == 0.0 -> "SOLD ALL"
            previousQuantity == 0.0 -> "NEW"
            else -> null
        }

        // The verb comes from the quantity change and the amount from the absolute market value
        // difference, e.g. quantity 10 to 4 with value 500 to 200 reads as SOLD followed by 300
        // formatted as currency.
        AllocationStoryUI(
            id = asset?.assetKey.toString(),
            isMainScreen = false,
            type = tag,
            date = null,
            title = asset?.symbol.orEmpty(),
            description = "${
                when {
                    currentQuantity == previousQuantity -> ""
                    previousQuantity > currentQuantity -> "SOLD"
                    else -> "BOUGHT"
                }
            } ${diffValue.localizedCurrencyString()}",
            pictureUrl = asset?.pictureUrl,
            totalProfit = valueDiffResult,
            totalProfitSubtitle = titleResult
        )
    }.sortedBy { item ->
        when (item.type) {
            "SOLD ALL" -> 2
            "NEW" -> 1
            else -> 3
        }
    }

    // The header always comes first; sortedBy is stable, so cards with the same tag rank keep the
    // asset order from the union.
    return listOfNotNull(ui) + items
}
