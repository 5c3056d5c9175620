/*
 * One survey question with its options, a nullable answer, a type string and an optional screen
 * name.
 */
package finance.iris.autopilot.presentation.screens.survey.state

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.sdk.mobile.api.ScreenName

internal data class SurveyPage(
    val question: String,
    val options: List<Option>,
    val answer: String?,
    val type: String,
    val screenName: ScreenName?
) {
    /**
     * The icon is a drawable resource id and the tint a Compose colour, and either may be null.
     */
    data class Option(
        val text: String,
        @DrawableRes val leadingIcon: Int?,
        val tint: Color?,
    )
}
