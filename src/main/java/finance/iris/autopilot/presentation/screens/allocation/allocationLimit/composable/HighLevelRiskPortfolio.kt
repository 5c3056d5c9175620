/*
 * Shows a row of overlapping avatars for the high-risk portfolios, with one amount line beneath
 * them comparing what they use with the allocation limit.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.HighRiskPortfoliosUI
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

/**
 * Header of the allocation limit screen: the avatars of the high-risk portfolios, overlapping, and
 * the amount they use against the limit of the risk level (left out while the limit is unknown).
 */
@Composable
fun HighLevelRiskPortfolio(
    list: List<HighRiskPortfoliosUI>,
    allocationsLimitUsed: Double,
    limit: Double?,
) {
    // The end padding of 8 keeps the column's content away from whatever is placed to its right.
    Column(modifier = Modifier.padding(end = 8.dp)) {
        Row {
            // Each avatar is shifted left by 8 times its index. With 24 wide avatars, each one
            // overlaps the previous by 8; index 2, for example, moves by -16. offset changes only
            // where an avatar is drawn, so the row still measures the full widths and leaves empty
            // space at its end.
            list.forEachIndexed { index, item ->
                CachedImage(
                    item.imageUrl,
                    modifier = Modifier
                        .offset(x = (-8 * index).dp)
                        .size(24.dp)
                        .clipToAvatarShape(),
                )
            }
        }
        // With a null limit the line is the used amount alone. With a limit of 1000 and 400 used,
        // it is the two formatted amounts joined by " / ", each formatted by
        // localizedCurrencyString.
        Text(
            text = allocationsLimitUsed.localizedCurrencyString() +
                (limit?.let { " / " + it.localizedCurrencyString() } ?: ""),
            style = APFont.titleSmall.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
                .reduceLetterSpacingBy(),
        )
    }
}
