/*
 * Holds one instruction step's text, its position, and whether another step follows.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction.state

data class InstructionRestrictionUI(
    val title: String,
    val description: String,
    val existNext: Boolean,
    val index: Int
)
