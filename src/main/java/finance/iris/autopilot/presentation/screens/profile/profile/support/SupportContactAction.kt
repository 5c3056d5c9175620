/*
 * Turns a support contact choice into an action. An actionType of 0 opens an SMS to the view
 * model's phone number, and any other value passes its email to
 * SupportInteractionHelper.sendEmail. Both values are read when the action runs, so the latest
 * fetched details are used.
 */
package finance.iris.autopilot.presentation.screens.profile.profile.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper

class SupportContactAction(
    private val context: Context,
    private val viewModel: SupportViewModel,
    private val actionType: Int, // 0 = SMS, otherwise email
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                val phoneNumber = viewModel.supportPhoneNumber.value
                val uri = Uri.parse("sms:$phoneNumber")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Checking for a handler first means a toast is shown instead of starting an
                // activity that no installed app can open.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "No SMS app available", Toast.LENGTH_SHORT).show()
                }
            }
            else -> SupportInteractionHelper.sendEmail(context, viewModel.supportEmail.value)
        }
    }
}
