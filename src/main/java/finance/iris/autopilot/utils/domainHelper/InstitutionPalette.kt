/*
 * Holds the Compose colours for an institution-themed screen: background, buttons, text, subtext
 * and code-input dashes. Because the constructor's defaults cascade from buttonColor, a caller
 * that sets only buttonColor gets matching sub-button and secondary colours.
 */
package finance.iris.autopilot.utils.domainHelper

import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.theme.APColor

/**
 * subButtonColor and secondaryColor can default to buttonColor because it is declared earlier in
 * the list. signUpButton defaults to white no matter what buttonColor is.
 */
data class InstitutionPalette(
    val background: Color,
    val buttonColor: Color,
    val buttonTextColor: Color,
    val titleTextColor: Color,
    val subtextColor: Color,
    val codeInputDashColor: Color,
    val signUpButton: Color = Color.White,
    val subButtonColor: Color = buttonColor,
    val secondaryColor: Color = buttonColor,
) {
    /**
     * Both members build through the primary constructor, so a new field with a default is picked
     * up here without changes. A new field without a default would need an argument added in both.
     */
    companion object {
        /**
         * Same as the constructor except that subButtonColor and signUpButton keep their defaults.
         */
        fun create(
            background: Color,
            buttonColor: Color,
            buttonTextColor: Color,
            titleTextColor: Color,
            subtextColor: Color,
            codeInputDashColor: Color,
            secondaryColor: Color = buttonColor,
        ) = InstitutionPalette(
            background = background,
            buttonColor = buttonColor,
            buttonTextColor = buttonTextColor,
            titleTextColor = titleTextColor,
            subtextColor = subtextColor,
            codeInputDashColor = codeInputDashColor,
            secondaryColor = secondaryColor,
        )

        /**
         * Leaves subButtonColor and secondaryColor equal to its buttonColor, Color.White.
         */
        val defaultPalette =
            InstitutionPalette(
                background = Color.Black,
                buttonColor = Color.White,
                buttonTextColor = Color.Black,
                titleTextColor = Color.White,
                subtextColor = APColor.subtextColor,
                codeInputDashColor = APColor.subtextColor,
                signUpButton = APColor.signUpButtonColor,
            )
    }
}
