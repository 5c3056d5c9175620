/*
 * Draws 1 dp lines in the theme's divider color. Divider is a horizontal line across the full
 * width and accepts an optional color override. DefaultDivider is a vertical line whose height
 * comes from the caller's modifier or the parent's constraints.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color? = null,
) {
    val colorDefault = color ?: APColor.divider

    // The caller's modifier comes first in the chain, so its padding or offsets wrap the fixed
    // full-width 1 dp line.
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(colorDefault, shape = RectangleShape),
    )
}

@Composable
fun DefaultDivider(modifier: Modifier = Modifier) {
    Box(
        modifier =
        modifier
            .wrapContentHeight()
            .width(1.dp)
            .background(APColor.divider, shape = RectangleShape),
    )
}
