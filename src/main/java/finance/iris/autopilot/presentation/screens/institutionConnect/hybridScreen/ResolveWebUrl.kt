/*
 * Returns whatever currentUrl() gives, including null, without any further processing.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

internal suspend fun WebBackendInstitutionConnectViewModel.resolveWebUrl(): String? = currentUrl()
