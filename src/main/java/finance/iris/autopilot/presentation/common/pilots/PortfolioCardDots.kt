package finance.iris.autopilot.presentation.common.pilots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/** Round dot beside a card's amount telling that the portfolio needs attention. */
@Composable
fun WarningDot(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.padding_12))
            .background(APColor.warningBanner, CircleShape),
    )
}

/** Round dot beside a card's amount telling that a story has not been viewed yet. */
@Composable
fun NewStoryDot(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.padding_12))
            .background(APColor.accent, CircleShape),
    )
}
