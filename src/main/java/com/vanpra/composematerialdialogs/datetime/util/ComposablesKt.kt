/*
 * Treats a screen as compact when its configured width is 360 dp or less.
 */
package com.vanpra.composematerialdialogs.datetime.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
internal fun isCompactScreen() =
    LocalConfiguration.current.run { screenWidthDp <= 360 }
