package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy

/**
 * State of the subscription detail screen and of its upgrade-plan bottom sheet.
 */
data class SubscriptionDetailUiState(
    val isLoading: Boolean = false,
    val subscriptionDetail: SubscriptionDetail? = null,
    // The payment method chosen on this screen; it starts as the subscription's own.
    val paymentMethod: PaymentMethod? = null,
    val stateErrorPayment: StateErrorPayment = StateErrorPayment.FAILED,
    val isEnabled: Boolean = true,
    val isButtonLoaded: Boolean = false,
    val isUpgradeAvailable: Boolean = false,
    val isUpgradeButtonLoading: Boolean = false,
    val upgradePlanInfo: UpgradePlanSubscriptionInfo? = null,
    val selectedPlanIndex: Int = 0,
    val isSheetHidden: Boolean = true,
    // Changes with every show and hide of the sheet, so the sheet's effect restarts.
    val sheetKey: Int = 0,
    val isProcessing: Boolean = false,
    val isUpgradeLoading: Boolean = false,
    val isCheckoutError: Boolean = false,
    val cardForm: Any? = null,
    val threeDsError: Any? = null,
    val is3dsError: Boolean = false,
    val bottomSheet: Any? = null,
    val dialog: Any? = null,
    val showOptionsDialog: Boolean = false,
    val showErrorDialog: Boolean = false,
    val error: AppError? = null,
    val errorEventId: Int = 0,
    val retryCount: Int = 0,
    val couponAvailabilityState: CouponAvailabilityState = CouponAvailabilityState(),
    val portfoliosSunset: PortfolioSunsetCopy? = null,
    val masterPortfolioKey: Int? = null,
) {
    /**
     * Level of the failed-payment banner: UPDATED hides it, EXPIRED and FAILED_AGAIN change its text.
     */
    enum class StateErrorPayment {
        FAILED,
        EXPIRED,
        FAILED_AGAIN,
        UPDATED,
    }

    companion object {
        /**
         * Value of the credited days at the current plan's daily price. Null without plan info or
         * current price.
         */
        fun calculateRemainingCredit(
            upgradePlanInfo: UpgradePlanSubscriptionInfo?,
            subscriptionDetail: SubscriptionDetail?,
        ): Double? {
            val info = upgradePlanInfo ?: return null
            val currentPrice = subscriptionDetail?.priceWithPriority ?: return null
            val unitAmount = currentPrice.unitAmount ?: return null
            if (currentPrice.days <= 0) return null
            return minOf(unitAmount / currentPrice.days * info.daysCredited, info.amountCredited)
        }

        /**
         * The part of the credited amount that the remaining days don't cover.
         */
        fun calculateAdditionalCredit(
            upgradePlanInfo: UpgradePlanSubscriptionInfo?,
            subscriptionDetail: SubscriptionDetail?,
        ): Double? {
            val info = upgradePlanInfo ?: return null
            val remaining = calculateRemainingCredit(info, subscriptionDetail) ?: 0.0
            return info.amountCredited - remaining
        }
    }
}
