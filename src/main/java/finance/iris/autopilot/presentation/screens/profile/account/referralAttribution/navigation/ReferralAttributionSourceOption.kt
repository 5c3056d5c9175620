/*
 * Builds the top-level referral source choices, with one row per AttributionReferralSource entry
 * that carries a label and a description. The companion maps each entry to string resources and
 * builds the default list from those mappings. Being public, the mappings can also be called on
 * their own. A caller may pass its own list instead of the default one.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.referral.AttributionReferralSource

/**
 * The default argument runs createItems on each construction that passes no list, so each such
 * instance gets its own new ArrayList.
 */
class ReferralAttributionSourceOption(
    items: ArrayList<ItemProvider> = createItems()
): ListItemProvider {
    private val _items: ArrayList<ItemProvider> = items

    companion object {

        fun labelResId(item: AttributionReferralSource): Int {
            return when (item) {
                AttributionReferralSource.AUTOPILOT -> R.string.lbl_the_autopilot_app
                AttributionReferralSource.PILOT -> R.string.lbl_set_word
                AttributionReferralSource.OTHER -> R.string.lbl_somewhere_else
            }
        }

        /**
         * Declared nullable even though every branch returns an id, so callers must still handle
         * null.
         */
        fun descriptionResId(item: AttributionReferralSource): Int? {
            return when (item) {
                AttributionReferralSource.AUTOPILOT -> R.string.lbl_referral_source_autopilot
                AttributionReferralSource.PILOT -> R.string.lbl_referral_source_pilot
                AttributionReferralSource.OTHER -> R.string.lbl_referral_source_other

            }
        }

        /**
         * Rows follow the enum's declaration order, so reordering AttributionReferralSource
         * reorders the list on screen.
         */
        private fun createItems(): ArrayList<ItemProvider> {
            return AttributionReferralSource.entries
                .map { item ->
                    ItemProvider(
                        title = this.labelResId(item),
                        description = this.descriptionResId(item),
                        value = item.rawValue
                    )
                }
                .let { ArrayList(it) }
        }
    }

    /**
     * Returns the stored ArrayList itself behind the List type, not a copy.
     */
    override fun items(): List<ItemProvider> = _items
}
