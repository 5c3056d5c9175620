package finance.iris.autopilot.presentation.theme

import androidx.compose.ui.text.TextStyle

// Sets a negative letter spacing proportional to the font size.
fun TextStyle.reduceLetterSpacingBy(percent: Float = 0.02f): TextStyle {
    // For example, fontSize 20.sp with the default 0.02 gives letterSpacing -0.4.sp.
    val reducedSpacing = -(fontSize * percent)
    return this.copy(letterSpacing = reducedSpacing)
}
