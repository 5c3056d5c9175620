/*
 * Holds domain and path-marker sets and finds an installed handler for web links other than this
 * app.
 */
package finance.iris.autopilot.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object PlaidOAuthCustomTabsHelper {

    // known Plaid/Chase domains
    val PlaidDomains = setOf(
        "link.plaid.com",
        "cdn.plaid.com",
        "secure.chase.com",
        "auth.chase.com",
        "chase.com"
    )

    // path markers Chase uses
    val PlaidPathMarkers = setOf(
        "/link/",    // Plaid
        "/oauth/",   // Chase
        "/auth/"     // Chase
    )
    /**
     * Asks the package manager which activities take a browsable https view intent and returns the
     * first package not named finance.iris.autopilot, in the order the query lists them, or null
     * if there is none.
     */
    fun findNonAppBrowserPackage(context: Context): String? {
        val testIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com"))
            .addCategory(Intent.CATEGORY_BROWSABLE)

        val resolveInfos = context.packageManager.queryIntentActivities(
            testIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        return resolveInfos
            .firstOrNull { info ->
                val pkg = info.activityInfo.packageName
                pkg != "finance.iris.autopilot" // exclude app
            }
            ?.activityInfo?.packageName
    }
}
