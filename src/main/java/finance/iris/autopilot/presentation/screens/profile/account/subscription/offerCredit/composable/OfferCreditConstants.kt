/*
 * Keeps fixed dp values in one object, read as plain properties, so the offer layout changes in
 * one place.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.ui.unit.dp

/**
 * Sizes and spacings of the unclaimed-credit content.
 */
internal object OfferCreditConstants {
    /**
     * 8.dp is shared by the corner radius, vertical padding and icon gap.
     */
    val alertCornerRadius = 8.dp
    val alertVerticalPadding = 8.dp
    val alertIconSize = 16.dp
    val alertIconSpacing = 8.dp
    val cardImageSize = 160.dp
    val itemSpacing = 16.dp
    val sectionSpacing = 24.dp
    val buttonSpacing = 12.dp
}
