/*
 * Preview-only composable showing the INBOUND receipt with the text "Just now", where text and
 * icon tint share the zuia_color_black_65p resource, wrapped in a Surface under
 * UiComposeAndroidTheme(false).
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
private fun PreviewInboundMessageReceipt() {
    val color: Color = colorResource(id = R.color.zuia_color_black_65p)
    val color2: Color = colorResource(id = R.color.zuia_color_black_65p)
    UiComposeAndroidTheme(false) {
        // The Surface gives the receipt a background to draw on in the preview.
        Surface {
            MessageReceipt(
                text = "Just now",
                textColor = color,
                backgroundColor = color2,
                position = MessageReceiptPosition.INBOUND
            )
        }
    }
}
