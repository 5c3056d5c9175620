/*
 * Input actions a keyboard emits: inserting text or deleting.
 */
package finance.iris.autopilot.presentation.common.keyboard

sealed class KeyboardEvent {
    data class InsertText(val text: String) : KeyboardEvent()

    data object Delete : KeyboardEvent()
}
