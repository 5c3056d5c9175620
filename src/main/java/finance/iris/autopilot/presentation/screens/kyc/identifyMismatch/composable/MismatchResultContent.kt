/*
 * Shows a result block centered horizontally. A 64dp icon, a bold black title and a
 * secondary-colored subtitle are stacked in a column. The caller supplies the icon resource and
 * both texts; there is no state and no callback.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun MismatchResultContent(
    imageResId: Int,
    title: String,
    subtitle: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the two texts.
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )

        // The icon-to-title gap is a fixed 32dp.
        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = title,
            style = APFont.headlineSmall.copy(
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )

        // The title-to-subtitle gap instead comes from the padding_medium dimension resource, so
        // it follows that resource's value.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // The subtitle uses the normal weight and APColor.textSecondary, set apart from the bold
        // black title above it.
        Text(
            text = subtitle,
            style = APFont.bodyMedium.copy(
                color = APColor.textSecondary,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
    }
}
