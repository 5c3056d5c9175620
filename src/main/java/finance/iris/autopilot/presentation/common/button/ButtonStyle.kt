package finance.iris.autopilot.presentation.common.button

/**
 * ThemedButton picks its colours by ordinal: 1 (Destructive) red, 3 (Secondary) white on black
 * text, 5 (PrimaryGradient) over a gradient; every other entry keeps the default black button.
 */
enum class ButtonStyle {
    Regular,
    Destructive,
    StrokedBorder,
    Secondary,
    Outlined,
    PrimaryGradient,
    KeyboardAccessory,
    Icon,
}
