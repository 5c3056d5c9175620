/*
 * One selectable row of an attribution list: optional string and drawable resource ids, an
 * optional tint, and the raw value the row stands for.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation

import androidx.compose.ui.graphics.Color

data class ItemProvider(
    val title: Int?,
    val description: Int?,
    val image: Int?,
    val value: String,
    val tint: Color?,
) {
    /**
     * For text-only rows, image and tint are set to null.
     */
    constructor(
        title: Int?,
        description: Int?,
        value: String,
    ): this(
        title = title,
        description = description,
        image = null,
        value = value,
        tint = null
    )
}
