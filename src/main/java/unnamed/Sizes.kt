/*
 * Declares one shared top-level size of 104 dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val defaultSize: Dp = 104.dp
