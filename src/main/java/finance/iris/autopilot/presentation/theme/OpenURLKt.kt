@file:JvmName("OpenURLKt")

package finance.iris.autopilot.presentation.theme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

fun Context.openBrowser(url: String) {
    try {
        val finalUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            "https://$url" // Default to HTTPS if no scheme is provided
        } else {
            url
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
        startActivity(intent)
    } catch (e: Exception) {
        // Failures, such as no app being able to view the URL, are only logged and never reach the
        // caller.
        Log.e("BrowserHelper", "Error opening browser: " + e.message)
    }
}
