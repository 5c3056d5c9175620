/*
 * Turns the activity's launch intent and any intents delivered later into deep-link redirections.
 * The composable registers a new-intent listener that lasts as long as it stays in composition,
 * and it handles the starting intent once through LaunchedEffect. Both paths go through
 * handleDeeplinkIntent. That function either hands web links to AppsFlyer or builds a
 * DeepLinkRedirection for onRedirect, which stores it in AppSettingsManager as the current
 * deeplink.
 */
package finance.iris.autopilot.presentation.activity.composable

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.util.Consumer
import com.appsflyer.AppsFlyerLib
import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import finance.iris.autopilot.domain.full.models.deeplink.PushNotificationAction
import finance.iris.autopilot.domain.full.models.utils.Deeplink
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.presentation.screens.delegate.helper.DeepLinkBrokerCallBackHelper
import finance.iris.autopilot.utils.domainHelper.resolveDeeplink

@Composable
fun ComponentActivity.ListenForDeeplinkIntent() {
    // remember keeps one lambda instance across recompositions, so the listener and the launch
    // handler share the same callback.
    val onRedirect: (DeepLinkRedirection) -> Unit = remember {
        { redirection -> AppSettingsManager.setCurrentDeeplink(Deeplink(null, redirection)) }
    }
    // Because the effect is keyed on Unit, the listener is added once when the composable enters
    // composition and removed when it leaves, which prevents stacked duplicate listeners.
    DisposableEffect(Unit) {
        // Handles intents delivered while the activity is already running
        val listener = Consumer<Intent> { newIntent ->
            handleDeeplinkIntent(this@ListenForDeeplinkIntent, newIntent, onRedirect)
        }
        addOnNewIntentListener(listener)
        onDispose {
            removeOnNewIntentListener(listener)
        }
    }

    // This reads the activity's current intent, which is the launch intent unless something
    // replaced it with setIntent.
    LaunchedEffect(Unit) {
        handleDeeplinkIntent(this@ListenForDeeplinkIntent, intent) { redirection -> onRedirect(redirection) }
    }
}

/**
 * The branches are checked in order and the first match wins, so changing their order changes
 * which source a link is credited to.
 */
fun handleDeeplinkIntent(
    activity: ComponentActivity,
    intent: Intent,
    onRedirect: (DeepLinkRedirection) -> Unit
) {
    // The value is true when the "source" extra contains "Appboy" in any case, false for any other
    // source, and null when the extra is missing.
    val deepLinkSource = intent.getStringExtra("source")?.let { it.contains("Appboy", true) }
    // A web-URL intent goes to AppsFlyer only when it is not a isZensaVo link and does not come
    // from Appboy; for example, a plain https link with no "source" extra takes this path.
    if (intent.data?.toString()?.let { Patterns.WEB_URL.matcher(it).matches() } == true &&
        !with(DeepLinkBrokerCallBackHelper) { intent.data.isZensaVo() } && deepLinkSource != true
    ) {
        // onRedirect is not called on this path.
        AppsFlyerLib.getInstance().performOnDeepLinking(intent, activity)
    } else {
        (if (intent.getStringExtra("widget_deeplink_path") != null) {
            // A widget path takes priority over every other extra and over the intent data.
            DeepLinkRedirection.URL(intent.getStringExtra("widget_deeplink_path")!!)
        } else if (with(DeepLinkBrokerCallBackHelper) { intent.data.isZensaVo() }) {
            DeepLinkRedirection.Callback(intent.data.toString())
        } else if (intent.getStringExtra("source")?.contains(
                "Appboy", true
            ) == true
        ) {
            (intent.data ?: intent.getStringExtra("uri")?.let { Uri.parse(it) })?.let {
                // The intent data is preferred and the "uri" extra is the fallback; if both are
                // missing the result is null and nothing is redirected.
                DeepLinkRedirection.URL(it.toString())
            }

        } else if (intent.hasExtra("notificationAction")) {
            // A missing action string becomes "NONE". The entityKeys string "[12, 7]" is stripped
            // to "12, 7", split, trimmed and parsed, giving [12, 7], and an empty or absent value
            // gives an empty list.
            PushNotificationAction.from(
                intent.extras?.getString(
                    "notificationAction"
                ) ?: "NONE"
            ).resolveDeeplink(
                pilotsTradedIds = ArrayList((intent.extras?.getString("entityKeys")?.replace("[", "")?.replace(
                    "]",
                    ""
                )?.split(",") ?: emptyList()).map { it.trim() }.filter { it.isNotEmpty() }.map { it.toInt() }),
                deeplinkUrl = intent.extras?.getString("redirection")
            )?.let { DeepLinkRedirection.URL(it) }
        } else {
            // This is the last fallback: a notification-click action carrying content is used
            // before a bare web URL is tried.
            if (intent.action == "NOTIFICATION_CLICK_ACTION" &&
                intent.getStringExtra("content_push_notification") != null
            ) {
                DeepLinkRedirection.URL(intent.getStringExtra("content_push_notification")!!)
            } else if (intent.data?.toString()?.let { Patterns.WEB_URL.matcher(it).matches() } == true) {
                DeepLinkRedirection.URL(intent.data.toString())
            } else {
                // A null result means no redirection, so onRedirect is skipped.
                null
            }
        })?.let { onRedirect(it) }
    }
}
