/*
 * Draws a fixed loading placeholder shaped like a portfolio card. It takes no parameters, so every
 * instance looks the same.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent

/**
 * Placeholder shown while the first portfolios load: the layout of a portfolio card (a 50 dp logo
 * slot, then buying power and name lines) with every part shimmering.
 */
@Composable
internal fun SkeletonPortfolioCard() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 25 dp corner radius on the 50 dp box makes the logo placeholder a circle.
        ShimmerContent(
            enabled = true,
            modifier = Modifier.padding(end = 12.dp),
            shape = RoundedCornerShape(25.dp),
        ) {
            Box(modifier = Modifier.size(50.dp))
        }
        // weight(1f) gives the text placeholders the width left over after the logo slot.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // The empty Text gives the placeholder the height of one text line without showing
            // anything.
            ShimmerContent(enabled = true, shimmmerWidthFraction = 0.3f, shape = RoundedCornerShape(3.dp)) {
                Text(text = "")
            }
            // The second line passes 0.5 instead of 0.3, so the two placeholder lines differ in
            // shape.
            ShimmerContent(enabled = true, shimmmerWidthFraction = 0.5f, shape = RoundedCornerShape(3.dp)) {
                Text(text = "")
            }
        }
    }
}
