/*
 * Supplies the broad source categories as title-only rows, with no description or image. Unlike
 * the other providers, it keeps no stored list: items() rebuilds the rows from
 * AttributionSourceGeneralType on every call and leaves out AUTOPILOT_APP.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceGeneralType

class ReferralSourceGeneralTypeOption: ListItemProvider {

    /**
     * AUTOPILOT_APP still needs a branch because this when must cover every enum entry, even
     * though items() drops that entry.
     */
    private fun labelResId(item: AttributionSourceGeneralType): Int? {
        return when (item) {
            AttributionSourceGeneralType.SOCIAL_MEDIA -> R.string.lbl_social_media
            AttributionSourceGeneralType.ARTICLE_NEWS -> R.string.lbl_article_news
            AttributionSourceGeneralType.WORD_OF_MOUTH -> R.string.lbl_word_of_mouth
            AttributionSourceGeneralType.OTHER -> R.string.other_reason
            AttributionSourceGeneralType.AUTOPILOT_APP -> R.string.autopilot
        }
    }

    /**
     * Builds a new list on every call, in enum order; with the five entries handled above, the
     * screen gets four rows.
     */
    override fun items(): List<ItemProvider> = AttributionSourceGeneralType.entries
        .filterNot { it == AttributionSourceGeneralType.AUTOPILOT_APP }
        .map { item ->
            ItemProvider(
                title = this.labelResId(item),
                description = null,
                value = item.rawValue
            )
        }
}
