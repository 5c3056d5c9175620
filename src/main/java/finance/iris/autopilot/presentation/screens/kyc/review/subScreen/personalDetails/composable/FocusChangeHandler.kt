package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Records the focus state in [hasFocus], always false while [suppressOnFocus] is set. */
class FocusChangeHandler(private val suppressOnFocus: Boolean, private val hasFocus: MutableState<Boolean>) : (FocusState) -> Unit {
    /**
     * When suppressOnFocus is true, this records false even while the field is focused.
     */
    override fun invoke(focusState: FocusState) {
        hasFocus.value = !suppressOnFocus && focusState.isFocused
    }
}
