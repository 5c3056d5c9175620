/*
 * Draws a full-width, bold text header for one position group in a lazy list, taking its label
 * from the PositionType in the pair's first element. The pair's second element is never read. The
 * variant picks the text colour and background, and both branches keep the same medium bottom
 * padding.
 */
package finance.iris.autopilot.presentation.screens.approval.detail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.PositionType

// Variant 1 draws the header without a background; every other variant uses a filled background.
@Composable
fun LazyItemScope.StickyPositionHeader(
    variant: Int,
    positionPair: Pair<PositionType, *>,
) {
    when (variant) {
        1 -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.padding_medium))
            ) {
                Text(
                    when (positionPair.first) {
                        // Only in variant 1, NEW_POSITIONS shows the fixed text "Minor Changes"
                        // instead of its own label; every other type shows its label.
                        PositionType.NEW_POSITIONS -> "Minor Changes"
                        else -> positionPair.first.label
                    }, style = APFont.titleSmall.copy(
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                )
            }
        } else -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .padding(bottom = dimensionResource(R.dimen.padding_medium))
            ) {
                // This branch has no NEW_POSITIONS special case, so it always shows the type's
                // label.
                Text(
                    positionPair.first.label,
                    style = APFont.titleSmall.copy(
                        fontWeight = FontWeight.Bold,
                        color = APColor.paletteN
                    )
                )
            }
        }
    }
}
