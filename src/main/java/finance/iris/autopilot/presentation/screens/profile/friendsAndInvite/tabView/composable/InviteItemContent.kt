/*
 * Renders one contact row of a lazy list. Tapping its invite opens an SMS composer with the invite
 * message filled in, then reports the invite through onIntent.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.utils.ImmutableWrapper

public class InviteItemContent(
    private val contacts: ArrayList<UserContact>,
    private val context: Context,
    private val message: String,
    private val onIntent: (RewardsFriendsIntent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within contacts, or this throws.
        val contact = contacts[index]
        ContactRow(
            immutableContact = ImmutableWrapper(contact),
            onInviteClicked = {
                val phoneNumber = contact.contactValue ?: ""
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // A null contactValue becomes an empty number, giving "sms:" with no recipient
                    // filled in.
                    data = Uri.parse("sms:$phoneNumber")
                    putExtra("sms_body", message)
                    // Without NEW_TASK, startActivity fails when context is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                
                try {
                    context.startActivity(intent)
                    // InviteSent is sent only after startActivity returns, so when no app handles
                    // SMS the catch below skips it.
                    onIntent(
                        RewardsFriendsIntent.RewardsViewIntent.InviteSent(
                            contact,
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles the SMS intent.
                }
            },
            modifier = Modifier.animateContentSize()
        )
    }
}
