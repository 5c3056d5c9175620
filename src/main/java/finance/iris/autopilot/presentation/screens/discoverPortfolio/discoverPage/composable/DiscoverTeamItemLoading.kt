/*
 * Shows a loading placeholder for the discover team row. It copies DiscoverTeamItem's outer
 * padding, weighted column and trailing chevron, so the list keeps its shape while data loads. The
 * avatar, title and portfolio count are replaced by shimmering blank shapes. The row has no click
 * handler and no badge placeholder, and the check icon is still drawn.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent

@Composable
fun DiscoverTeamItemLoading(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_medium),
                vertical = dimensionResource(id = R.dimen.padding_large)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 96.dp box is clipped to the avatar shape, so the shimmer takes the avatar's
        // outline. Its vertical padding makes the row taller.
        Box(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.padding_large))
                .size(96.dp)
                .clipToAvatarShape()
        ) {
            ShimmerContent(true) {
                // The Spacer draws nothing; it only gives the shimmer a surface as big as the
                // clipped box.
                Spacer(modifier = Modifier.fillMaxSize())
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_tiny)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This 120 by 16 dp bar stands in for the title text.
                ShimmerContent(true) {
                    Spacer(modifier = Modifier.size(width = 120.dp, height = 16.dp))
                }
                Image(
                    painter = painterResource(R.drawable.ic_check_validation),
                    contentDescription = null
                )
            }
            ShimmerContent(true) {
                // This smaller 80 by 12 dp bar matches the lighter caption line that shows the
                // portfolio count.
                Spacer(modifier = Modifier.size(width = 80.dp, height = 12.dp))
            }
        }
        ChevronIcon()
    }
}
