package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.holidays.HolidaysPromptType
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes which holidays prompt the home screen should offer, recomputed from the user's
 * subscriptions.
 */
interface HolidaysDelegate {

    /**
     * State for indicating whether to show the "Give Holidays" or "Ask for Holidays" screen.
     */
    val holidaysPromptType: StateFlow<HolidaysPromptType?>

    /**
     * Determines whether to display the "Give Holidays" or "Ask for Holidays" screen.
     */
    suspend fun updateHolidaysPromptType(subscriptionState: SubscriptionState)
}
