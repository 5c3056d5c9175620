/*
 * Provides two single-file font families through a companion object. Each has one Font at the
 * default normal weight and style, so bold or italic requests are synthesized.
 */
package finance.iris.autopilot.presentation.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import finance.iris.autopilot.R

class APTypographyFull {
    companion object{
        val comicoFamily:FontFamily= FontFamily(
            Font(R.font.comico_regular),
        )

        val jetBrainsFamily:FontFamily= FontFamily(
            Font(R.font.jetbrainsmono_regular),
        )


    }
}
