/*
 * Works out the selected tier and product when the object is built, from the pricing tiers, the
 * parent tab option and the selected perk id.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PaymentTabOption
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceContainerUI
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PricingContainerUi
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation
import finance.iris.autopilot.utils.ImmutableWrapper

@Immutable
data class PricingState(
    val pricingTiers: ImmutableWrapper<List<PricingContainerUi>>,
    val perkIdSelected: String,
    val parentTabOption: PaymentTabOption,
) {
    val pricingContainers = pricingTiers.value

    /**
     * This is the first tier whose tab option matches parentTabOption. It is null when none
     * matches or the list is empty.
     */
    val selectedTier: PricingContainerUi? =
        pricingContainers.firstOrNull { it.paymentTabOption == parentTabOption }

    /**
     * Products from all tiers are searched in order, and the first whose price singleId equals
     * perkIdSelected wins. If an id appears twice, the earliest tier's product is used.
     */
    val selectedProduct: ProductUiPresentation? =
        pricingContainers
            .flatMap { it.products }
            .firstOrNull { it.price.singleId == perkIdSelected }

    fun getPriceContainer(): PriceContainerUI? = selectedProduct?.price

    /**
     * This is also true when no product is selected, because null never equals Free.
     */
    fun isPaid(): Boolean = selectedProduct?.paymentTabOption != PaymentTabOption.Free
}
