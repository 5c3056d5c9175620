package finance.iris.autopilot.utils.domainHelper

import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.theme.APColor

/**
 * subButtonColor and secondaryColor default to the buttonColor passed in, so setting only
 * buttonColor recolors all three.
 */
data class InstitutionPalette(
    val background: Color,
    val buttonColor: Color,
    val buttonTextColor: Color,
    val titleTextColor: Color,
    val subtextColor: Color,
    val codeInputDashColor: Color,
    val signUpButton: Color = Color.g,
    val subButtonColor: Color = buttonColor,
    val secondaryColor: Color = buttonColor,
) {
    companion object {
        /**
         * Leaves subButtonColor and secondaryColor equal to its buttonColor, Color.g.
         */
        val defaultPalette =
            InstitutionPalette(
                background = Color.c,
                buttonColor = Color.g,
                buttonTextColor = Color.c,
                titleTextColor = Color.g,
                subtextColor = APColor.subtextColor,
                codeInputDashColor = APColor.subtextColor,
                signUpButton = APColor.signUpButtonColor,
            )
    }
}
