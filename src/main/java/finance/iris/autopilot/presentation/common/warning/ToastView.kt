/*
 * Shows one dismissible toast card at the top of the screen, driven by the shared toast state from
 * LocalToastState. ToastHost derives the current config and a visibility flag, then passes them to
 * ToastContainer, which animates the card, fires haptics and dismisses on tap, while
 * AutoDismissEffect dismisses after the config's duration. Both dismiss paths save the identity
 * hash of the current config and clear the shared state, so a config whose hash matches the saved
 * one counts as hidden. ToastView draws the card from a ToastStyle, filled by ToastIcon and
 * ToastText.
 */
package finance.iris.autopilot.presentation.common.warning

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.safeDrawingPadding
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.delay

@Composable
private fun AutoDismissEffect(visible: Boolean, config: ToastConfig?, onDismiss: () -> Unit) {
    if (visible) {
        // When config or its duration is null, the effect below does nothing, so the toast stays
        // until tapped.
        val duration = remember(config) { config?.duration }
        // Keyed on the config instance, so the timer restarts whenever a new config is shown.
        LaunchedEffect(duration, System.identityHashCode(config)) {
            // If visible turns false first, for example after a tap, this block leaves composition
            // and the pending delay is cancelled, so onDismiss is not called a second time.
            config?.duration?.let {
                delay(it)
                onDismiss()
            }
        }
    }
}

@Composable
private fun ToastContainer(
    visible: Boolean,
    enter: EnterTransition,
    exit: ExitTransition,
    config: ToastConfig?,
    haptics: HapticFeedbackManager,
    onDismiss: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit,
        ) {
            if (config != null) {
                // Keyed on the config, so the double-click haptic fires once per config shown, and
                // only when that config enables it.
                LaunchedEffect(config) {
                    if (config.enableHapticFeedbackManager) {
                        haptics.performDoubleClick()
                    }
                }
                ToastView(
                    title = config.title,
                    modifier = Modifier.clickable(onClick = onDismiss),
                    message = config.subtitle,
                    toastStyle = config.toastStyle,
                )
            }
        }
    }
}

@Composable
private fun ToastIcon(style: ToastStyle) {
    val imageName = style.imageName
    // Styles without an image show text only, and the row's 18dp spacing is not applied.
    if (imageName != null) {
        Image(
            painter = painterResource(imageName),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(style.strokeColor),
        )
    }
}

@Composable
private fun ToastText(title: String, message: String?) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = title,
            style = APFont.headlineSmall.copy(fontWeight = FontWeight.Medium),
        )
        // The 6dp gap is added only when a subtitle exists, so a title-only toast has no trailing
        // space.
        if (message != null) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = message,
                color = APColor.textSecondary,
                style = APFont.bodyMedium,
            )
        }
    }
}

@Composable
fun ToastView(
    title: String,
    modifier: Modifier,
    message: String?,
    toastStyle: ToastStyle,
) {
    val padding = dimensionResource(R.dimen.padding_medium)
    // The decorated modifier is only rebuilt when the style colors change
    val toastModifier = remember(toastStyle.fillColor, toastStyle.strokeColor) {
        // Order matters: the outer padding and safe-drawing insets sit outside the clip as
        // margins, the background is cut to the rounded clip, and the last padding keeps content
        // off the border.
        modifier
            .fillMaxWidth()
            .padding(padding)
            .safeDrawingPadding()
            .clip(shape = RoundedCornerShape(12.dp))
            .background(toastStyle.fillColor, shape = RectangleShape)
            .border(
                1.5.dp, toastStyle.strokeColor, shape = RoundedCornerShape(12.dp)
            )
            .padding(padding)
    }
    Box(
        modifier = toastModifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            ToastIcon(toastStyle)
            ToastText(title, message)
        }
    }
}

@Composable
internal fun ToastHost() {
    val toastState = LocalToastState.current
    val context = LocalContext.current
    val haptics = remember { HapticFeedbackManager(context) }
    // Holds the identity hash of the last dismissed config, starting at 0, and is saveable so it
    // survives configuration changes.
    val dismissedToast = rememberSaveable { mutableLongStateOf(0L) }
    // Readers of toastConfig recompose only when the shared state's value changes.
    val toastConfig = remember { derivedStateOf { toastState.value } }
    val isVisible = remember {
        derivedStateOf {
            val config = toastConfig.value
            // Example: a config with hash 42 is visible; after dismissal the saved hash is 42 and
            // the state is null, so this is false; a new instance with another hash makes it true
            // again.
            config != null && System.identityHashCode(config).toLong() != dismissedToast.longValue
        }
    }
    // Each offset lambda receives the card's full height, so the card slides in from just above
    // its final position and leaves the same way.
    val inAnim = remember { slideInVertically(initialOffsetY = { -it }) + fadeIn() }
    val outAnim = remember { slideOutVertically(targetOffsetY = { -it }) + fadeOut() }
    ToastContainer(
        visible = isVisible.value,
        enter = inAnim,
        exit = outAnim,
        config = toastConfig.value,
        haptics = haptics,
        onDismiss = {
            dismissedToast.longValue = System.identityHashCode(toastState.value).toLong()
            toastState.value = null
        },
    )
    // Runs the same dismissal as a tap, so timed and tapped toasts end in the same state.
    AutoDismissEffect(
        visible = isVisible.value,
        config = toastConfig.value,
        onDismiss = {
            dismissedToast.longValue = System.identityHashCode(toastState.value).toLong()
            toastState.value = null
        },
    )
}
