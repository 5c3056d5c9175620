/*
 * Fills its space with stacked layers: a base colour, then a dark overlay or a brush, then a
 * cropped drawable on top.
 */
package finance.iris.autopilot.presentation.common.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import finance.iris.autopilot.R

/**
 * A null colour falls back to light grey for the base layer.
 */
@Composable
fun BackgroundColorBlur(
  color: Color? = null,
  modifier: Modifier = Modifier,
  alpha: Float = 0.78f,
  brush: Brush? = null,
  @DrawableRes imageRes: Int = R.drawable.ic_lines,
) = Box(
  modifier = modifier.background(
    color = color ?: Color.LightGray,
    shape = RectangleShape,
  ).fillMaxSize(),
) {
  // Without a brush, black at the given alpha (0.78 by default) darkens the base colour; when a
  // brush is given, it replaces this overlay and alpha is not used.
  if (brush == null) {
    Box(
      modifier = Modifier
        .background(
          color = Color.Black.copy(alpha = alpha),
          shape = RectangleShape,
        ).fillMaxSize(),
    )
  } else {
    Box(
      modifier = Modifier
        .background(
          brush = brush,
        ).fillMaxSize(),
    )
  }
  // Declared last in the Box, so it is drawn above both layers and cropped to cover the whole
  // area.
  Image(
    painter = painterResource(id = imageRes),
    modifier = Modifier.fillMaxSize(),
    contentScale = ContentScale.Crop,
    contentDescription = null,
  )
}
