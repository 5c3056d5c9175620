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
    override fun getPageHeight(): Int = pageHeightState.intValue
    override fun getOffsetY(): Float = offsetYState.floatValue
    override fun getOffsetYBottomSheet(): Float = offsetYBottomSheetState.floatValue
    override fun getOffsetYBodyContent(): Float = offsetYBodyContentState.floatValue
    override fun hasScrolledPastBottom(): Boolean = hasScrolledPastBottomState.value

    override fun setPageHeight(value: Int) {
        pageHeightState.intValue = value
    }

    override fun setOffsetY(value: Float) {
        offsetYState.floatValue = value
    }

    override fun setOffsetYBottomSheet(value: Float) {
        offsetYBottomSheetState.floatValue = value
    }

    override fun setOffsetYBodyContent(value: Float) {
        // Set the sheet offset before the body offset. setOffsetYBottomSheet does not recompute
        // the flag. Example: body 300f with sheet 400f gives true; body 450f gives false.
        offsetYBodyContentState.floatValue = value
        // The body counts as scrolled past the bottom once it sits above the bottom sheet
        hasScrolledPastBottomState.value = value < offsetYBottomSheetState.floatValue
    }

    /**
     * A direct set stays in effect only until the next setOffsetYBodyContent call recomputes the
     * flag.
     */
    override fun setHasScrolledPastBottom(value: Boolean) {
        hasScrolledPastBottomState.value = value
    }
}
