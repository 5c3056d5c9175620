/*
 * Lists each enabled RiskTolerance option as a tappable row under a heading. Each row shows its
 * title, an optional coloured dot and an optional description, with a divider after every row. A
 * tap only passes the option to handler: selectedTolerance is read here but never written, so the
 * caller owns the selection. That selection places the trailing marker and decides which row stays
 * undimmed. While filterState reports isLoading, no row takes clicks.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.FilterUiState
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Declared on ColumnScope so the closing Spacer lands in the caller's column, below this content
 * rather than inside it.
 */
@Composable
fun ColumnScope.RiskToleranceSheetContent(
    handler: (RiskTolerance) -> Unit,
    filterState: State<FilterUiState>,
    selectedTolerance: MutableState<RiskTolerance?>) {
    Column(
        Modifier
            .padding(top = dimensionResource(id = R.dimen.padding_extra_large))
            .fillMaxWidth()
            .imePadding()
    ) {
        // The newline is replaced with a space, so the heading reads as one sentence, What is your
        // Risk Tolerance?, breaking only where the width forces it.
        Text(
            text = "What is your\nRisk Tolerance?".replace("\n", " "),
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.padding_medium)),
            style = APFont.title.copy(fontWeight = FontWeight.Medium)
        )
        // Rows follow the order of enableEntries. The click lambda is re-created only when handler
        // or item changes, which gives each row a stable onClick across recompositions. With
        // indication set to null, taps show no ripple.
        RiskTolerance.enableEntries.forEach { item ->
            Row(
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !filterState.value.isLoading,
                        onClick = remember(handler, item) { { handler(item) } }
                    )
                    .fillMaxWidth()
                    // While loading, dim every option except the selected one
                    .alpha(if (filterState.value.isLoading && selectedTolerance.value != item) 0.5f else 1f)
                    .padding(dimensionResource(id = R.dimen.padding_medium)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Text(
                            text = RiskToleranceKycFormPage.title(item),
                            style = APFont.title.copy(fontWeight = FontWeight.Medium)
                        )
                        // The dot is drawn only when a colour is supplied for this option; a null
                        // colour leaves the title alone, with no gap.
                        RiskToleranceKycFormPage.alertColor(item)?.let {
                            Spacer(Modifier.width(3.dp))
                            Box(
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.padding_small))
                                    .background(it, shape = CircleShape)
                            )
                        }
                    }
                    // A null description drops both the text and its 4dp spacer, so the row
                    // shrinks to the title line.
                    RiskToleranceKycFormPage.description(item)?.let {
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = it,
                            modifier = Modifier,
                            style = APFont.actionText.copy(color = APColor.textSecondary, fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
                // The weighted spacer takes all leftover width, pushing the selection marker to
                // the row's trailing edge.
                Spacer(Modifier.weight(1f))
                // Visible only on the row equal to selectedTolerance.value, so at most one row
                // shows it, and a null selection shows none.
                AnimatedVisibility(visible = (selectedTolerance.value == item), modifier = Modifier.size(20.dp)) {
                }
            }
            Divider()
        }
    }
    Spacer(Modifier.height(10.dp))
}
