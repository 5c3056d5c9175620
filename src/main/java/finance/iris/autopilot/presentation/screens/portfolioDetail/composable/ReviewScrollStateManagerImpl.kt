package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewScrollStateManager

/** Implementerar [ReviewScrollStateManager] med Compose [MutableFloatState] / [MutableState]. */
internal class ReviewScrollStateManagerImpl(
    private val pageHeightState: MutableIntState,
    private val offsetYState: MutableFloatState,
    private val offsetYBottomSheetState: MutableFloatState,
    private val offsetYBodyContentState: MutableFloatState,
    private val hasScrolledPastBottomState: MutableState<Boolean>,
) : ReviewScrollStateManager {

    /**
     * Getters read Compose state, so reads made during composition trigger recomposition when the
     * values change.
     */
    override var pageHeight: Int
        get() = pageHeightState.intValue
        set(value) {
            pageHeightState.intValue = value
        }

    override var offsetY: Float
        get() = offsetYState.floatValue
        set(value) {
            offsetYState.floatValue = value
        }

    override var offsetYBottomSheet: Float
        get() = offsetYBottomSheetState.floatValue
        set(value) {
            offsetYBottomSheetState.floatValue = value
        }

    override var offsetYBodyContent: Float
        get() = offsetYBodyContentState.floatValue
        set(value) {
            // Set the sheet offset before the body offset. Setting offsetYBottomSheet does not
            // recompute the flag. Example: body 300f with sheet 400f gives true; body 450f gives false.
            offsetYBodyContentState.floatValue = value
            // The body counts as scrolled past the bottom once it sits above the bottom sheet
            hasScrolledPastBottomState.value = value < offsetYBottomSheetState.floatValue
        }

    /**
     * A direct set stays in effect only until the next offsetYBodyContent set recomputes the
     * flag.
     */
    override var hasScrolledPastBottom: Boolean
        get() = hasScrolledPastBottomState.value
        set(value) {
            hasScrolledPastBottomState.value = value
        }
}
