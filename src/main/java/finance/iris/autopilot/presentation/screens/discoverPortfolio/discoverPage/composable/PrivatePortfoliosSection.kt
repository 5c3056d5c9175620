package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.button.RoundedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Renders the "Private Portfolios" header with an Unlock button and a divider below it.
 * Nothing is drawn unless [visible] is set.
 */
@Composable
fun ColumnScope.PrivatePortfoliosSection(
    visible: Boolean,
    isFirst: Boolean,
    privatePortfolios: List<MainPortfolio>,
    onUnlock: () -> Unit,
) {
    // Hidden sections emit nothing at all, including the leading spacer and the trailing divider.
    if (!visible) return

    // The top gap is added only between sections, so a section placed first starts flush with the
    // content above it.
    if (!isFirst) {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
    }

    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.lbl_private_portfolios),
            modifier = Modifier.padding(start = dimensionResource(R.dimen.padding_medium)),
            style = APFont.titleMedium.copy(color = Color.Black, fontWeight = FontWeight.Bold),
        )

        // The weighted spacer takes all leftover width, pushing the button to the trailing edge;
        // the fixed 6dp spacer after it keeps that edge inset.
        Spacer(Modifier.weight(1f))

        // Unlock takes a portfolio's code, so it shows whether or not one is unlocked already.
        RoundedButton(
            false,
            title = stringResource(R.string.lbl_unlock),
            icon = R.drawable.ic_unlock,
            color = APColor.paletteG,
            onClick = onUnlock,
        )
        Spacer(Modifier.width(6.dp))
    }

    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
    Divider(color = APColor.paletteC)
}
