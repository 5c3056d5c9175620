/*
 * Registers a push token; the Boolean reports whether a device was returned.
 */
package finance.iris.autopilot.data.network.networkServices.user

interface PushNotificationNetworkService {
    suspend fun addDevice(token: String): Result<Boolean>
}
