/*
 * Maps each storage destination to its folder path under the fixed android root.
 */
package finance.iris.autopilot.infrastructure.otherServices.remoteStorage

import finance.iris.autopilot.domain.full.services.RemoteStorageDestination

object RemoteStoragePathBuilder {

    private const val ROOT = "android"

    /**
     * For example, Migration with userKey k gives android/migrations/k. Broker gives android/,
     * then the broker name, the userKey and the category's path segment.
     */
    fun buildPath(destination: RemoteStorageDestination): String {
        return when (destination) {
            is RemoteStorageDestination.Migration -> {
                "$ROOT/migrations/${destination.userKey}"
            }
            is RemoteStorageDestination.Broker -> {
                "$ROOT/${destination.brokerName.name}/${destination.userKey}/${destination.category.pathSegment}"
            }
        }
    }
}
