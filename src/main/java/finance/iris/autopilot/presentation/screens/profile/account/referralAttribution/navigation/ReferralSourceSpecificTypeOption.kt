/*
 * Supplies the specific source options as rows that each carry a title, an icon and an optional
 * tint. The companion maps each AttributionSourceSpecificType entry to a label, a drawable and a
 * color. createItems combines these once per instance, in enum order, and items() returns that
 * stored list. Unlike the general categories, AUTOPILOT_APP stays in this list, and OTHER has no
 * icon.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation

import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceSpecificType

/**
 * A caller can inject its own rows; otherwise the default list is built anew for each instance.
 */
class ReferralSourceSpecificTypeOption(
    items: ArrayList<ItemProvider> = createItems()
): ListItemProvider {
    private val _items: ArrayList<ItemProvider> = items

    companion object {

        fun labelResId(item: AttributionSourceSpecificType): Int {
            return when (item) {
                AttributionSourceSpecificType.INSTAGRAM -> R.string.lbl_instagram
                AttributionSourceSpecificType.X -> R.string.lbl_x
                AttributionSourceSpecificType.TIKTOK -> R.string.lbl_tiktok
                AttributionSourceSpecificType.YOUTUBE -> R.string.lbl_youtube
                AttributionSourceSpecificType.REDDIT -> R.string.lbl_reddit
                AttributionSourceSpecificType.NEWSLETTER -> R.string.lbl_newsletter
                AttributionSourceSpecificType.AUTOPILOT_APP -> R.string.lbl_autopilot_app
                AttributionSourceSpecificType.OTHER -> R.string.other_reason
            }
        }

        /**
         * Null means the row shows no image, and only OTHER maps to null.
         */
        fun iconResId(item: AttributionSourceSpecificType): Int? {
            return when (item) {
                AttributionSourceSpecificType.INSTAGRAM -> R.drawable.ic_instagram
                AttributionSourceSpecificType.X -> R.drawable.ic_x
                AttributionSourceSpecificType.TIKTOK -> R.drawable.img_tiktok
                AttributionSourceSpecificType.YOUTUBE -> R.drawable.ic_youtube
                AttributionSourceSpecificType.REDDIT -> R.drawable.ic_reddit
                AttributionSourceSpecificType.NEWSLETTER -> R.drawable.ic_document_file
                AttributionSourceSpecificType.AUTOPILOT_APP -> R.drawable.img_autopilot_card
                AttributionSourceSpecificType.OTHER -> null
            }
        }

        /**
         * Uses an else branch, so a new enum entry falls back to null here, which leaves its
         * drawable's own colors unchanged.
         */
        fun tintColor(item: AttributionSourceSpecificType): Color? {
            return when (item) {
                // Alpha is on the 0 to 1 scale, so 0.7f gives white at 70% opacity, and only for
                // the newsletter row.
                AttributionSourceSpecificType.NEWSLETTER -> Color.White.copy(alpha = 0.7f)
                else -> null
            }
        }

        /**
         * Each of the eight entries becomes one row with a null description. A new enum entry
         * needs a branch in labelResId and iconResId first, because their when blocks name every
         * entry.
         */
        private fun createItems(): ArrayList<ItemProvider> {
            return AttributionSourceSpecificType.entries
                .map { item ->
                    ItemProvider(
                        title = this.labelResId(item),
                        description = null,
                        image = this.iconResId(item),
                        value = item.rawValue,
                        tint = this.tintColor(item)
                    )
                }
                .let { ArrayList(it) }
        }
    }

    /**
     * Returns the same stored list on every call, so rows keep their identity between reads.
     */
    override fun items(): List<ItemProvider> = _items
}
