/*
 * Draws a fixed grey placeholder layout that stands in for the add-funds details while they load.
 * It takes no parameters and reads no state, so it looks the same every time it is shown. The
 * layout is two identical blocks. Each block is a full-width thin bar, then an inset row holding a
 * small square and a wider bar. Every placeholder is a Spacer wrapped in ShimmerContent, with the
 * same true flag and a 2dp rounded shape.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent

@Composable
fun AddFundsLoadingContent() {
    // Loading Skeleton UI
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // This bar has no horizontal padding, so it spans the whole column edge to edge, while the
        // rows below are inset by standard_margin.
        ShimmerContent(true, shape = RoundedCornerShape(2.dp)) {
            Spacer(Modifier.fillMaxWidth().height(16.dp))
        }
        Row(
            Modifier
                .padding(horizontal = dimensionResource(R.dimen.standard_margin))
                .padding(vertical = dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A 32dp square stands in for an icon. It is followed by a padding_medium gap, so the
            // bar after it starts 32dp plus that margin from the row's inset edge.
            ShimmerContent(true, shape = RoundedCornerShape(2.dp)) {
                Spacer(Modifier.size(32.dp))
            }
            Spacer(Modifier.size(dimensionResource(R.dimen.padding_medium)))
            // Inside the Row, fillMaxWidth takes only the width left over after the square and the
            // gap, so the bar stretches to the row's end.
            ShimmerContent(true, shape = RoundedCornerShape(2.dp)) {
                Spacer(Modifier.fillMaxWidth().height(24.dp))
            }
        }
        // This bar and row repeat the first pair exactly. To show more or fewer placeholder
        // entries, add or remove a whole bar-and-row pair so the pattern stays even.
        ShimmerContent(true, shape = RoundedCornerShape(2.dp)) {
            Spacer(Modifier.fillMaxWidth().height(16.dp))
        }
        Row(
            Modifier
                .padding(horizontal = dimensionResource(R.dimen.standard_margin))
                .padding(vertical = dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            ShimmerContent(true, shape = RoundedCornerShape(2.dp)) {
                Spacer(Modifier.size(32.dp))
            }
            Spacer(Modifier.size(dimensionResource(R.dimen.padding_medium)))
            ShimmerContent(true, shape = RoundedCornerShape(2.dp)) {
                Spacer(Modifier.fillMaxWidth().height(24.dp))
            }
        }
    }
}
