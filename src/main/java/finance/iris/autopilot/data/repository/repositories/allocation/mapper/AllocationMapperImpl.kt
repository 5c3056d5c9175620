/*
 * Turns preview query results into PreviewOrder values. Order fragments become OrderItem entries,
 * restriction fragments become PortfolioRestriction entries and user asset fragments become
 * UserAsset entries, each nesting an Asset built from the same five fields when present. The
 * update preview filters both order lists through the side extension before mapping. The delete
 * preview keeps every non-null order and leaves the other lists empty. The class holds no state,
 * so calls can come in any order.
 */
package finance.iris.autopilot.data.repository.repositories.allocation.mapper

import com.jalbeVo.AutoPilotDeletePreviewGetQuery
import com.jalbeVo.AutoPilotUpdateAllocationPreviewGetQuery
import com.jalbeVo.fragment.OrderPreviewFragment
import com.jalbeVo.fragment.PortfolioRestrictionFragment
import com.jalbeVo.type.ORDER_SIDE
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.home.RestrictionType
import finance.iris.autopilot.domain.full.models.order.OrderItem
import finance.iris.autopilot.domain.full.models.order.OrderSide
import finance.iris.autopilot.domain.full.models.order.PositionEffect
import finance.iris.autopilot.domain.full.models.order.PreviewOrder
import javax.inject.Inject

/**
 * Decides whether a preview order belongs to the requested action: ADD keeps only BUY orders and
 * SUBTRACT only SELL ones. UNKNOWN__ matches every side, so an unrecognised action filters nothing
 * out.
 */
private fun ORDER_SIDE.isActionMatchingSide(action: UpdateAllocationAction): Boolean =
    when (action) {
        UpdateAllocationAction.ADD -> this == ORDER_SIDE.BUY
        UpdateAllocationAction.SUBTRACT -> this == ORDER_SIDE.SELL
        UpdateAllocationAction.UNKNOWN__ -> true
    }


class AllocationMapperImpl @Inject constructor() : AllocationMapper {

    /**
     * Copies the fragment into an OrderItem, converting the side and the position effect through
     * their raw strings. A missing asset, or missing asset fields, gives a null asset instead of a
     * failure.
     */
    private fun mapOrderPreviewFragment(data: OrderPreviewFragment): OrderItem = OrderItem(
        orderSide = OrderSide.fromString(data.orderSide.rawValue),
        allocationPercent = data.allocationPercent,
        asset = data.asset?.assetFields?.run {
            Asset(
                symbol = symbol,
                name = name,
                assetKey = assetKey,
                pictureUrl = pictureUrl,
                description = description
            )
        },
        price = data.price,
        fractionalsAvailable = data.fractionalsAvailable,
        quantity = data.quantity,
        transactionAmount = data.transactionAmount,
        positionEffect = PositionEffect.fromString(data.positionEffect.rawValue),
        unrestrictedAllocationPercent = data.unrestrictedAllocationPercent
    )

    /**
     * Every string field is defaulted with orEmpty. The reason is parsed from that defaulted text,
     * so a missing reason still reaches RestrictionType.fromString.
     */
    private fun mapPortfolioRestrictionFragment(
        data: PortfolioRestrictionFragment
    ): PortfolioRestriction = PortfolioRestriction(
        reason = RestrictionType.fromString(data.reason.orEmpty()),
        restrictionType = data.restrictionType.orEmpty(),
        assetKey = data.assetKey.orEmpty(),
        resolution = data.resolution.orEmpty(),
        portfolioKey = data.portfolioKey.orEmpty(),
        portfolioRestrictionKey = data.portfolioRestrictionKey.orEmpty(),
        asset = data.asset?.assetFields?.run {
            Asset(
                symbol = symbol,
                name = name,
                assetKey = assetKey,
                pictureUrl = pictureUrl,
                description = description
            )
        },
    )

    /**
     * This entry point applies no filtering, unlike the update preview, which drops restrictions
     * without a key before it calls the same helper.
     */
    override fun mapPortfolioRestriction(data: PortfolioRestrictionFragment): PortfolioRestriction =
        mapPortfolioRestrictionFragment(data)

    override fun mapUpdateAllocationPreview(
        data: AutoPilotUpdateAllocationPreviewGetQuery.AutoPilotUpdateAllocationPreviewGet,
        updateAllocationAction: UpdateAllocationAction
    ): PreviewOrder {
        val amountClosed = data.amountClosed.orEmpty()
        val amountOpened = data.amountOpened.orEmpty()

        // Entries that are null or have no fragment are dropped before the side filter. For
        // example, with ADD, previews of BUY, SELL and BUY become two BUY items, still in their
        // original order.
        val orderPreviews = data.orderPreviews.orEmpty()
            .mapNotNull { it?.orderPreviewFragment }
            .filter { it.orderSide.isActionMatchingSide(updateAllocationAction) }
            .map { mapOrderPreviewFragment(it) }

        // Elements here are read without a null check, unlike orderPreviews, but the same side
        // filter applies.
        val unrestrictedOrderPreviews =
            data.unrestrictedOrderPreviews.orEmpty().map { it.orderPreviewFragment }
                .filter { it.orderSide.isActionMatchingSide(updateAllocationAction) }
                .map { mapOrderPreviewFragment(it) }

        // Restrictions with no portfolioRestrictionKey are skipped, so each mapped restriction
        // keeps its real key rather than the orEmpty default.
        val restrictions = data.restrictions.orEmpty()
            .mapNotNull { it.portfolioRestrictionFragment }
            .filter { it.portfolioRestrictionKey != null }
            .map { mapPortfolioRestrictionFragment(it) }

        val blacklistedAssets = data.blacklistedAssets.orEmpty().map {
            it.userAssetFragment.run {
                UserAsset(
                    userKey = userKey,
                    assetKey = assetKey,
                    asset = asset?.assetFields?.run {
                        Asset(
                            symbol = symbol,
                            name = name,
                            assetKey = assetKey,
                            pictureUrl = pictureUrl,
                            description = description
                        )
                    }
                )
            }
        }
        return PreviewOrder(
            amountClosed = amountClosed,
            amountOpen = amountOpened,
            orders = orderPreviews,
            restrictions = restrictions,
            unrestrictedOrderPreviews = unrestrictedOrderPreviews,
            blacklistedAssets = blacklistedAssets
        )
    }

    override fun mapDeletePreview(
        data: AutoPilotDeletePreviewGetQuery.AutoPilotDeletePreviewGet
    ): PreviewOrder {
        val amountClosed = data.amountClosed.orEmpty()
        val amountOpened = data.amountOpened.orEmpty()

        // No side filter is applied here, since the delete preview takes no action.
        val orderPreviews = data.orderPreviews.orEmpty()
            .mapNotNull { it?.orderPreviewFragment }
            .map { mapOrderPreviewFragment(it) }

        // Only the amounts and the orders come from the delete query, and the other three lists
        // are always empty.
        return PreviewOrder(
            amountClosed = amountClosed,
            amountOpen = amountOpened,
            orders = orderPreviews,
            restrictions = emptyList(),
            unrestrictedOrderPreviews = emptyList(),
            blacklistedAssets = emptyList()
        )
    }
}
