/*
 * Preview-only composable showing the OUTBOUND_FAILED receipt, whose icon comes from the outbound
 * failed drawable and is offset by the icon start padding; text and tint both use the red
 * resource.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.common.model.MessageReceiptPosition
import zendesk.ui.compose.android.theme.UiComposeAndroidTheme

@Preview
@Composable
private fun PreviewOutboundFailedMessageReceipt() {
    val color: Color = colorResource(id = R.color.zuia_color_red)
    val color2: Color = colorResource(id = R.color.zuia_color_red)
    UiComposeAndroidTheme(false) {
        Surface {
            // Scale stays 1f in this position, so the icon does not pulse.
            MessageReceipt(
                text = "Failed",
                textColor = color,
                backgroundColor = color2,
                position = MessageReceiptPosition.OUTBOUND_FAILED
            )
        }
    }
}
