/*
 * Renders the screen listing portfolios whose risk rating differs from the user's risk tolerance,
 * and collects the user's accept or deny choice for each one. It reads the full, accepted and
 * denied lists from the state, and shows the user's tolerance from the first list item. Each
 * card's check sends an Accept or Denied intent keyed by masterPortfolioKey, and the card shows as
 * checked only when the accepted list holds the same key. A bottom panel (disclaimer and button)
 * sits over the list inside the Box. Its measured height is written to bottomPadding, which sets
 * the list's bottom content padding.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities.MismatchRiskToleranceState
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.intent.MismatchRiskToleranceIntent
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import androidx.compose.ui.text.font.FontWeight

@Composable
fun MismatchRiskToleranceContent(state: MismatchRiskToleranceState, onProceedIntent: (MismatchRiskToleranceIntent) -> Unit) {
    // Follows the measured height of the pinned bottom area so the list can scroll clear of it
    var bottomPadding by remember { mutableStateOf(30.dp) }
    // Used only to turn the bottom panel's measured height, which is in pixels, into dp for
    // bottomPadding.
    val density = LocalDensity.current
    // Each of the three lists is read once at the top, and the header, the cards and the bottom
    // panel all use these same snapshots.
    val mismatchRiskList = state.mismatchRiskTolerance.value
    val acceptedMismatchRiskList = state.accepted.value
    val deniedMismatchRiskList = state.denied.value

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column {
            // The top gap is padding_small when the screen is opened from the KYC flow, and
            // padding_extra_large otherwise.
            Spacer(modifier = Modifier.height(dimensionResource(if (state.isFromKyc) R.dimen.padding_small else R.dimen.padding_extra_large)))
            // The list size both picks the plural form and fills the format argument; for example,
            // 3 items pick the form for 3, with 3 inserted.
            Text(
                text = pluralStringResource(id = R.plurals.til_portfolios_with_different_risk, mismatchRiskList.size, mismatchRiskList.size),
                style = APFont.bodyMedium.copy(
                    color = Color.Black, fontWeight = FontWeight.SemiBold
                ),
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.padding_small))
                    .padding(horizontal = dimensionResource(R.dimen.padding_extra_large))
            )
            Text(
                text = "To continue with this portfolio, please acknowledge the risk / reward rating.",
                style = APFont.labelSmall.copy(
                    color = APColor.subtitle, fontWeight = FontWeight.Normal
                ),
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.padding_extra_large)
                )
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))

            // A full-width 2dp rule in the divider colour, drawn directly as a Box rather than
            // with the Divider used between cards.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(colorResource(R.color.divider_color), RectangleShape))

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))

            Text(
                text = "Your Risk Tolerance",
                style = APFont.labelSmall.copy(
                    color = APColor.label, fontWeight = FontWeight.Normal
                ),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.padding_extra_large))
                    .padding(bottom = dimensionResource(R.dimen.padding_tiny))
            )

            // The tolerance comes from the first item only. When the list is empty or that item
            // has no riskToleranceUser, the null is passed through orEmpty.
            val riskToleranceText = mismatchRiskList.firstOrNull()?.riskToleranceUser
                ?.let { RiskToleranceKycFormPage.title(it) }.orEmpty()
            Text(
                text = riskToleranceText,
                style = APFont.bodyMedium.copy(
                    color = APColor.accent, fontWeight = FontWeight.SemiBold
                ),
                modifier =
                    Modifier.padding(
                        horizontal = dimensionResource(R.dimen.padding_extra_large)
                    )
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))

            // Uses the same first-item value as the label above, and falls back to
            // RiskTolerance.UNKNOWN__ when there is none.
            RiskLine(
                modifier =
                    Modifier.padding(
                        horizontal = dimensionResource(R.dimen.padding_extra_large)
                    ),
                currentRisk =  mismatchRiskList.firstOrNull()?.riskToleranceUser ?: RiskTolerance.UNKNOWN__
            )

            Spacer(Modifier.height(24.dp))

            // weight(1f) gives the list the height left over after the header. The bottom padding
            // lets the last card scroll above the overlaid panel instead of staying hidden under
            // it.
            LazyColumn(
                contentPadding = PaddingValues(bottom = bottomPadding),
                modifier =
                    Modifier.weight(1f, fill = true)
            ) {
                // A card keeps no selection of its own. isSelected is worked out from the accepted
                // list on each composition, so a tap only shows as checked after the state's
                // accepted list changes.
                items(mismatchRiskList) { masterPortfolio ->
                    PortfolioMismatchCard(
                        portfolio = masterPortfolio.slavePortfolio,
                        modifier =
                            Modifier.padding(
                                horizontal = dimensionResource(R.dimen.padding_extra_large),
                                vertical = dimensionResource(R.dimen.padding_medium)
                            ),
                        onPressCheck = { selected ->
                            if (selected) {
                                // Checking a card sends Accept and unchecking sends Denied, both
                                // keyed by masterPortfolioKey. When slavePortfolio or its key is
                                // null, the key is passed through orEmpty.
                                onProceedIntent(MismatchRiskToleranceIntent.AcceptRiskTolerance(masterPortfolio.slavePortfolio?.masterPortfolioKey.orEmpty()))
                            } else {
                                onProceedIntent(MismatchRiskToleranceIntent.DeniedRiskTolerance(masterPortfolio.slavePortfolio?.masterPortfolioKey.orEmpty()))
                            }
                        },
                        isSelected =
                            acceptedMismatchRiskList.any {
                                // Matches by key, not by object identity. If both sides have a
                                // null slavePortfolio or a null key, the comparison is true,
                                // because null == null.
                                it.slavePortfolio?.masterPortfolioKey == masterPortfolio.slavePortfolio?.masterPortfolioKey
                            }
                    )

                    // A divider follows every card, including the last one.
                    Divider()
                }
            }
        }

        // Aligned to the bottom of the Box, this panel is drawn over the list. Each time it is
        // placed, its pixel height is converted to dp and stored in bottomPadding, which
        // recomposes the list's padding. Until the first measurement, the initial 30.dp is used.
        Column(Modifier
            .align(Alignment.BottomCenter)
            .onGloballyPositioned { coordinates ->
                bottomPadding = with(density) { coordinates.size.height.toDp() }
            }) {
            // The shadow strip sits just above the white panel. Its end colour and height are
            // passed as raw values: Color.White.value and the float value of the padding_medium
            // dp.
            BoxAlphaGradientView(
                endColor = Color.White.value,
                heightOfShadow = dimensionResource(R.dimen.padding_medium).value
            )

            Column(
                modifier = Modifier.background(Color.White, RectangleShape)
            ) {
                // The disclaimer and its spacers appear only when at least one item is denied.
                // This makes the panel taller, so bottomPadding grows to match.
                if (deniedMismatchRiskList.isNotEmpty()) {
                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                    MismatchDeniedDisclaimer(
                        modifier =
                            Modifier.padding(
                                horizontal = dimensionResource(R.dimen.padding_extra_large)
                            )
                    )

                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                }

                // When every item is denied, or the list is empty (0 == 0), the label is the plain
                // continue text. Otherwise it counts accepted items. Whichever label shows, a
                // click always sends AcknowledgePortfolios.
                ThemedButton(
                    modifier =
                        Modifier
                            .navigationBarsPadding()
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_medium),
                                vertical = dimensionResource(R.dimen.padding_tiny)
                            ),
                    text =
                        if (deniedMismatchRiskList.size == mismatchRiskList.size) {
                            stringResource(id = R.string.continue_button)
                        } else {
                            // Only accepted items are counted. For example, with 3 items, 1
                            // accepted and 1 denied, the sizes differ (1 denied is not 3), so the
                            // label uses the plural form for 1, not a count of all decided items.
                            pluralStringResource(
                                id = R.plurals.til_acknowledge_different_risk,
                                acceptedMismatchRiskList.size,
                                acceptedMismatchRiskList.size
                            )
                        },
                    style = ButtonStyle.Regular,
                    enabled = state.isInteractive,
                    onClick = {
                        onProceedIntent(MismatchRiskToleranceIntent.AcknowledgePortfolios)
                    },
                    contentColor = Color.Black,
                    textStyle = APFont.button.copy(
                        color = Color.White, fontWeight = FontWeight.Normal
                    )
                )
            }
        }
    }
}
