/*
 * Shows a header row that opens and closes a body below it. One saved boolean drives the chevron's
 * rotation, the background colour and whether the body is composed, and each of these animates as
 * the boolean changes. A tap on the header row or on the chevron's button flips the same flag.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.draw.rotate
import finance.iris.autopilot.R

@Composable
fun ExpansionPanel(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {

    // rememberSaveable keeps the open state across configuration changes, and every panel starts
    // collapsed.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // The chevron turns a quarter turn, from 0° to 90°, when the panel expands, using the default
    // animation spec.
    val rotationState by animateFloatAsState(
        if (expanded) 90f else 0f
    )
    // A collapsed panel is white, and an expanded one fades to the neutral6 colour resource with a
    // spring.
    val backgroundState by animateColorAsState(
        targetValue = if (expanded) colorResource(id = R.color.neutral6) else Color.White,
        animationSpec = spring())

    // This interaction source is paired with indication = null below, so tapping the header shows
    // no ripple.
    val source = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .background(backgroundState)
            .padding(vertical = dimensionResource(id = R.dimen.standard_margin))
            .padding(start = dimensionResource(id = R.dimen.standard_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is clickable, and the weighted inner row gives the header all the
        // width left after the chevron button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = source, indication =
                    null
                ) { expanded = !expanded },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
            ) {
                header()
            }
            // The button handles its own clicks, so a tap on it flips the flag once and does not
            // also trigger the row's click.
            IconButton(
                onClick = { expanded = !expanded },
            ) {
                ChevronIcon(
                    modifier = Modifier
                        .rotate(degrees = rotationState)
                )
            }
        }
        // animateContentSize springs the height between empty and the content's full size, so the
        // body grows and shrinks smoothly instead of jumping.
        Surface(
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.standard_margin))
                .animateContentSize(
                    animationSpec = spring()
                ),
            color = Color.Transparent
        ) {
            // The body is composed only while the panel is expanded, so any state inside it is
            // dropped when the panel collapses.
            if (expanded) {
                content()
            }
        }
    }
}
