/*
 * Draws a horizontal row of portfolio actions, each as a tinted icon above a text label, and
 * reports taps through onClickAction. The caller passes the list of actions in an
 * ImmutableWrapper, and each entry gets a weighted column of equal share. Each action picks its
 * drawable and its icon-width factor through exhaustive when blocks over the four PortfolioAction
 * values. A thin divider goes before every action but the first, and only when enabled is true.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun PortfolioActions(
  modifier: Modifier,
  iconModifier: Modifier,
  onClickAction: (PortfolioAction) -> Unit,
  width: Dp,
  enabled: Boolean = true,
  textStyle: TextStyle = APFont.labelLarge.copy(
    color = APColor.paletteH, fontWeight = FontWeight.Medium
  ),
  color: Color = APColor.paletteP,
  items: ImmutableWrapper<List<PortfolioAction>>,
  onItemClick: (PortfolioAction) -> String = { pa -> pa.label() },
) {
  val portfolioActions = items.value
  Row(
    modifier = modifier.testTag("PORTFOLIO_ACTIONS").fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Each column has weight 1f, so the actions split the row width left over after the 1dp
    // dividers equally.
    portfolioActions.forEachIndexed { idx, action ->
      // Vertical divider between two actions
      if (idx != 0 && enabled) Box(
        Modifier.width(1.dp).height(48.dp)
          .background(APColor.paletteE, shape = RectangleShape)
      )
      // clickableIf is given the constant true here, not enabled, so enabled in this composable
      // only decides whether the dividers are drawn.
      Column(
        modifier = Modifier.weight(1f).clickableIf({ onClickAction(action) }, true),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))
      ) {
        // The caller's iconModifier comes first in this chain, so its clip, background and padding
        // wrap a square box whose side is width.
        Box(
          modifier = iconModifier.size(width),
          contentAlignment = Alignment.Center
        ) {
          // This when has no else branch, so adding a PortfolioAction value stops compiling until
          // it gets a drawable here and a factor below.
          val icon = when (action) {
            PortfolioAction.ADD_MONEY -> R.drawable.ic_plus
            PortfolioAction.REMOVE_MONEY -> R.drawable.ic_subtract
            PortfolioAction.RECURRING_INVESTMENT -> R.drawable.alert_recurring
            PortfolioAction.REVIEW_PILOT -> R.drawable.ic_more_2
          }
          val painter = painterResource(icon)
          val description = action.label()
          // Icon width is scaled per action so the glyphs look balanced
          val size =
            when (action) {
              // The action is turned into an index into factors. With width 14.dp, ADD_MONEY gives
              // 14 × 0.8 = 11.2dp and RECURRING_INVESTMENT gives 14 × 1.1 = 15.4dp, which is wider
              // than the 14dp box.
              PortfolioAction.ADD_MONEY -> 0
              PortfolioAction.REMOVE_MONEY -> 1
              PortfolioAction.RECURRING_INVESTMENT -> 2
              PortfolioAction.REVIEW_PILOT -> 3
            }.let {
              val factors = floatArrayOf(0.8f, 0.8f, 1.1f, 1f)
              val factor = factors[it]
              width * factor
            }


          // size(size, width) scales only the icon's width. Its height stays at width for every
          // action.
          Icon(
            painter = painter,
            contentDescription = description,
            modifier = Modifier.size(size, width),
            tint = color
          )
        }

        // The label comes from onItemClick, which by default returns action.label(). That is the
        // same string used as the icon's content description.
        Text(text = onItemClick(action), style = textStyle)

      }
    }
  }
}
