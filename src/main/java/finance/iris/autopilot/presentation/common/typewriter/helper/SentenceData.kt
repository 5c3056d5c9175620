/*
 * Holds one sentence to type: a string resource with one text argument, plus optional leading and
 * trailing drawable icons.
 */
package finance.iris.autopilot.presentation.common.typewriter.helper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SentenceData(
    @DrawableRes val leadingIcon: Int? = null,
    @get:StringRes val sentence: Int,
    val arg: String = "",
    @DrawableRes val trailingIcon: Int? = null
)
