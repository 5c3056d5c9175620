/*
 * Exposes the singleton BrokerPasswordCredentialManager to code that Hilt cannot inject directly,
 * through an entry point on the singleton component.
 */
package finance.iris.autopilot.credential.brokerpassword

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BrokerPasswordCredentialEntryPoint {
    fun brokerPasswordCredentialManager(): BrokerPasswordCredentialManager
}
