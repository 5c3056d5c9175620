package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode

/**
 * Kotlin call form of the decompiled InsetsPaddedBoxContent.java: draws nothing itself and
 * forwards its eight values, unchanged, into SwipeUpToSubmitViewContent inside a box padded by
 * the union of two window insets.
 */
@Composable
fun InsetsPaddedBoxContent(
    density: Density,
    enabled: Boolean,
    animatedOffsetY: State<Float>,
    onSubmit: () -> Unit,
    hasSubmitted: MutableState<Boolean>,
    offsetY: MutableFloatState,
    currentSystemBarMode: MutableState<SystemBarMode>,
    content: @Composable () -> Unit,
) {
    // box padded by the union of both window insets
    BoxWithConstraints(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.displayCutout))
            .safeDrawingPadding()
    ) {
        SwipeUpToSubmitViewContent(
            density,
            enabled,
            animatedOffsetY,
            onSubmit,
            hasSubmitted,
            offsetY,
            currentSystemBarMode,
            content,
        )
    }
}
