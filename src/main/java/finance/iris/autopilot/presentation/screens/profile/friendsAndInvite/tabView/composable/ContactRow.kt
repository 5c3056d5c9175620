/*
 * Renders one contact as a row with an initials avatar, the contact's full name, a count of the
 * contact's friends and an invite toggle, followed by a divider. The contact arrives in an
 * ImmutableWrapper and is unwrapped once at the top. Every displayed value is derived from it,
 * with nulls collapsed to empty strings or zero. The row holds no invite state of its own: taps go
 * out only through onInviteClicked, and the toggle shows as sent purely because
 * contact.sentInviteAt is non-null, so the caller must supply an updated contact for it to change.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import android.icu.text.NumberFormat
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.presentation.common.image.AvatarInitials
import finance.iris.autopilot.presentation.screens.profile.friendDetail.composable.FriendsListDivider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun ContactRow(
    immutableContact: ImmutableWrapper<UserContact>,
    onInviteClicked: () -> Unit,
    modifier: Modifier
) {
    val contact = immutableContact.value

    // First letter of each name part, upper-cased; empty when the name has no letter
    val firstNameInitials =
        contact.firstName
            ?.let { it.firstOrNull { it.isLetter() }?.toString()?.uppercase() }
            ?: ""
    val lastNameInitials =
        contact.lastName
            ?.let { it.firstOrNull { it.isLetter() }?.toString()?.uppercase() }
            ?: ""

    // The formatter is created once per placement of this row and reused across recompositions. It
    // formats with the default locale at creation time, so a count of 1200 may show as "1,200" or
    // "1.200".
    val friendsCountFormatter =
        remember {
            NumberFormat.getNumberInstance()
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                    .padding(vertical = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AvatarInitials("$firstNameInitials$lastNameInitials")

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight with fill = false caps this column at the width left after the invite
                // toggle is measured, without forcing it to fill that width. A long name therefore
                // wraps onto its second line instead of pushing the toggle off the row.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f, fill = false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Null parts become empty but the separating space is always kept, so a
                    // contact with only the first name "Ana" shows "Ana " with a trailing space.
                    val finalText =
                        (contact.firstName ?: "") + " " + (contact.lastName ?: "")
                    Text(
                        text = finalText,
                        maxLines = 2,
                        style = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold)
                    )

                    // The plural form is chosen from the raw count while the shown number comes
                    // from the locale formatter. A null count is shown as zero friends.
                    val friendsCount = contact.friendsCount ?: 0
                    Text(
                        modifier = Modifier.padding(top = 2.dp),
                        text =
                            pluralStringResource(
                                R.plurals.friends_on_autopilot,
                                friendsCount,
                                friendsCountFormatter.format(friendsCount)
                            ),
                        style = APFont.bodyLarge,
                        color = APColor.paletteK
                    )
                }
                // Animates between the two states of ToggleButtonContent whenever sentInviteAt
                // switches between null and set. The same onInviteClicked callback is passed in
                // both states.
                AnimatedContent(
                    targetState = contact.sentInviteAt != null,
                    label = "Invite button animation"
                ) { state: Boolean ->
                    with(ToggleButtonContent(onClick = onInviteClicked)) { Content(state) }
                }
            }
        }
        FriendsListDivider()
    }
}
