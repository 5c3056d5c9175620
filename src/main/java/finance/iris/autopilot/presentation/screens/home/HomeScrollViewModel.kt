/*
 * Holds the home screen's scroll state as state flows: the scroll offset, the measured heights of
 * the scrollable box and the portfolio card, and an animation flag, each written by a plain
 * setter. The drag handler reads the current offset, computes the next one and writes it back
 * through setScrollOffset, so observers of scrollOffset see each change.
 */
package finance.iris.autopilot.presentation.screens.home

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.clamped
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class HomeScrollViewModel @Inject constructor() : ViewModel() {

    private val _scrollOffset = MutableStateFlow(0f)
    val scrollOffset: StateFlow<Float> = _scrollOffset.asStateFlow()

    private val _scrollableBoxHeight = MutableStateFlow(0f)
    val scrollableBoxHeight: StateFlow<Float> = _scrollableBoxHeight.asStateFlow()

    private val _portfolioCardHeight = MutableStateFlow(0f)
    val portfolioCardHeight: StateFlow<Float> = _portfolioCardHeight.asStateFlow()

    private val _isAnimatingScroll = MutableStateFlow(false)
    val isAnimatingScroll: StateFlow<Boolean> = _isAnimatingScroll.asStateFlow()

    /**
     * Gives a synchronous read of the current offset, which the drag handler uses in place of
     * collecting the flow.
     */
    val scrollOffsetValue: Float
        get() = _scrollOffset.value

    val scrollableInteractionSource = MutableInteractionSource()

    fun setScrollOffset(offset: Float) {
        _scrollOffset.value = offset
    }

    fun setScrollableBoxHeight(height: Float) {
        _scrollableBoxHeight.value = height
    }

    fun setPortfolioCardHeight(height: Float) {
        _portfolioCardHeight.value = height
    }

    fun setAnimatingScroll(isAnimating: Boolean) {
        _isAnimatingScroll.value = isAnimating
    }

    /**
     * Applies a drag delta to the scroll offset and returns the part consumed. At rest the offset is
     * clamped between min(0, limit) and 0; while dragging or animating, going past the limit is
     * damped logarithmically.
     */
    fun handleScrollableContentDrag(delta: Float, limit: Float, isDragging: Boolean, isAnimating: Boolean): Float {
        val scrollOffset = scrollOffsetValue
        if (!isDragging && !isAnimating) {
            // For example, with limit -100, offset -95 and delta -10, the sum -105 is clamped to
            // -100.
            val newOffset = (delta + scrollOffset).clamped(min(0f, limit), 0f)
            setScrollOffset(newOffset)
            // Returns the delta actually consumed, which is -5 in the example above.
            return newOffset - scrollOffset
        }
        val newOffset = delta + scrollOffset
        if (newOffset < limit) {
            // The divisor is ln(distance)/ln(8). At a distance of 64 past the limit it is 2, so
            // offset -156 with delta -8 moves only -4.
            val diff = delta / (ln(max(2f, abs(limit - newOffset)).toDouble()) / ln(8.0)).toFloat()
            setScrollOffset(scrollOffset + diff)
            return diff
        }
        // When the offset stays at or above the limit, the whole delta is applied without damping.
        setScrollOffset(newOffset)
        return delta
    }
}
