/*
 * Wraps PortfolioActions in a shadowed, pill-shaped floating bar with fixed paddings, colours and
 * text style. The enabled flag is used only to choose which actions appear. The call always passes
 * enabled = false, so the bar draws no dividers. Taps go straight through to the caller's
 * onClickAction.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun ActionsFloatingBar(
  onClickAction: (PortfolioAction) -> Unit, enabled: Boolean, modifier: Modifier, width: Dp = 14.dp
) {
  val shape = CircleShape
  Box(
    contentAlignment = Alignment.TopStart,
    modifier = modifier.padding(8.dp).dropShadow(shape) { radius = 8.dp.toPx() }
  ) {
    // There is a 12dp margin first, then the pill clip and paletteP fill, then 16dp horizontal and
    // 12dp vertical padding inside the pill.
    val containerModifier = Modifier.Companion.padding(12.dp).clip(shape).background(
      APColor.paletteP, RectangleShape
    ).padding(16.dp, 12.dp)
    // Each icon sits on a 14%-alpha black AvatarShape backing, padded 10dp around the icon box.
    val iconContainerModifier = Modifier.clip(AvatarShape()).background(
      Color.Black.copy(alpha = 0.14f), RectangleShape
    ).padding(10.dp)
    val textStyle = APFont.labelLarge.copy(
      color = APColor.paletteF, fontWeight = FontWeight.Medium
    )
    // When enabled, Withdraw is left out and three actions show. Otherwise every action in
    // PortfolioAction.entries is listed.
    val actions = if (enabled) listOf(
      PortfolioAction.ADD_MONEY,
      PortfolioAction.RECURRING_INVESTMENT,
      PortfolioAction.REVIEW_PILOT
    ) else
      PortfolioAction.entries
    // The last argument is positional and binds to items. Every icon is tinted black.
    PortfolioActions(
      modifier = containerModifier,
      iconModifier = iconContainerModifier,
      onClickAction = onClickAction,
      width = width,
      enabled = false,
      textStyle = textStyle,
      color = Color.Black,
      ImmutableWrapper(actions)
    )
  }
}
