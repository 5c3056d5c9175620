package finance.iris.autopilot.presentation.common.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.AnimatedValueText
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * kind picks between the card title text (0) and AnimatedValueText (1). Which constructor is used
 * decides kind. Kotlin call form of the decompiled APCardTitleLambda.java.
 */
class APCardTitleLambda private constructor(
    @JvmField val text: String,
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The (int, String, boolean) form gives kind 1 and the (boolean, String) form gives kind 0.
     * Swapping the argument order therefore selects the other branch.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(flags: Int, text: String, enabled: Boolean) : this(text, enabled, 1)

    constructor(enabled: Boolean, text: String) : this(text, enabled, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> runComposable(composer) {
                // The test tag "APCard_title" lets UI tests find this text, so renaming it breaks
                // lookups by that tag. enabled picks APColor.paletteF, and disabled picks
                // paletteP.
                Text(
                    text = text,
                    modifier = Modifier.testTag("APCard_title"),
                    color = if (enabled) APColor.paletteF else APColor.paletteP,
                    style = APFont.bodyMedium.copy(color = APColor.paletteN, fontWeight = FontWeight.Bold),
                )
            }
            else -> runComposable(composer) { AnimatedValueText(text, enabled) }
        }
    }
}
