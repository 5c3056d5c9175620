package finance.iris.autopilot.presentation.screens.profile

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the user's mail app on a new message to a support address.
 */
object SupportInteractionHelper {

    /**
     * A mailto: intent, so only mail apps answer it.
     */
    fun sendEmail(context: Context, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
