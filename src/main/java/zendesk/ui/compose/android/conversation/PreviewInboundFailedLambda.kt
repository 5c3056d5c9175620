/*
 * Preview-only composable that shows the receipt in the INBOUND_FAILED position, with text and
 * icon tint both taken from the red color resource, inside a Surface under
 * UiComposeAndroidTheme(false).
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.common.model.MessageReceiptPosition
import zendesk.ui.compose.android.theme.UiComposeAndroidTheme

@Preview
@Composable
private fun PreviewInboundFailedMessageReceipt() {
    val color: Color = colorResource(id = R.color.zuia_color_red)
    val color2: Color = colorResource(id = R.color.zuia_color_red)
    UiComposeAndroidTheme(false) {
        Surface {
            MessageReceipt(
                text = "Failed",
                textColor = color,
                backgroundColor = color2,
                position = MessageReceiptPosition.INBOUND_FAILED
            )
        }
    }
}

/**
 * File-private alias that lets the Color type annotations above resolve without an import and
 * without clashing with other files in the package.
 */
private typealias Color = androidx.compose.ui.graphics.Color
