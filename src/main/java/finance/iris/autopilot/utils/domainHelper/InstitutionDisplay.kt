/*
 * Bundles an institution's title, main and login drawables, colour palette and optional sign-up
 * title for display.
 */
package finance.iris.autopilot.utils.domainHelper

import androidx.annotation.DrawableRes

data class InstitutionDisplay(
    val title: String,
    @DrawableRes val logo: Int,
    @DrawableRes val loginLogo: Int,
    val palette: InstitutionPalette,
    val signUpTitle: String? = null,
)
