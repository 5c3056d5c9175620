/*
 * Pairs a recorded Picture with an Offset in one data value.
 */
package com.amplitude

import android.graphics.Picture
import androidx.compose.ui.geometry.Offset

internal data class PictureData(
    val picture: Picture,
    val offset: Offset,
)
