/*
 * Lists the user actions the instructional restriction screen can send; each is a payload-free
 * data object, so one shared instance represents each action.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction.intent

sealed class InstructionalRestrictionIntent {

    data object NavigateBack : InstructionalRestrictionIntent()
    data object PressedNeverMind : InstructionalRestrictionIntent()
    data object PressedGoToBroker : InstructionalRestrictionIntent()
    data object DismissError : InstructionalRestrictionIntent()

    data object PressedDone : InstructionalRestrictionIntent()
}
