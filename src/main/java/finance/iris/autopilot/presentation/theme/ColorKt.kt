/*
 * Tertiary tints for the fixed dark and light color schemes in ThemeKt.
 */
@file:JvmName("ColorKt")

package finance.iris.autopilot.presentation.theme

import androidx.compose.ui.graphics.Color

val darkSchemeTint = Color(0xFFEFB8C8)

val lightSchemeTint = Color(0xFF7D5260)
