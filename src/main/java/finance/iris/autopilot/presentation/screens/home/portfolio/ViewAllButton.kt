/*
 * Draws a tappable row with a label and a chevron at its far end; the caller's modifier sets its
 * size and spacing, and a tap anywhere on the row calls onClick.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * text defaults to the view_all string resource, resolved during composition; any text the caller
 * passes replaces it.
 */
@Composable
fun ViewAllButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.view_all)
) {
    // A fresh interaction source with a null indication makes the whole row clickable without a
    // ripple.
    Row(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Because the row uses Alignment.Top, the label and the chevron line up on their top
        // edges, not their centers.
        Text(text = text, style = APFont.body)
        // The weighted spacer pushes the chevron to the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        // A null contentDescription keeps the chevron out of accessibility announcements, so only
        // the label is read.
        Icon(
            imageVector = Icons.Outlined.ChevronRight,
            contentDescription = null,
            tint = APColor.iconTint
        )
    }
}
