/*
 * Shows a centred money amount as a dollar sign followed by the caller's pre-formatted number in
 * large type, with an allocation caption beneath.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AmountDisplay(formattedAmount: String, modifier: Modifier) {
    // fillMaxWidth is added to the caller's modifier so that the centring spans the full available
    // width.
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row {
            // The smaller headline-style sign gets top padding so it sits lower beside the 48sp
            // amount, and end padding keeps it apart from the number.
            Text(
                modifier = Modifier.padding(top = 11.dp, end = 6.dp),
                text = stringResource(R.string.dollar_sign),
                style = APFont.headlineMedium,)
            // The string is shown exactly as given, and the sign comes from the Text before it, so
            // the caller should leave the sign out.
            Text(
                text = formattedAmount,
                style = APFont.display.copy(fontSize = 48.sp, fontWeight = FontWeight.Normal),)
        }
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.allocation_amount),
            color = APColor.captionText,
            style = APFont.caption,)
    }
}
