/*
 * Shows the action for one referral, chosen by its status, and animates the change when that
 * status changes.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.domain.full.models.user.ReferralStatus

@Composable
fun referralActionButton(referral: ReferralFriends.Referral, onClick: () -> Unit) {
  // The content is keyed on status, so a move such as ReadyToClaim to Claimed animates the button
  // out.
  AnimatedContent(
    referral.status,
    label = "Referral Status",
  ) { status ->
    when (status) {
      // Pending and Claimed render nothing, so only ReadyToClaim shows a claim button.
      ReferralStatus.Pending -> {}
      ReferralStatus.ReadyToClaim -> Button(onClick = onClick) { Text(stringResource(R.string.lbl_claim)) }
      ReferralStatus.Claimed -> {}
    }
  }
}
