/*
 * Routes SDK events and customer id changes to an existing AppsFlyer instance, logging each event
 * with its name and property map against the stored application context.
 */
package finance.iris.autopilot.sdk.mobile.adapter.appsflyer

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import finance.iris.autopilot.sdk.mobile.api.UserIdentity
import finance.iris.autopilot.sdk.mobile.core.adapter.AnalyticsSink
import finance.iris.autopilot.sdk.mobile.core.model.EventEnvelope

/**
 * Implementacja [AnalyticsSink] dla AppsFlyer.
 *
 * Opakowuje istniejący [AppsFlyerLib] i [android.content.Context].
 */
class AppsFlyerAnalyticsSink(
    private val appsFlyer: AppsFlyerLib,
    context: Application,
) : AnalyticsSink {

    /**
     * Kept as a plain Context because logEvent takes one.
     */
    private val context: Context = context

    override suspend fun onEvent(envelope: EventEnvelope) {
        appsFlyer.logEvent(context, envelope.eventName, envelope.propertiesAsMap())
    }

    override suspend fun onIdentify(identity: UserIdentity) {
        // Identity maps only userKey to the customer user id, and logout clears it with null. No
        // other profile fields are sent.
        appsFlyer.setCustomerUserId(identity.userKey)
    }

    override suspend fun onLogout() {
        appsFlyer.setCustomerUserId(null)
    }
}
