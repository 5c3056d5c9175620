/*
 * Renders one tappable row for reading the disclosure: a document icon, a label and a chevron,
 * centred side by side, with the whole row passing taps on to onClick.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Stateless; the caller decides what a tap opens.
 */
@Composable
fun ReadDisclosureRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and the 8dp vertical padding comes after the clickable, so
    // the padding adds to the touch area.
    Row(
        modifier = modifier
            .clickableIf(enabled = true, onClick = { onClick() })
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative, with no content description; the label speaks for the row.
        Icon(
            painter = painterResource(id = R.drawable.ic_document_file),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = APColor.iconTint
        )
        // Gap between the document icon and the label.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.lbl_read_disclosure),
            style = APFont.bodySmall.copy(color = APColor.linkText, fontWeight = FontWeight.Normal)
        )
        // A slightly narrower gap before the chevron.
        Spacer(modifier = Modifier.width(6.dp))
        // The 10dp chevron is nudged 1dp down to line up with the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_right_chevron),
            contentDescription = null,
            modifier = Modifier
                .size(10.dp)
                .offset(y = 1.dp),
            tint = APColor.iconTint
        )
    }
}
