/*
 * Renders one row of the rewards referral list for the item at a given index. It builds avatar
 * initials from the friend's names and formats the join and claim times with the injected
 * formatter in the device's default time zone. It then picks a status line from the referral
 * status and lays out the avatar, a name and status column, and an action button, followed by a
 * divider. A click on the button sends a RewardClaimed intent to the view model, so all claim
 * handling happens there.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.domain.full.models.user.ReferralStatus
import finance.iris.autopilot.presentation.common.image.AvatarInitials
import finance.iris.autopilot.presentation.screens.profile.friendDetail.composable.FriendsListDivider
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.composable.referralActionButton
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.intent.RewardsHistoryIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Content of a single referral row in the rewards history list.
 */
internal class ReferralItemLambda(
    private val items: List<ReferralFriends.Referral>,
    private val formatter: DateTimeFormatter,
    private val viewModel: RewardsHistoryViewModel
) {
    // Avatar initials are first letters of the first and last name
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be within items, or the lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // For example, first name "Ada" and last name "Lovelace" give "AL". A null or empty name
        // adds nothing, so with both missing the initials are an empty string.
        val avatarInitials = (item.referredUser.firstName?.firstOrNull()?.toString() ?: "") +
                (item.referredUser.lastName?.firstOrNull()?.toString() ?: "")

        // The creation time goes through epoch milliseconds into a java.time Instant and then a
        // LocalDateTime in the system default zone. A null createdAt leaves timeText null.
        val timeText = item.referredUser.createdAt?.let {
            formatter.format(
                Instant.ofEpochMilli(it.toEpochMilliseconds())
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
            )
        }

        // Needs both a credit balance transaction and its activation time; if either is null,
        // rewardText is null.
        val rewardText: String? = item.creditBalanceTransaction?.activatedAt?.let { activatedAt ->
            formatter.format(
                Instant.ofEpochMilli(activatedAt.toEpochMilliseconds())
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
            )
        }

        // Because there is no else branch, this expression compiles only while these three cases
        // cover every ReferralStatus. ReadyToClaim and Claimed fall back to the bare word when
        // their date is null.
        val getFriendReferralStatus = when (item.status) {
            ReferralStatus.Pending -> stringResource(R.string.not_yet_subscribed)
            ReferralStatus.ReadyToClaim -> timeText?.let { "Joined $it" } ?: "Joined"
            ReferralStatus.Claimed -> rewardText?.let { "Claimed $it" } ?: "Claimed"
        }


        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                    vertical = 21.dp
                )
                .animateContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The column is weighted 1f, so it takes all width left over by the avatar and the
            // button, which keeps the button at the row's end.
            AvatarInitials(avatarInitials)
            Column(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each part uses orEmpty, so a missing name still yields a string; with both parts
                // missing it is a single space.
                Text(
                    text = "${item.referredUser.firstName.orEmpty()} ${item.referredUser.lastName.orEmpty()}",
                    style = APFont.bodyMedium.copy(fontWeight = FontWeight.Medium),
                )

                // Status
                Text(
                    text = getFriendReferralStatus,
                    modifier = Modifier.padding(2.dp),
                    color = APColor.paletteUpperD,
                    style = APFont.bodyLarge,
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // Keying remember on viewModel and item keeps the same onClick instance across
            // recompositions until either key changes.
            referralActionButton(
                referral = item,
                onClick = remember(viewModel, item) {
                    {
                        viewModel.onProceedIntent(
                            RewardsHistoryIntent.RewardClaimed(
                                item
                            )
                        )
                    }
                }
            )
        }
        // Emitted after the Row rather than inside it, so the divider sits below each row.
        FriendsListDivider()
    }
}
