/*
 * Sealed hierarchy of FAQ list UI events whose only case is the InitialLoad object.
 */
package finance.iris.autopilot.presentation.screens.faq.event

sealed class FaqListUiEvent {
    data object InitialLoad : FaqListUiEvent()
}
