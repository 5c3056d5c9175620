/*
 * Holds the whole holidays screen state as one immutable value. By default it is loading, the gift
 * card is wrapped at angle zero, no holiday data is set and no confirmation is showing.
 */
package finance.iris.autopilot.presentation.screens.holidays.state

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.home.model.TeamWithPortfolios
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlin.time.Instant

/**
 * Nullable fields stay null until their data is set, and the lists and portfolios are held inside
 * ImmutableWrapper.
 */
data class AutopilotHolidaysState(
    val holidayInformation: HolidayInformation? = null,
    val giftCardState: GiftCardState = GiftCardState.WRAPPED,
    val giftCardAngle: Float = 0f,
    val isClaimingGift: Boolean = false,
    val hasClaimedAllGifts: Boolean = false,
    val nextRenewalDate: Instant? = null,
    val totalGiftsAmount: Double = 0.0,
    val giftsCount: Int = 0,
    val isLoading: Boolean = true,
    val teamWithPortfolioModal: ImmutableWrapper<List<TeamWithPortfolios>>? = null,
    val slaves: ImmutableWrapper<SlaveAutoPilotPortfoliosGet>? = null,
    val confirmationState: ConfirmationState = ConfirmationState.None,
    val teamWithPortfolios: ImmutableWrapper<List<TeamWithPortfolios>>? = null
)
