/*
 * Renders one of two lazy-list items for the re-approval detail screen, chosen by kind, and reads
 * everything it shows from the given ReApprovalDetailState. Kind 0 lays out a heading, a
 * description and the selected position's card between two fixed spacers. Any other kind shows the
 * allocation history message with an animated entry. The class holds no mutable state of its own,
 * so each recomposition re-reads the state it was built with.
 */
package app.approval

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.NewPositionCard
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.state.ReApprovalDetailState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

import app.deferred.StaticCallTask

// `kind` 0 renders the positions overview item, any other value the allocation history item.
class ReApprovalContent(
    private val state: ReApprovalDetailState,
    private val kind: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        if (kind == 0) {
            Text(
                text = stringResource(R.string.lbl_positions_overview),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_small)),
                style = APFont.headlineSmall.copy(fontWeight = FontWeight.n),
            )
            Text(
                text = stringResource(R.string.desc_positions_overview),
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.padding_small)),
                style = APFont.titleSmall.copy(color = APColor.secondaryText, fontWeight = FontWeight.l),
            )
            Box(Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
            // The card appears only when a position is selected; with none, the two spacers sit
            // directly after the description.
            state.positionState.positionSelected?.let {
                // The card is always shown as selected and enabled here, and remember keeps one
                // click task across recompositions instead of building a new one each time.
                NewPositionCard(
                    masterPortfolio = it.masterPortfolio,
                    brokerName = it.brokerName,
                    brokerPortfolioName = it.brokerPortfolioName,
                    isSelected = true,
                    isEnabled = true,
                    onClick = remember { StaticCallTask(16) },
                )
            }
            Box(Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
        } else {

            val allocationHistory = state.allocationHistory?.value
            val resultMessage = allocationHistory?.descriptionFormatted
            // The item is visible only when a history exists and its formatted description has
            // text, so a history with a null or empty description stays hidden too.
            val visible = allocationHistory != null && !resultMessage.isNullOrEmpty()

            AnimatedVisibility(
                visible = visible,
                modifier = Modifier.fillMaxWidth(),
                enter = EnterExitTransitionKt.f(
                    AnimationSpecKt.f(700, 0, null, 6),
                    2,
                ),
            ) {
                with(EmailEntryContentLambda(allocationHistory, 0)) { this@AnimatedVisibility.invoke() }
            }
        }
    }
}
