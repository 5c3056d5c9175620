/*
 * Sealed set of intents for the yearly upgrade screen, from initial load through confirm and back;
 * only the temporary payment-method update carries data, and it accepts null.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.intent

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod

sealed class UpgradeToYearlyIntent {
    data object LoadInitialData: UpgradeToYearlyIntent()
    data object OnBack: UpgradeToYearlyIntent()
    data object PressedConfirmUpgrade: UpgradeToYearlyIntent()
    data object NavigateToChoosePaymentMethod: UpgradeToYearlyIntent()
    data class UpdateTemporalPaymentMethod(
        val paymentMethod: PaymentMethod?
    ): UpgradeToYearlyIntent()
}
