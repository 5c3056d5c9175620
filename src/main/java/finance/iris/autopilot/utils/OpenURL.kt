package finance.iris.autopilot.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import finance.iris.autopilot.domain.base.utils.logE

/**
 * Returns true only after an activity is started. Every failure is passed to onError if it is
 * given, otherwise it is logged, and false is returned.
 */
fun openURL(
    url: String,
    context: Context,
    preferBrowser: Boolean = false,
    onError: ((Exception) -> Unit)? = null
): Boolean {
    // A blank URL is rejected before parsing and reported as an IllegalArgumentException.
    if (url.isBlank()) {
        val error = IllegalArgumentException("URL cannot be empty")
        if (onError != null) {
            onError(error)
        } else {
            logE("openURL", "Error opening URL: ${error.message}")
        }
        return false
    }

    return try {
        if (preferBrowser) {
            // Allow opening in browser even if it matches supported links
            val openInBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // NEW_TASK lets startActivity work when the context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // If nothing resolves here, control falls through to the BROWSABLE intent instead of
            // failing.
            if (openInBrowserIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(openInBrowserIntent)
                return true
            }
        }

        // Fallback: Try regular app chooser but skip supported links
        val defaultIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // May pin the intent to the default browser so this app's own link handlers are bypassed.
        // If no browser is found, the intent is left unpinned.
        setExternalBrowserPackage(context, defaultIntent)

        if (defaultIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(defaultIntent)
            return true
        }

        val error = ActivityNotFoundException("No app can handle this URL $url")
        if (onError != null) {
            onError(error)
        } else {
            logE("openURL", "Error opening URL: ${error.message}")
        }
        return false

    } catch (e: Exception) {
        if (onError != null) {
            onError(e)
        } else {
            logE("openURL", "Error opening URL: ${e.message}")
        }
        return false
    }
}

/**
 * Sets the intent to use an external browser instead of supported link handlers
 */
fun setExternalBrowserPackage(context: Context, intent: Intent) {
    val packageManager = context.packageManager
    try {
        // Get all apps that can handle this intent
        val resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        // Find the default browser among them, skipping this app
        val browser = resolveInfos.firstOrNull { resolveInfo ->
            val packageName = resolveInfo?.activityInfo?.packageName ?: return@firstOrNull false

            // Skip your own app's package name
            if (packageName == "finance.iris.autopilot") return@firstOrNull false

            // Check if this is the default browser
            try {
                // Looks up the handler for a generic https URL once per candidate. When no
                // candidate's package equals it, the intent is left unchanged.
                val defaultBrowser = packageManager.resolveActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com")),
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                val defaultBrowserPackage = defaultBrowser?.activityInfo?.packageName
                defaultBrowserPackage == packageName
            } catch (e: Exception) {
                false
            }
        }

        // If we found a suitable browser, set it as the package
        if (browser != null) {
            intent.setPackage(browser.activityInfo.packageName)
        }
    } catch (e: Exception) {
        // On any failure the intent keeps no package, so the caller still resolves it normally.
        logE("openURL", "Error finding external browser: ${e.message}")
    }
}
