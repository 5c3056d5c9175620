/*
 * Renders one friend as a tappable row with an initials avatar, the full name, a count of
 * portfolios and a trailing chevron, with a 1 dp separator line underneath. The friend arrives in
 * an ImmutableWrapper and is unwrapped once. Null name parts become empty strings and a null count
 * becomes zero. Taps are reported only through onClick, leaving any navigation or selection to the
 * caller.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.image.AvatarInitials
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun FriendRow(
    friend: ImmutableWrapper<UserFriend>,
    onClick: () -> Unit
) {
    val userFriend = friend.value
    // The space is kept even when a part is null, so a friend with only a last name shows a
    // leading space.
    val userName = "${userFriend.firstName.orEmpty()} ${userFriend.lastName.orEmpty()}"

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(horizontal = dimensionResource(R.dimen.padding_medium), vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes the first character of each part as it is, with no letter check and no
            // upper-casing, so "ana lee" gives "al".
            AvatarInitials(
                "${userFriend.firstName.orEmpty().firstOrNull() ?: ""}${userFriend.lastName.orEmpty().firstOrNull() ?: ""}"
            )

            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = userName,
                    style = APFont.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                // The count is passed twice, once to pick the plural form and once as the
                // unformatted format argument.
                val pilotsCount = userFriend.pilotsCount ?: 0
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = pluralStringResource(
                        R.plurals.number_of_portfolios,
                        pilotsCount,
                        pilotsCount
                    ),
                    style = APFont.bodyLarge,
                    color = APColor.paletteK
                )
            }

            // Takes all leftover width so the chevron sits at the end edge whatever the name
            // length.
            Spacer(modifier = Modifier.weight(1f))

            ChevronIcon()
        }
        // The divider is drawn as a plain full-width 1 dp box in paletteC.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(APColor.paletteC, RectangleShape)
        )
    }
}
