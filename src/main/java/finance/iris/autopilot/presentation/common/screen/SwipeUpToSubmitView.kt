/*
 * Wraps a page so its content can be swiped up to submit. It keeps the target offset, a submitted
 * flag and the status-bar mode as remembered state, and smooths the offset with a non-bouncy
 * spring. These states are passed down to InsetsPaddedBoxContent, and a true resetTrigger restores
 * all three.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
@Suppress("LongMethod")
fun SwipeUpToSubmitView(
  onSubmit: () -> Unit,
  content: @Composable () -> Unit,
  name: ScreenName? = null,
  modifier: Modifier = Modifier,
  resetTrigger: Boolean? = null,
  enabled: Boolean = true,
) {
  val density = LocalDensity.current
  // Raw target offset; children also receive it smoothed as animatedOffsetY.
  val offsetY = remember { mutableFloatStateOf(0f) }
  val hasSubmitted = remember { mutableStateOf(false) }
  val currentSystemBarMode = remember {
    mutableStateOf(SystemBarMode.OnLightTransparent)
  }

  // Follows offsetY with a medium-stiffness spring, so a jump such as snapping back to 0 animates
  // over time instead of landing at once.
  val animatedOffsetY = animateFloatAsState(
    targetValue = offsetY.floatValue,
    animationSpec = spring(
      dampingRatio = Spring.DampingRatioNoBouncy,
      stiffness = Spring.StiffnessMedium,
    ),
    label = "offsetY",
  )

  // Runs on first composition and whenever resetTrigger changes; only true resets, so false or
  // null leaves a submitted screen as it is.
  LaunchedEffect(resetTrigger) {
    if (resetTrigger == true) {
      hasSubmitted.value = false
      offsetY.floatValue = 0f
      currentSystemBarMode.value = SystemBarMode.OnLightTransparent
    }
  }

  // Reads the screen's analytics value; the result is not used
  name?.analyticsValue

  AppPage(
    modifier = modifier.then(Modifier),
    screenName = name,
    statusBarMode = currentSystemBarMode.value,
    navigationBarMode = SystemBarMode.OnDarkTransparent,
    showTopBar = false,
    containerColor = if (enabled) Color.Transparent else APColor.pageBackground,
  ) {
    InsetsPaddedBoxContent(
      density = density,
      enabled = enabled,
      animatedOffsetY = animatedOffsetY,
      onSubmit = onSubmit,
      hasSubmitted = hasSubmitted,
      offsetY = offsetY,
      currentSystemBarMode = currentSystemBarMode,
      content = content,
    )
  }
}
