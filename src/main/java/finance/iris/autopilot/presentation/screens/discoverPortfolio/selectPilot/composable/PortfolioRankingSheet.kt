/*
 * Lays out a panel for one PortfolioRanking: a close icon at the top, then a star icon with the
 * ranking's feature name, a fixed heading, the ranking's full description, and two full-width
 * buttons at the bottom. It holds no state of its own. The caller supplies two callbacks: the top
 * close icon and the bottom Close button both call onClose, and the primary button calls
 * onJoinWaitlist. Showing and hiding the panel is left to whoever handles those callbacks.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioRanking
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

/**
 * Declared on ColumnScope, so it can only be called inside a Column, though the body never uses
 * that receiver; the weight calls further down come from the inner Rows' scope.
 */
@Composable
internal fun ColumnScope.PortfolioRankingSheet(
    ranking: PortfolioRanking,
    onClose: () -> Unit,
    onJoinWaitlist: () -> Unit
) {
    // navigationBarsPadding is applied after the large padding, so the bottom Close button stays
    // above the system navigation bar instead of being drawn under it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.padding_large))
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
        // Wired to the same onClose as the Close button at the bottom, so both ways of dismissing
        // run the same caller code.
        androidx.compose.material3.Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "close", modifier = Modifier
                .size(24.dp)
                .clickableIf(onClose, true),
            tint = APColor.paletteI
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_large)))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // contentDescription is null because the star is decorative; the feature name beside
            // it carries the meaning for screen readers.
            Icon(
                painter = painterResource(id = R.drawable.ic_stars),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.padding_medium)),
                tint = APColor.paletteBigS
            )
            // Fixed gap between the star and the feature name, independent of the dimension
            // resources used for the other gaps.
            Spacer(modifier = Modifier.width(7.dp))
            Text(
                text = ranking.featureName,
                style = APFont.labelSmall.copy(fontWeight = FontWeight.Normal, color = APColor.paletteBigS).reduceLetterSpacingBy()
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
        // The heading comes from string resources, not from ranking, so it reads the same for
        // every ranking; only featureName and fullDescription vary per ranking.
        Text(
            text = stringResource(id = R.string.lbl_join_the_waitlist),
            style = APFont.headlineSmall.copy(fontWeight = FontWeight.Normal, color = APColor.paletteP)
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        Text(
            text = ranking.fullDescription,
            style = APFont.bodyMedium.copy(color = APColor.paletteK)
        )
        Spacer(modifier = Modifier.height(40.dp))

        // Each button sits in its own 50dp Row and takes weight(1f), so it fills the full width
        // and both buttons get the same height.
        Row(
            modifier = Modifier.height(50.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            ThemedButton(
                text = stringResource(id = R.string.lbl_join_waitlist),
                onClick = onJoinWaitlist,
                modifier = Modifier.weight(1f),
                style =  ButtonStyle.Regular,
                contentColor = Color.White
            )
        }
        // A padding_12 gap separates the two stacked buttons.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_12)))
        Row(
            modifier = Modifier.height(50.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A stroked, black-text secondary button; it calls onClose, the same callback as the
            // top icon.
            ThemedButton(
                text = stringResource(id = R.string.close),
                onClick = onClose,
                modifier = Modifier.weight(1f),
                style = ButtonStyle.StrokedBorder,
                contentColor = Color.Black,
                border = BorderStroke(width = 1.dp, color = APColor.paletteF)
            )
        }
    }
}
