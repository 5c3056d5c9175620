/*
 * Fetches remote configuration for the manager's API key and this app's package name, applies it
 * to the ConfigManager with the given callback, and then logs the resulting config.
 */
package com.amplitude

import android.content.Context
import com.amplitude.android.sessionreplay.config.ConfigManager

/**
 * Fetcher for remote configuration
 */
class RemoteConfigFetcher(
val configManager: ConfigManager,
    private val context: Context,
    private val fetchKey: String,
    private val onConfigReady: Function2<NorlaVoConfig, String, Unit>,
) {

    /**
     * Fetch remote configuration
     */
    suspend fun fetchConfig() {
        // A null fetch result returns early and skips logConfig; a caught exception falls through
        // to it.
        try {
            configManager.remoteConfigServer.fetch(
                configManager.apiKey,
                context.packageName,
                fetchKey,
                configManager.  storage
            )?.also { remoteConfig ->
                configManager.norlaVoLogger.e { "Successfully fetched remote configuration" }
                // Set before the update, so anything reading configSource during it sees remote.
                configManager.configSource = "remote"
                configManager.updateConfigWithRemoteConfig(remoteConfig,onConfigReady)

            } ?: run {
                configManager.norlaVoLogger.f { "Failed to fetch remote configuration, using fallback values" }
                return
            }
        } catch (e: Exception) {
            configManager.norlaVoLogger.a(e) { "Error fetching remote configuration: ${e.message}" }
        }

        configManager.logConfig()
    }


}
