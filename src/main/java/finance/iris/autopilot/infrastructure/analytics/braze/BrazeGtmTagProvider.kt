package finance.iris.autopilot.infrastructure.analytics.braze

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.android.gms.tagmanager.CustomTagProvider
import finance.iris.autopilot.domain.base.utils.logW

/**
 * Google Tag Manager custom tag that forwards tags to Braze. The tag's "actionType" parameter picks the
 * action: "logEvent" logs the custom event "eventName" with the other parameters as its properties,
 * "customAttribute" sets "customAttributeKey" to "customAttributeValue" on the current user, and
 * "changeUser" switches to "externalUserId". Tags that arrive before [setApplicationContext] are dropped.
 */
class BrazeGtmTagProvider : CustomTagProvider {

    override fun execute(parameters: Map<String, Any>) {
        val context = applicationContext ?: return logW(TAG, "Tag dropped: no application context")
        val braze = Braze.getInstance(context)
        when (val actionType = parameters[ACTION_TYPE_KEY]) {
            ACTION_LOG_EVENT -> {
                val eventName = parameters[EVENT_NAME_KEY]?.toString() ?: return logW(TAG, "logEvent without $EVENT_NAME_KEY")
                val properties = BrazeProperties()
                parameters.filterKeys { it != ACTION_TYPE_KEY && it != EVENT_NAME_KEY }
                    .forEach { (key, value) -> properties.addProperty(key, value) }
                braze.logCustomEvent(eventName, properties)
            }
            ACTION_CUSTOM_ATTRIBUTE -> {
                val key = parameters[CUSTOM_ATTRIBUTE_KEY]?.toString() ?: return logW(TAG, "customAttribute without key")
                val value = parameters[CUSTOM_ATTRIBUTE_VALUE_KEY]
                braze.getCurrentUser { user ->
                    when (value) {
                        is Boolean -> user.setCustomUserAttribute(key, value)
                        is Int -> user.setCustomUserAttribute(key, value)
                        is Long -> user.setCustomUserAttribute(key, value)
                        is Number -> user.setCustomUserAttribute(key, value.toDouble())
                        null -> user.unsetCustomUserAttribute(key)
                        else -> user.setCustomUserAttribute(key, value.toString())
                    }
                }
            }
            ACTION_CHANGE_USER -> {
                val userId = parameters[CHANGE_USER_ID_KEY]?.toString() ?: return logW(TAG, "changeUser without $CHANGE_USER_ID_KEY")
                braze.changeUser(userId)
            }
            else -> logW(TAG, "Unknown actionType $actionType")
        }
    }

    companion object {
        private const val TAG = "BrazeGtmTagProvider"
        private const val ACTION_TYPE_KEY = "actionType"
        private const val ACTION_LOG_EVENT = "logEvent"
        private const val ACTION_CUSTOM_ATTRIBUTE = "customAttribute"
        private const val ACTION_CHANGE_USER = "changeUser"
        private const val EVENT_NAME_KEY = "eventName"
        private const val CUSTOM_ATTRIBUTE_KEY = "customAttributeKey"
        private const val CUSTOM_ATTRIBUTE_VALUE_KEY = "customAttributeValue"
        private const val CHANGE_USER_ID_KEY = "externalUserId"

        @Volatile
        private var applicationContext: Context? = null

        /** Tag Manager creates the provider itself, so the context it needs is handed over here. */
        @JvmStatic
        fun setApplicationContext(context: Context) {
            applicationContext = context.applicationContext ?: context
        }
    }
}
