package finance.iris.autopilot.presentation.screens.kyc.form.entity

/**
 * Fill of the form's progress notch: the order matters, NotchIndicatorForSingleItem maps the
 * ordinal to an empty, partly filled (Selected) and full (Ready) bar.
 */
enum class ProgressState {
    Initial,
    Selected,
    Ready,
}
