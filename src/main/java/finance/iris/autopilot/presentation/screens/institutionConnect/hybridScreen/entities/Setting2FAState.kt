/*
 * Holds modal visibility, a loading flag and a nullable credential-injection setting; all start
 * off or null.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

data class Setting2FAState(
    val isModalVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isEnableInjectCredentials: Boolean? = null
)
