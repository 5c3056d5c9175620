/*
 * Gathers Context and Activity extensions that leave the app through intents: checking whether a
 * package is installed, opening another app or a link, opening notification settings, sharing text
 * and prompting for a review. The review path runs from launchInAppReview to runInAppReviewFlow.
 * That path checks Play Services, requests a ReviewInfo, and then either launches the in-app flow
 * or hands off to openPlayStore. Opening a link tries the package's launch intent first, then a
 * browsable VIEW intent, then a chooser, and finally copies the link to the clipboard.
 */
package finance.iris.autopilot.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.reviewPrompt.composable.ReviewPromptOutcome
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A blank name returns false without querying, and NameNotFoundException from getPackageInfo also
 * maps to false.
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        if (packageName.isBlank()) return false
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Launch the Google Play In-App Review flow.
 * - If [fallbackEnabled] is true, fall back to Play Store rating screen when in-app not available.
 */
suspend fun Activity.launchInAppReview(fallbackEnabled: Boolean): ReviewPromptOutcome {
    // A finishing Activity cannot host the review UI, so the prompt is skipped before any Play
    // Services work.
    if (isFinishing) return ReviewPromptOutcome.Skipped

    return try {
       return  runInAppReviewFlow(fallbackEnabled)
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        logE("launchInAppReview", "in-app review failed: ${e.message ?: ""}")
        if (fallbackEnabled) {
            openPlayStore()
        } else ReviewPromptOutcome.Skipped
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}


// Extension to open in app then browser
fun Context.openExternalApp(urlWeb: String, packageName: String?) {
    // With neither a URL nor a package there is nothing to try, so only a toast is shown.
    if (urlWeb.isNullOrBlank() && packageName.isNullOrBlank()) {
        showToast("The broker could not be opened.")
        return
    }
    try {
        if (!packageName.isNullOrBlank()) {
            // A null launch intent, for a package with no launchable activity, falls through to
            // the browser; NEW_TASK lets a non-Activity Context start it.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                return
            }
        }
        openInBrowser(this,urlWeb)
    } catch (_: ActivityNotFoundException) {
        openInBrowser(this,urlWeb)
    } catch (e: Exception) {
        logE("openExternalApp",e.message ?: "")
        openInBrowser(this,urlWeb)
    }
}

private fun openInBrowser(context: Context, urlWeb: String) {
    // Also reached when only a package name was given and its app could not be launched, so a
    // blank URL ends in a toast.
    if (urlWeb.isNullOrBlank()) {
        context.showToast("The broker could not be opened.")
        return
    }

    try {
        // The URL is trimmed before parsing, and CATEGORY_BROWSABLE limits matches to activities
        // that accept links.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWeb.trim())).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(browserIntent)
    } catch (_: ActivityNotFoundException) {
        try {
            // Optional retry with chooser (shows browser choices if multiple apps)
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWeb.trim())).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The second attempt wraps the same intent in a chooser; if that also finds no
            // handler, the link is copied and the user is told.
            val chooser = Intent.createChooser(browserIntent, null).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(chooser)
        } catch (_: ActivityNotFoundException) {
            // Ultimate fallback: copy to clipboard
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("Label", urlWeb))
            context.showToast("No app can open this link. It was copied to your clipboard.")
        }
    }
}

// Extension function to open this app's notification settings
fun Context.openNotificationSettings() {
    // EXTRA_APP_PACKAGE targets this app's own settings page; an exception from startActivity is
    // not caught here.
    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }
    startActivity(intent)
}

// Open Play Store for this app
private fun Activity.openPlayStore(): ReviewPromptOutcome {
    if (isFinishing) return ReviewPromptOutcome.Skipped
    // The market: URI opens the Play Store app, and the https page is tried if nothing handles it.
    // PlayStoreFallback is returned once either starts, and Skipped if neither does.
    val marketIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=$packageName")
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val webIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    try {
        startActivity(marketIntent)
        return ReviewPromptOutcome.PlayStoreFallback
    } catch (_: ActivityNotFoundException) {
        try {
            startActivity(webIntent)
            return ReviewPromptOutcome.PlayStoreFallback
        } catch (_: ActivityNotFoundException) {
            // Neither the Play Store app nor a browser could be opened
            return ReviewPromptOutcome.Skipped
        }
    }
}

private suspend fun Activity.runInAppReviewFlow(fallbackEnabled: Boolean): ReviewPromptOutcome {
    // Sanity: ensure Google Play Services is available on this device
    val gms = GoogleApiAvailability.getInstance()
    val playStatus = gms.isGooglePlayServicesAvailable(this)
    logE(
        "launchInAppReview",
        "runInAppReviewFlow -> playStatus=$playStatus, fallbackEnabled=$fallbackEnabled"
    )
    // Any status other than SUCCESS routes to the Play Store when fallback is enabled, and to
    // Skipped otherwise.
    if (playStatus != ConnectionResult.SUCCESS) {
        logE("launchInAppReview", "Play Services unavailable")
        return if (fallbackEnabled) openPlayStore() else ReviewPromptOutcome.Skipped
    }

    // Prefer the application context; fall back to the activity if it is null
    val ctx: Context = applicationContext ?: this
    val manager = ReviewManagerFactory.create(ctx)

    // A failure in this request throws and is handled by launchInAppReview.
    val reviewInfo = manager.requestReview()
    logE("launchInAppReview", "requestReview -> $reviewInfo")

    // ReviewInfo is inspected only when a fallback exists. Its string form is searched for
    // isNoOp=true or isNoOp=false. If there is no match or parsing throws, isNoOp stays true and
    // the user goes to the Play Store.
    if (fallbackEnabled) {
        // Read "isNoOp" from the ReviewInfo's string form
        var isNoOp = true // assume default if not found
        try {
            val regex = Regex("isNoOp=(true|false)")
            val match = regex.find(reviewInfo.toString())
            if (match != null) {
                isNoOp = match.groupValues[1].toBoolean()
            }
        } catch (e: Exception) {
            logE("ReviewInfo.isNoOp", "parse failed: ${e.message ?: ""}")
        }

        if (isNoOp) {
            logE("launchInAppReview", "ReviewInfo isNoOp=true, redirecting to Play Store")
            return openPlayStore()
        }
    }
    // The flow starts on the main dispatcher with this Activity, and InAppReview is returned only
    // after the task completes.
    withContext(Dispatchers.Main.immediate) {
        val flow: Task<Void?> = manager.launchReviewFlow(this@runInAppReviewFlow, reviewInfo)
        flow.suspendOnComplete()
    }
    return ReviewPromptOutcome.InAppReview
}

fun Context.shareText(message: String, title: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, message)
        putExtra(Intent.EXTRA_TITLE, title)
        type = "text/plain"
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // NEW_TASK on the chooser lets a non-Activity Context show the share sheet.
    val shareIntent = Intent.createChooser(sendIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(shareIntent)
}
