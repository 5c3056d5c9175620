/*
 * Draws an 18dp circle with an outline border that shows a solid checkmark only when checked. It
 * takes no click handler, so the caller tracks the selection and handles taps.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun CustomRadioButton(
  checked: Boolean
) {
  Box(
    modifier = Modifier
      .size(18.dp)
      .clip(CircleShape)
      .border(
        width = 1.dp,
        color = APColor.outline,
        shape = CircleShape
      ),
    contentAlignment = Alignment.Center
  ) {
    if (checked) {
      // The icon has no content description, so this control gives screen readers no text of its
      // own.
      Icon(
        painter = painterResource(id = R.drawable.ic_solid_checkmark),
        contentDescription = null,
        tint = APColor.iconTint
      )
    }
  }
}
