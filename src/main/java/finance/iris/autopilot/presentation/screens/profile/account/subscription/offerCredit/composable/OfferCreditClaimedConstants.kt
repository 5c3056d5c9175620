package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.ui.unit.dp

/**
 * File-private, so only code in this file can use these sizes.
 */
private object OfferCreditClaimedConstants {
  val smallSize = 16.dp
  val mediumSize = 40.dp
  val largeSize = 64.dp
}
