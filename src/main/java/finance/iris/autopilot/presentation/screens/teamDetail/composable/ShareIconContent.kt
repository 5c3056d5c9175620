/*
 * Renders a share control in one of three styles chosen by the share option and reports the share
 * URL through onClick when tapped. A null URL renders nothing, and the baseline option also
 * renders nothing. contentColor tints only the icon style, while textColor and backgroundColor
 * style only the text button.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun ShareIconContent(
    shareUrl: String?,
    onClick: (String) -> Unit,
    textColor: Color,
    contentColor: Color,
    backgroundColor: Color,
    shareOption: ShareOption,
    modifier: Modifier,
) {
    shareUrl?.let { url ->
        when (shareOption) {
            ShareOption.ICON -> {
                // The caller's modifier goes to the inner icon rather than the button, so it sizes
                // or pads the icon inside the button's touch area.
                IconButton(
                    onClick = { onClick(url) },
                ) {
                    Icon(
                        imageVector = Icons.Filled.Share,
                        contentDescription = stringResource(R.string.lbl_share),
                        modifier = modifier,
                        tint = contentColor,
                    )
                }
            }

            ShareOption.BUTTON -> {
                // Modifier order matters here. Clipping to a circle first confines the click
                // ripple and the rectangular background to that rounded shape, and padding applied
                // after the background keeps the fill behind the text's padding.
                Text(
                    text = stringResource(R.string.lbl_share),
                    modifier =
                        modifier
                            .clip(CircleShape)
                            .clickable { onClick(url) }
                            .background(backgroundColor, shape = RectangleShape)
                            .padding(horizontal = 14.dp, vertical = 6.dp),
                    style = APFont.labelStyle.copy(
                        color = textColor,
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }

            ShareOption.BASELINE -> Unit
        }
    }
}
