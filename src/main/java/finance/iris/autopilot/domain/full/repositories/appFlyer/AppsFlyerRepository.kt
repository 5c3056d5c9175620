/*
 * Declares the AppsFlyer integration: setup, attaching or clearing a customer identifier, and
 * reading device identifiers.
 */
package finance.iris.autopilot.domain.full.repositories.appFlyer

interface AppsFlyerRepository {
    suspend fun setup()
    suspend fun setCustomerIdentifier(customerIdentifier: String)
    suspend fun removeCustomerIdentifier()
    suspend fun getAppsFlyerUID(): String
    suspend fun getAdvertisingId(): String
}
