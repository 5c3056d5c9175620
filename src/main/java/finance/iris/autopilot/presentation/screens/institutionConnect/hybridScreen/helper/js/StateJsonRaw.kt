/*
 * Holds the raw shape of a state message; a missing type decodes to an empty string and missing
 * props to null.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js

import kotlinx.serialization.Serializable

@Serializable
data class StateJsonRaw(
    val type: String = "",
    val props: Props? = null
)
