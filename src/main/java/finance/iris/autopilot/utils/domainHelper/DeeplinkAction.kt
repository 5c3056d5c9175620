/*
 * Turns a push-notification action into the URL the app should open. Both traded-pilot actions
 * build the same home detail link from the first traded id, DEEPLINK_URL passes the supplied URL
 * through, and any other action yields null.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.deeplink.PushNotificationAction

/**
 * The base URL joined with home; it is the fallback for DEEPLINK_URL.
 */
val homeDeeplinkUrl: String = String.format("%s%s", "https://mobile.brokerapp.example/", "home")

fun PushNotificationAction.resolveDeeplink(
    pilotsTradedIds: ArrayList<Int>,
    deeplinkUrl: String?,
): String? =
    when (this) {
        PushNotificationAction.PILOT_TRADED -> {
            buildString {
                append("https://mobile.brokerapp.example/")
                append("home/")
                // Only the first id is used, so any further traded ids in the list are ignored.
                append(pilotsTradedIds.firstOrNull().orEmpty())
                append("/detail")
            }
        }

        PushNotificationAction.PILOT_TRADED_SUBSCRIBED -> {
            buildString {
                append("https://mobile.brokerapp.example/")
                append("home/")
                append(pilotsTradedIds.firstOrNull().orEmpty())
                append("/detail")
            }
        }

        // A null deeplinkUrl falls back to the home link, so this branch never returns null.
        PushNotificationAction.DEEPLINK_URL -> deeplinkUrl ?: homeDeeplinkUrl
        else -> null
    }
