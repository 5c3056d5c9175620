/*
 * Draws initials centred in a circular avatar whose diameter and text size both follow the chosen
 * AvatarInitialsSize.
 */
package finance.iris.autopilot.presentation.common.image

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The clip comes before the background, so the rectangular background is cut to the circle; the
 * border is drawn on its own circular outline on top.
 */
@Composable
fun AvatarInitials(
  initials: String,
  size: AvatarInitialsSize = AvatarInitialsSize.Regular,
) = Box(
  modifier =
    Modifier
      .size(
        size = when (size) {
          // Diameters double and triple from Tiny to Large: 40, 80 and 120 dp.
          AvatarInitialsSize.Tiny -> 40.dp
          AvatarInitialsSize.Regular -> 80.dp
          AvatarInitialsSize.Large -> 120.dp
        },
      ).clip(CircleShape)
      .background(
        color = APColor.avatarBackground,
        shape = RectangleShape,
      ).border(
        width = 1.dp,
        color = APColor.avatarBorder,
        shape = CircleShape,
      ),
  contentAlignment = Alignment.Center,
) {
  Text(
    text = initials,
    style =
      APFont.bodyMedium.copy(
        color = APColor.avatarText,
        fontSize = when (size) {
          // The text size is 0.4 of the box in every case, for example 32 sp in an 80 dp Regular
          // avatar.
          AvatarInitialsSize.Tiny -> 16.sp
          AvatarInitialsSize.Regular -> 32.sp
          AvatarInitialsSize.Large -> 48.sp
        },
        fontWeight = FontWeight.Bold,
      ),
  )
}
