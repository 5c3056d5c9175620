/*
 * Actions sent into the referral attribution screen: an initial load, going back, choosing a row
 * from an option list, and moving on.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.intent

import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ItemProvider

sealed class ReferralAttributionIntent {

    data object LoadInitialData: ReferralAttributionIntent()

    data object PressedBack: ReferralAttributionIntent()
    /**
     * Carries the whole chosen row; its value field holds the enum raw value the row stands for.
     */
    data class PressedListItemProvider(val attribution: ItemProvider) : ReferralAttributionIntent()
    data object PressedNext: ReferralAttributionIntent()
}
