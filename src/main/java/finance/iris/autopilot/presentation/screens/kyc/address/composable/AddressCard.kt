/*
 * Draws one tappable address row: an icon, a fixed gap, then a column with the address text. A
 * second line appears beneath it only when apiAddress is non-null. The caller supplies the
 * modifier and onClick, and the row adds full width, a test tag and a click handler with no
 * indication.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AddressCard(
    address: String,
    apiAddress: String?,
    @DrawableRes icon: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The test tag is the address with "Button" appended, e.g. "12 High St" gives "12 High
    // StButton". The caller's modifier is applied before the tag, width and click handler. Because
    // indication is null, taps show no ripple.
    Row(
        modifier = modifier
            .testTag(address + "Button")
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
    ) {
        Box(contentAlignment = Alignment.Center) {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
        // Fraction 1f lets the column take all width left after the icon and spacer.
        Column(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
        ) {
            // The primary line uses bodyMedium while the optional line uses bodyLarge, both forced
            // to normal weight.
            Text(
                text = address,
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal)
            )
            // A null apiAddress omits both the 2 dp spacer and the second Text. An empty string
            // still adds the spacer and an empty line.
            apiAddress?.let {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = it,
                    style = APFont.bodyLarge.copy(fontWeight = FontWeight.Normal)
                )
            }
        }
    }
}
