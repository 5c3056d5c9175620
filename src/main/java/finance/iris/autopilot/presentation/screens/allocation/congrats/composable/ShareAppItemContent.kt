/*
 * Adds one grid cell per share app to a lazy grid. Each cell is a 40dp round, tappable icon with
 * the app's bold white title below it. A tap runs the save callback and then the share callback
 * for that app. Cells appear in the order of the given list, and the caller supplies both
 * callbacks.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ShareContentByIntentUtils.ShareApps

internal fun LazyGridScope.shareAppItemContent(
    shareApps: ArrayList<ShareApps>,
    onSave: () -> Unit,
    onShare: (ShareApps) -> Unit,
) {
    // Each cell is keyed by the entry's name, so names must be unique within the grid. The key
    // lets a cell keep its remembered state when the list changes, for example when an app listed
    // before it is dropped.
    items(shareApps, key = { it.name }) { app ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // This is remembered so the clickable below keeps the same source across
            // recompositions. Because indication is null, presses are tracked but no ripple is
            // drawn.
            val interactionSource = remember {
                MutableInteractionSource()
            }

            // The lambda is rebuilt only when the app or either callback changes. Recompositions
            // with the same inputs therefore hand clickable the same lambda instance.
            val onClick: () -> Unit = remember(app.ordinal, onSave, onShare) {
                {
                    // Order matters here: onSave runs before onShare(app), so whatever the caller
                    // does in onSave has started before sharing begins.
                    onSave()
                    onShare(app)
                }
            }

            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick,
                    )
                    .background(
                        color = Color.White.copy(.16f),
                        shape = CircleShape,
                    )
                    .size(40.dp),
                contentAlignment = Alignment.Center
            ) {
                // The icon fills the 40dp box and is clipped to a circle. Crop scales it to cover
                // the whole circle and cuts off any overflow instead of leaving gaps.
                Image(
                    painter = painterResource(app.iconRes),
                    contentDescription = "Icon ${app.iconRes}",
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .clip(shape = CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))

            // The title text comes from the app's string resource.
            Text(
                text = stringResource(id = app.titleRes),
                style = APFont.labelSmall.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
    }
}
