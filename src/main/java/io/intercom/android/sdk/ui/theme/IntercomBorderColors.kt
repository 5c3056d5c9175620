/*
 * Holds the neutral and emphasis border colors together as one comparable value.
 */
package io.intercom.android.sdk.ui.theme

import androidx.compose.ui.graphics.Color

public data class IntercomBorderColors(
    val neutral: Color,
    val emphasis: Color
)
