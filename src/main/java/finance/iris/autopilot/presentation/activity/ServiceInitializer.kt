/*
 * Initializes remote config, then automated support, one after the other.
 */
package finance.iris.autopilot.presentation.activity

internal suspend fun MainViewModel.initializeServices() {
    initializeRemoteConfig()
    initializeAutomatedSupport()
}
