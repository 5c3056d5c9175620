/*
 * Groups seven container colors into one value with generated equality, copy and component
 * functions.
 */
package io.intercom.android.sdk.ui.theme

import androidx.compose.ui.graphics.Color

public data class IntercomContainerColors(
    val neutral: Color,
    val emphasis: Color,
    val alt: Color,
    val red: Color,
    val blue: Color,
    val green: Color,
    val black: Color
)
