/*
 * Switches a button's inner area between a progress spinner and its caller-supplied content,
 * animating each change of the loading flag, and builds a back-button slot bound to a fixed color
 * and modifier.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.textfield.BackIconButton

@Composable
fun AnimatedLoadingContent(
    loading: Boolean, content: @Composable (() -> Unit)?, indicatorColor: Color
) {
    // AnimatedContent re-runs this lambda for each new target state, so flipping loading from
    // false to true animates the content out and the spinner in.
    AnimatedContent(targetState = loading) { isLoading ->
        if (isLoading) {
            // The spinner is sized by the padding_medium dimension and tagged so UI tests can find
            // it by loadingIndicator.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.padding_medium))
                    .testTag("loadingIndicator"), color = indicatorColor
            )
        } else {
            // With content null and loading false, the area renders nothing.
            if (content != null) {
                content()
            }
        }
    }
}

// Slot that renders the back button for a given action and state
internal fun backIconButtonContent(
    color: Color, modifier: Modifier
): @Composable (() -> Unit, Boolean) -> Unit = { action, enabled ->
    BackIconButton(action, enabled, color, modifier)
}
