/*
 * Describes an upload target as either a broker destination with a user key and category, or a
 * migration destination carrying only a user key.
 */
package finance.iris.autopilot.domain.full.services

import finance.iris.autopilot.domain.full.models.broker.BrokerName

/**
 * Sealed class representing the storage destination
 */
sealed class RemoteStorageDestination {
    data class Broker(
        val brokerName: BrokerName,
        val userKey: String,
        val category: BrokerCategory
    ) : RemoteStorageDestination() {
        /**
         * Each category carries a lowercase pathSegment, and SIGN_UP maps to signup without the
         * underscore its constant name has.
         */
        enum class BrokerCategory(val pathSegment: String) {
            CONNECT("connect"),
            LPOA("lpoa"),
            LPOA_SUCCESS("lpoa_success"),
            SIGN_UP("signup")
        }
    }

    data class Migration(
        val userKey: String
    ) : RemoteStorageDestination()
}
