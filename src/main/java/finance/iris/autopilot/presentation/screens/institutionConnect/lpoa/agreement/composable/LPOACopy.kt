/*
 * Holds the title, description and optional full description text for the agreement.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

internal data class LPOACopy(
    val title: String,
    val description: String,
    val fullDescription: String?,
)
