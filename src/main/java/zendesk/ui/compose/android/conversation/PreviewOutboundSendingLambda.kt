/*
 * Preview-only composable showing the OUTBOUND_SENDING receipt with the text "Sending...", with
 * both colors taken from zuia_color_outbound_sending.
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
private fun PreviewOutboundSendingMessageReceipt() {
    val color: Color = colorResource(
        id = R.color.zuia_color_outbound_sending
    )
    val color2: Color = colorResource(
        id = R.color.zuia_color_outbound_sending
    )
    UiComposeAndroidTheme(false) {
        Surface {
            // In this position the icon keeps scaling between 1f and DIM_DOT_SCALE and is
            // bottom-aligned with the text.
            MessageReceipt(
                text = "Sending...",
                textColor = color,
                backgroundColor = color2,
                position = MessageReceiptPosition.OUTBOUND_SENDING
            )
        }
    }
}
