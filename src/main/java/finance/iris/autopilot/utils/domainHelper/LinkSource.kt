/*
 * Picks the drawable shown beside a link according to its source. WHITEPAPER and ADV share the
 * document icon, and UNKNOWN returns null, so callers must handle a missing icon.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.link.LinkSource

fun LinkSource.getLinkSourceIconRes(): Int? =
    when (this) {
        LinkSource.WEBSITE -> R.drawable.ic_clip
        LinkSource.YOUTUBE -> R.drawable.img_youtube
        LinkSource.INSTAGRAM -> R.drawable.ic_instagram
        LinkSource.WHITEPAPER -> R.drawable.ic_document_file
        LinkSource.ADV -> R.drawable.ic_document_file
        LinkSource.FACEBOOK -> R.drawable.ic_facebook
        LinkSource.LINKEDIN -> R.drawable.img_linkedin
        LinkSource.X -> R.drawable.img_x
        LinkSource.TIKTOK -> R.drawable.img_tiktok
        LinkSource.UNKNOWN -> null
    }
