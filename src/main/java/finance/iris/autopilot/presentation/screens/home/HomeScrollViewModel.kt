package finance.iris.autopilot.presentation.screens.home

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
}
