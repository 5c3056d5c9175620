package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.ui.unit.dp

/**
 * Sizes shared by the claimed-credit content.
 */
internal object OfferCreditClaimedConstants {
  val contentSpacing = 16.dp
  val iconSpacing = 40.dp
  val iconSize = 64.dp
}
