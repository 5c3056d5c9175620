/*
 * Renders one list entry as a single body1 text line in the theme's onSurface colour, spanning the
 * full width and aligned to the start.
 */
package com.vanpra.composematerialdialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object MaterialDialogListItemLambda {
    @Composable
    internal operator fun invoke(index: Int, item: String) {
        // fillMaxWidth comes before padding, so the 24dp/12dp insets sit inside the full width.
        // wrapContentWidth(Start) then lets the text take its own width and pins it to the start
        // edge.
        return Text(text = item,
                modifier =
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp,
                        vertical = 12.dp).wrapContentWidth(Alignment.Start), color =
                        MaterialTheme.colors.onSurface, style = MaterialTheme.typography.body1)
    }
}
