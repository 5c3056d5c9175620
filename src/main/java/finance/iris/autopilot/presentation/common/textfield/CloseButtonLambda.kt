/*
 * Renders either a text label or a close icon from a single resource id, as a parameterless
 * composable slot. Both branches use the paletteG colour.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

// Variant 0 shows the text of resId, any other variant shows resId as the close icon.
class CloseButtonLambda(
    val variant: Int,
    val resId: Int?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The same Int goes to different loaders, so it must be a string id for variant 0 and a
        // drawable id otherwise. It is force-unwrapped in both branches, so a null id throws
        // NullPointerException as soon as the lambda composes. The icon carries the CLOSE_BUTTON
        // test tag and a fixed description, and is sized from the padding_large dimension.
        when (variant) {
            0 -> Text(
                text = stringResource(id = resId!!),
                style = APFont.bodyMedium.copy(
                    color = APColor.paletteG,
                    fontWeight = FontWeight.Normal,
                ).reduceLetterSpacingBy(),
            )
            else -> Icon(
                painter = painterResource(id = resId!!),
                contentDescription = "Close",
                modifier = Modifier
                    .testTag("CLOSE_BUTTON")
                    .size(dimensionResource(R.dimen.padding_large)),
                tint = APColor.paletteG,
            )
        }
    }
}
