/*
 * Renders a tappable list row with a 50 dp avatar-shaped icon slot, a title and optional subtitle,
 * optional trailing content, and a full-width divider underneath. One remembered isLoading flag
 * does two jobs: it disables the row's click handler and turns on the shimmer over the title and
 * subtitle. A single launched effect clears that flag, after waiting out whatever is left of one
 * second since the recorded gesture time.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import kotlinx.coroutines.delay

// Generic  card
@Composable
fun APCard(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
    subtitle: String? = null,
    icon: (@Composable BoxScope.() -> Unit)?,
    content: (@Composable () -> Unit)? = null,
    highlighted: Boolean = false,
    padding: PaddingValues = PaddingValues(dimensionResource(id = R.dimen.padding_medium)),
) {
    var isLoading by remember { mutableStateOf(false) }
    // Holds epoch milliseconds from System.currentTimeMillis; null means no gesture was recorded,
    // and the effect then clears isLoading at once.
    var lastGestureTimeByDevice by remember { mutableStateOf<Long?>(null) }
    // Keeps the loading state for at least one second after the last gesture
    LaunchedEffect(false) {
        // The constant false key launches this effect once, when the card enters composition;
        // recomposition does not restart it, so the gesture time is read only at that moment.
        lastGestureTimeByDevice?.let { millis ->
            val deltaTime = System.currentTimeMillis() - millis
            if (deltaTime < 1000L) {
                // Waits only the remainder: a gesture 400 ms ago gives deltaTime 400 and a 600 ms
                // delay, while one 1500 ms ago skips the delay.
                delay(1000L - deltaTime)
            }
        }
        isLoading = false
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The test tag is built from the raw title, so cards with the same title share a tag.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier
                .testTag("APCard_" + title)
                .clickable(onClick = onClick, enabled = !isLoading)
                .padding(padding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The highlighted flag dims only this icon slot to half opacity; the text and trailing
            // content stay fully opaque.
            Box(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(50.dp)
                    .clipToAvatarShape()
                    .alpha(if (highlighted) 0.5f else 1.0f),
                contentAlignment = Alignment.Center
            ) { icon?.invoke(this) }

            // weight(1f) gives this column the width left over after the icon slot and the
            // trailing content are measured.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                // The title shimmer spans 30% of the width and the subtitle shimmer 50%; both
                // follow the same isLoading flag.
                ShimmerContent(enabled = isLoading, shimmmerWidthFraction = 0.3f, shape = RoundedCornerShape(3.dp)) {
                    Text(title, color = MaterialTheme.colorScheme.onSurface)
                }
                subtitle?.let {
                    ShimmerContent(enabled = isLoading, shimmmerWidthFraction = 0.5f, shape = RoundedCornerShape(3.dp)) {
                        Text(it)
                    }
                }
            }
            content?.invoke()
        }
        // The divider sits outside the clickable row, so it gets no padding and takes no clicks.
        Divider(Modifier.fillMaxWidth())
    }
}
