package finance.iris.autopilot.presentation.screens.allocation.tradeHold

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.common.getSimpleFormattedDate
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.Store

@Composable
internal fun TradesOnHoldView(
    model: TradesOnHoldViewModel,
    onBackPressed: () -> Unit
) {
    // The bottom modal state comes from the composition local and is passed down as a parameter.
    val localConfigState = LocalBottomModalState.current
    TradesOnHoldContent(model, localConfigState, onBackPressed)
}

@Composable
fun TradesOnHoldContent(
    store: Store<TradesOnHoldViewModel.TradesOnHoldViewState, TradesOnHoldViewModel.TradesOnHoldViewEvent>,
    configState: MutableState<BottomModalConfig>,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    val resources = LocalResources.current
    val uiState by store.storeUiState.collectAsStateWithLifecycle()
    // derivedStateOf reads uiState through its State, so these values update on every emission
    // even though remember has no key.
    val isLoading by remember { derivedStateOf { uiState.isLoading } }
    val tradeHolds by remember { derivedStateOf { uiState.tradeHolds } }
    // Built once and reused for every card. The pattern gives the full month name, the day without
    // padding and a four-digit year.
    val simpleDateFormatter = remember { getSimpleFormattedDate("MMMM d, yyyy") }

    AppPage(
        name = ScreenName.TradesOnHold(),
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.trades_on_hold)),
        topBarContent = { buildCloseNavigationIcon { onBackPressed() } },
        bottomConfig = {
            BottomModalHost(
                config = configState,
                resources = resources,
                context = context,
            )
        },
    ) {
        // The header and list stay composed while loading; the bar is drawn above them.
        if (isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }

        TypographySubtitleNormal(
            modifier = Modifier.padding(8.dp).alpha(tradeHolds.count().asAlpha()),
            text = stringResource(R.string.trade_held_for_ipo),
        )

        LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(8.dp)) {
            // LazyColumn keys must be unique, so two holds with the same portfolioOrderId would
            // throw.
            items(tradeHolds, key = { it.portfolioOrderId }) {
                Column(
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .animateContentSize()
                        .appCardShape(color = BlackShade)
                        .padding(8.dp)
                ) {
                    TypographyBody(
                        "Trade Date",
                        style = ChampersStyle(15f, MontserratFont, FontWeight.Normal)
                    )

                    // When this is null, because the item or orderOn is null or the conversion
                    // gave nothing, the card ends here. The "Trade Date" heading is already drawn,
                    // but the shares and amount rows are not.
                    TypographyLabel(
                        it?.orderOn?.toResultDate(DateFormat.SIMPLE_ISO_DATE_TIME_FORMAT, simpleDateFormatter) ?: return@Column,
                        style = ChampersStyle(13f, InterFont400, FontWeight.Normal, letterSpacing = 1f, alpha = 0.5f)
                    )

                    Column(modifier = Modifier.padding(4.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TypographySubtitle(
                                modifier = Modifier.weight(1f).padding(vertical = 2.dp),
                                text = "Shares",
                                textAlign = TextAlign.Start,
                            )

                            TypographySubtitle(
                                text = "Amount",
                                modifier = Modifier.weight(1f).padding(vertical = 2.dp),
                                textAlign = TextAlign.End,
                            )
                        }

                        HorizontalDivider(thickness = 1.dp, color = Color.LightGray.copy(0.2f))

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Reached only after the date check, so `it` is non-null here. Both
                            // values are shown to two decimal places.
                            TypographyBody(
                                modifier = Modifier.weight(1f).padding(vertical = 2.dp),
                                text = it.quantity.safeDecimal().format(2),
                                textAlign = TextAlign.Start,
                            )

                            TypographyBody(
                                text = stringResource(
                                    R.string.display_amount,
                                    it.tradeAmount.safeDecimal().format(2)
                                ),
                                modifier = Modifier.weight(1f).padding(vertical = 1.dp).alpha(0.9f),
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                }
            }
        }
    }
}
