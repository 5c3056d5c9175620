/*
 * Preview-only composable showing the OUTBOUND_SENT receipt, with text in zuia_color_black_65p and
 * the icon tinted with zuia_color_outbound_sent; it is the only preview here whose two colors
 * differ.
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
private fun PreviewOutboundSentMessageReceipt() {
    val color: Color = colorResource(id = R.color.zuia_color_black_65p)
    val color2: Color = colorResource(id = R.color.zuia_color_outbound_sent)
    UiComposeAndroidTheme(false) {
        Surface {
            // The icon uses the sending drawable, resting at DIM_DOT_SCALE instead of pulsing.
            MessageReceipt(
                text = "Sent",
                textColor = color,
                backgroundColor = color2,
                position = MessageReceiptPosition.OUTBOUND_SENT
            )
        }
    }
}
