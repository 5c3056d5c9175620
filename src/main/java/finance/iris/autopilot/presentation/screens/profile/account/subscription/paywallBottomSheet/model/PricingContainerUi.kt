/*
 * Groups the product presentations shown under one payment tab option.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model

data class PricingContainerUi(
    val paymentTabOption: PaymentTabOption,
    val products: List<ProductUiPresentation>,
)
