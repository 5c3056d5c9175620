/*
 * Forwards straight to initializeRemoteConfig, with nothing else happening around the call.
 */
package finance.iris.autopilot.presentation.activity

internal suspend fun MainViewModel.initializeRemoteConfigSafely() {
    initializeRemoteConfig()
}
