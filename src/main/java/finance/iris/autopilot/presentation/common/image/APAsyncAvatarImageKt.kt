/*
 * Loads an avatar from a URL through APAsyncImage, after first sizing the caller's modifier and
 * then passing it through ComposeGraphqlHelpers.clipToAvatarShape.
 */
package finance.iris.autopilot.presentation.common.image

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage

@Composable
fun AsyncAvatarImage(
  url: String,
  modifier: Modifier = Modifier,
  size: Dp,
) = APAsyncImage(
  url = url,
  modifier = ComposeGraphqlHelpers.clipToAvatarShape(modifier.size(size)),
)
