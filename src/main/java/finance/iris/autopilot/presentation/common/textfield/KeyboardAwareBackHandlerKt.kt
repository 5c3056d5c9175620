/*
 * Provides back-navigation pieces for Compose screens: an arrow icon button, a back handler that
 * reacts to the soft keyboard, and click debouncing. KeyboardAwareBackHandler reads IME visibility
 * from window insets on each global layout pass. It gives system back and its component the same
 * lambda, so the first back with the keyboard open only clears focus. DebouncedClickable keeps the
 * last accepted press time in Compose state, and the other two clickables forward to it.
 */
package finance.iris.autopilot.presentation.common.textfield

import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun BackIconButton(
    onClick: () -> Unit,
    enabled: Boolean,
    tint: Color,
    modifier: Modifier
) {
    // When enabled is false, only the icon's tint changes, dimmed to 38% alpha; onClick is passed
    // through as given.
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = if (enabled) tint else tint.copy(alpha = 0.38f)
        )
    }
}

@Composable
fun KeyboardAwareBackHandler(
    component: @Composable (onBack: () -> Unit, fieldFocused: Boolean) -> Unit,
    action: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    var hasFocus by remember { mutableStateOf(false) }
    val view = LocalView.current
    // Keyed on view, so the listener is registered again if LocalView changes, and it is removed
    // on dispose so it does not outlive the composition.
    DisposableEffect(view) {
        // Tracks whether the soft keyboard is currently shown.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Null insets count as keyboard hidden, because the safe call yields null and null ==
            // true is false.
            hasFocus = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    // While the keyboard is open, back only clears focus instead of running the action.
    val onBackHandler = remember(hasFocus) {
        {
            if (hasFocus) {
                focusManager.clearFocus()
                // Set at once so the next back press runs the action even before layout runs
                // again; the listener later overwrites it from the insets.
                hasFocus = false
            } else {
                action()
            }
        }
    }
    BackHandler(onBack = onBackHandler)
    component(onBackHandler, hasFocus)
}

@Composable
fun DefaultDebouncedClickable(onPressed: () -> Unit) {
    // Uses the defaults: black tint, a 300 ms window, enabled.
    val onClick = remember(onPressed) { { onPressed() } }
    DebouncedClickable(onPressed = onClick)
}

@Composable
fun TintedDebouncedClickable(
    tint: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onPressed: () -> Unit
) {
    DebouncedClickable(
        tint = tint,
        modifier = modifier,
        enabled = enabled,
        onPressed = onPressed
    )
}

@Composable
fun DebouncedClickable(
    tint: Color = Color.Black,
    modifier: Modifier = Modifier,
    debounceMillis: Long = 300L,
    enabled: Boolean = true,
    onPressed: () -> Unit
) {
    // Starts at 0, so the first press passes the check.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // Ignores presses that come within debounceMillis of the last accepted one.
    val onClick = remember(lastClickTime.longValue, debounceMillis, onPressed) {
        {
            val now = System.currentTimeMillis()
            // With the 300 ms default, a press accepted at 1000 makes a press at 1200 dropped (200
            // < 300), while one at 1300 is accepted and becomes the new reference.
            if (now - lastClickTime.longValue >= debounceMillis) {
                lastClickTime.longValue = now
                onPressed()
            }
        }
    }

    // Override minimum interactive size to make component smaller
    // unless it's a touch target.
    val minimumInteractiveSize = if (enabled) 48.dp else Dp.Unspecified
    // Dp.Unspecified lifts the 48 dp minimum, so when disabled the button sizes to its content.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides minimumInteractiveSize) {
        IconButton(
            onClick = onClick,
            modifier = modifier
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = tint
            )
        }
    }
}
