/*
 * Draws the rewards balance header: an icon, the dollar amount, a tappable "rewards balance" label
 * with an info icon, and a use-rewards button. The caller supplies the balance and both tap
 * callbacks, and this code holds no state of its own besides the remembered interaction source.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.NumberTicker
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun rewardsBalanceHeader(
  balance: Double,
  onClickBalanceInfo: () -> Unit,
  onClickUseRewardsButton: () -> Unit,
  modifier: Modifier,
) {
  // The caller's modifier is extended with fillMaxWidth, so the header always spans the full width
  // and centres its children horizontally.
  Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
    // This image is decorative, so its null contentDescription keeps screen readers from
    // announcing it; the top gap is a fixed 39 dp and the bottom gap comes from a dimension
    // resource.
    Image(
      painter = painterResource(R.drawable.rewards_icon),
      contentDescription = null,
      modifier =
        Modifier.padding(
            top = 39.dp,
            bottom = dimensionResource(R.dimen.padding_medium),
          )
          .size(64.dp),
    )
    
    Row(
      modifier = Modifier.padding(bottom = 4.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The dollar sign is a separate Text, so it stays fixed while the number beside it changes.
      Text(
        stringResource(R.string.dollar_sign),
        modifier = Modifier.padding(end = 2.dp),
        style =
          APFont.displayMedium
            .copy(fontWeight = FontWeight.Bold),
      )
      // The raw Double balance and a 28 sp size are handed to NumberTicker; no rounding or
      // formatting happens here.
      NumberTicker(balance, 28.sp)
    }
    
    // The interaction source is remembered so it survives recomposition; with indication set to
    // null below, tapping the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The click lambda is remembered and keyed on onClickBalanceInfo, so it is rebuilt only when
    // the caller passes a new callback.
    Row(
      modifier =
        Modifier.clickable(
          interactionSource = interactionSource,
          indication = null,
          onClick = remember(onClickBalanceInfo) { { onClickBalanceInfo() } },
        ),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        stringResource(R.string.rewards_balance),
        color = APColor.accent,
        style =
          APFont.bodyLarge
            .copy(fontWeight = FontWeight.Bold),
      )
      // This icon is tinted with the same accent colour as the label; its null description leaves
      // the label text as the only spoken content.
      Icon(
        Icons.Outlined.Info,
        contentDescription = null,
        modifier =
          Modifier.padding(start = 2.dp, top = 1.dp)
            .size(15.dp),
        tint = APColor.accent,
      )
    }
    // The button appears only for a strictly positive balance: 0.01 shows it, while 0.0 or any
    // negative value hides it.
    if (balance > 0.0) {
      Button(
        onClick = onClickUseRewardsButton,
        modifier = Modifier.padding(top = 32.dp, bottom = 0.dp),
        shape = RoundedCornerShape(100),
        colors = ButtonDefaults.buttonColors(
          containerColor = Color.Black,
          contentColor = Color.White,
        ),
        contentPadding = PaddingValues(start = 32.dp, top = 13.dp, end = 32.dp, bottom = 13.dp),
      ) {
      }
    }
  }
}
