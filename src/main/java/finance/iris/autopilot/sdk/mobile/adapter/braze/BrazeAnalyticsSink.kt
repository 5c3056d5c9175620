/*
 * Sends user identity to Braze and deliberately ignores events and logout. Identify switches the
 * Braze user to userKey and then writes profile attributes to the current user. It does this
 * directly when that user object is available, or later through an asynchronous callback when it
 * is not.
 */
package finance.iris.autopilot.sdk.mobile.adapter.braze

import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import finance.iris.autopilot.sdk.mobile.api.UserIdentity
import finance.iris.autopilot.sdk.mobile.core.adapter.AnalyticsSink
import finance.iris.autopilot.sdk.mobile.core.model.EventEnvelope

/**
 * Implementacja [AnalyticsSink] dla Braze.
 *
 * **Uwaga:** [onEvent] celowo NIE eksportuje zdarzeń do Braze.
 *
 * @property context Android Application context.
 */
class BrazeAnalyticsSink(context: Application) : AnalyticsSink {

    private val context: Context = context

    override suspend fun onEvent(envelope: EventEnvelope) {
        // intentionally empty
    }

    override suspend fun onIdentify(identity: UserIdentity) {
        // The Braze singleton is looked up from the stored context on every call rather than held
        // in a field.
        val braze = Braze.getInstance(context)
        braze.changeUser(identity.userKey)
        val currentUser = braze.currentUser
        if (currentUser != null) {
            applyUserAttributes(currentUser, identity)
        } else {
            // When currentUser is null, attributes are applied later in onSuccess. onError drops
            // them, so nothing is written in that case.
            braze.getCurrentUser(object : IValueCallback<BrazeUser> {
                override fun onSuccess(value: BrazeUser) = applyUserAttributes(value, identity)
                override fun onError() = Unit
            })
        }
    }

    override suspend fun onLogout() {
        // No-op
    }

    /**
     * Unlike the Amplitude and Firebase sinks, null fields are skipped rather than cleared, so
     * earlier values stay on the profile. activePortfolioKeys is also skipped when blank.
     * runCatching wraps the whole block, so an exception from one setter stops the remaining ones
     * without surfacing.
     */
    private fun applyUserAttributes(user: BrazeUser, id: UserIdentity) {
        runCatching {
            id.firstName?.let { user.setFirstName(it) }
            id.lastName?.let { user.setLastName(it) }
            id.email?.let { user.setEmail(it) }
            id.phoneNumber?.let { user.setPhoneNumber(it) }
            id.displayName?.let { user.setCustomUserAttribute("displayName", it) }
            id.userTrackingId?.let { user.setCustomUserAttribute("userTrackingId", it) }
            id.activePortfolioKeys
                ?.takeIf { it.isNotBlank() }
                ?.let { user.setCustomUserAttribute("activePortfolioKeys", it) }
        }
    }
}
