/*
 * Shows a drawable resource as an avatar, cropped to fill its box and clipped to AvatarShape(0).
 */
package finance.iris.autopilot.presentation.common.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape

/**
 * The clip and size are appended after the caller's modifier, and the null content description
 * makes the image decorative to accessibility services.
 */
@Composable
fun Avatar(
  @DrawableRes imageRes: Int,
  modifier: Modifier = Modifier,
  size: Dp,
) = Image(
  painter = painterResource(id = imageRes),
  contentDescription = null,
  modifier = modifier.clip(AvatarShape(0)).size(size),
  contentScale = ContentScale.Crop,
)
