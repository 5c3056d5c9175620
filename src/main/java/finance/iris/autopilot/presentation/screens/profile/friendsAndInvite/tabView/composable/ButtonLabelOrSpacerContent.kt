/*
 * Draws one of two list pieces chosen by mode: with mode 0, the label as bold padded button text;
 * with any other mode, an empty spacer whose height depends only on whether the label is empty.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APFont

class ButtonLabelOrSpacerContent(
    private val label: String,
    private val mode: Int
) {

    @Composable
    fun Content() {
        when (mode) {
            // Label inside a text button
            0 -> Text(
                text = label,
                style = APFont.button.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.padding(horizontal = 40.dp, vertical = 17.dp)
            )
            // Spacer item of a lazy list
            else -> {
                // The label text is never drawn here, only tested for emptiness: "x" gives a 1000
                // dp spacer and "" gives 0 dp, which collapses the item.
                val height  = (if (label.isNotEmpty()) 1000 else 0).dp

                Spacer(Modifier.height(height))
            }
        }
    }
}
