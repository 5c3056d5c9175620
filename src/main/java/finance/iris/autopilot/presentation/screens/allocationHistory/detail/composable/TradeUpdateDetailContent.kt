/*
 * Renders the trade-update detail screen as one vertically scrolling column. The column shows a
 * centered summary of the date, the trade count, a gradient timeline bar and the master portfolio
 * avatar and title, then an optional expandable description, then one section per position type.
 * Data flows one way, from TradeUpdateDetailUiState into stateless composables, and the only local
 * state is the expand flag in ExpandableStockList. User actions go back up only through
 * onProceedIntent, as a ShowHoldingBottomSheet intent carrying the tapped stock item.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.animation.ExpandableText
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.trade.TimelineDot
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.intent.TradeUpdateDetailIntent
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.state.TradeUpdateDetailUiState
import finance.iris.autopilot.presentation.screens.approval.detail.composable.PositionStocksRow
import finance.iris.autopilot.presentation.screens.home.portfolio.ViewAllButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.PositionType
import finance.iris.autopilot.utils.domainHelper.isNewPositions

@Composable
fun TradeUpdateDetailContent(
    state: TradeUpdateDetailUiState,
    onProceedIntent: (TradeUpdateDetailIntent) -> Unit
) {
    // verticalScroll comes before both padding calls, so the padding sits inside the scrolled
    // content and the bottom padding scrolls into view with the last section.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            .padding(bottom = dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HistorySummary(state.allocationHistory, state.masterPortfolio, state.changedPositionCount)
        Description(state.allocationHistory?.descriptionFormatted)
        PositionTypeSections(state.positions.value, onProceedIntent)
        // This fixed trailing gap keeps the last position section clear of the screen's bottom
        // edge once it is scrolled fully up.
        Spacer(Modifier.height(48.dp))
    }
}

@Composable
fun HistorySummary(
    allocationHistory: AllocationHistory?,
    masterPortfolio: AutoPilotMasterPortfolio?,
    changedPositionCount: Int
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The date text and its spacer are skipped together when allocationHistory or createdAt is
        // null, which moves the trade count to the top. A null result from formatInstant shows as
        // empty text.
        allocationHistory?.createdAt?.let {
            Text(
                text = it.formatInstant("MMMM d, yyyy").orEmpty(),
                style =
                    APFont.labelLarge.copy(
                        color = APColor.paletteG,
                        fontWeight = FontWeight.Normal
                    ).reduceLetterSpacingBy()
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
        }
        // This line is shown even when allocationHistory is null, because the count comes from the
        // state as a plain Int; with a count of 0 it reads "Made 0 Trades".
        Text(
            text = "Made $changedPositionCount Trades",
            style =
                APFont.titleSmall.copy(
                    color = APColor.paletteP,
                    fontWeight = FontWeight.Bold
                )
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        GradientBar()
        Spacer(Modifier.height(32.dp))
        // PortfolioHeader emits its image and title straight into this column, so both inherit its
        // horizontal centering.
        PortfolioHeader(masterPortfolio)
    }
}

@Composable
fun Description(text: String?) {
    // A null description drops the whole block, including the 48dp spacer, so no empty gap is left
    // between the summary and the sections.
    if (text == null) {
        return
    }
    Spacer(Modifier.height(48.dp))
    // While collapsed, the text is cut at 10 lines, and the two toggle strings label the collapse
    // and expand control.
    ExpandableText(
        modifier = Modifier.fillMaxWidth(),
        textStyle =
            APFont.bodyMedium.copy(
                color = APColor.paletteP,
                fontWeight = FontWeight.Medium
            ),
        text = text,
        maxLines = 10,
        toggleText = "... Show More",
        toggleTextExpanded = " Show Less"
    )
}

@Composable
fun GradientBar() {
    // The outer Box centers the dot over the bar. The alpha of 0.4 applies only to the bar,
    // because the dot is a sibling and not a child. The gradient runs from transparent at both
    // ends to paletteR0 in the middle.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        val color = APColor.paletteR0
        Box(
            modifier =
                Modifier
                    .alpha(0.4f)
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(Color.Transparent, color, Color.Transparent)
                        )
                    )
        )
        TimelineDot(APColor.paletteR0, size = dimensionResource(R.dimen.padding_large))
    }
}

@Composable
fun PortfolioHeader(masterPortfolio: AutoPilotMasterPortfolio?) {
    // PortfolioHeader has no layout of its own and relies on the caller's Column to stack the
    // avatar above the title. A null portfolio gives an empty image URL and an empty title.
    CachedImage(
        imageUrl = masterPortfolio?.profileImageUrl.orEmpty(),
        modifier =
            Modifier
                .size(96.dp)
                .clipToAvatarShape(),
        ContentScale.Crop,
        null
    )
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
    Text(
        text = masterPortfolio?.title.orEmpty(),
        style =
            APFont.titleSmall.copy(
                color = APColor.paletteP,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
    )
}

@Composable
fun PositionTypeSections(
    positions: List<Pair<PositionType, List<StockItem>>>,
    onProceedIntent: (TradeUpdateDetailIntent) -> Unit
) {
    // An empty list emits nothing, not even the leading 48dp spacer, so the screen ends right
    // after the description.
    if (positions.isEmpty()) {
        return
    }

    Spacer(Modifier.height(48.dp))
    // Sections appear in the order of the list. Each pair is split into its type label and its
    // stock items.
    positions.forEach { (type, list) ->
        PositionTypeSection(type, list, onProceedIntent)
    }
}

@Composable
fun PositionTypeSection(
    type: PositionType,
    list: List<StockItem>,
    onProceedIntent: (TradeUpdateDetailIntent) -> Unit
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(Color.Transparent, shape = RectangleShape)
                .padding(bottom = dimensionResource(R.dimen.padding_medium)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = type.label,
            style =
                APFont.titleSmall.copy(
                    color = APColor.paletteN,
                    fontWeight = FontWeight.Bold
                )
        )
    }
    // Only NEW_POSITIONS gets the collapsible list capped at three rows. Every other type renders
    // all of its rows, each with expanded set to true.
    when (type) {
        PositionType.NEW_POSITIONS -> {
            ExpandableStockList(type, list, onProceedIntent)
        }

        else -> {
            PositionStockList(type, list, onProceedIntent)
        }
    }
    Spacer(Modifier.height(24.dp))
}

@Composable
fun PositionStockList(
    type: PositionType,
    list: List<StockItem>,
    onProceedIntent: (TradeUpdateDetailIntent) -> Unit
) {
    list.forEach {
        // The callback is remembered with onProceedIntent and the item as keys, so each row keeps
        // the same lambda across recompositions. The intent is built from the item the row passes
        // back, not from the captured loop variable.
        PositionStocksRow(
            holding = it,
            showBottomSheet = remember(onProceedIntent, it) { { item: StockItem -> onProceedIntent(TradeUpdateDetailIntent.ShowHoldingBottomSheet(item)) } },
            modifier = Modifier,
            selected = type.isNewPositions(),
            expanded = true
        )
    }
}

@Composable
fun ExpandableStockList(
    type: PositionType,
    list: List<StockItem>,
    onProceedIntent: (TradeUpdateDetailIntent) -> Unit
) {
    // rememberSaveable keeps the flag across configuration changes, and the list always starts
    // collapsed. The flag is not keyed on list, so it persists if a different list arrives at this
    // call site.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    val displayedStocks =
        remember(list, isExpanded) {
            // For example, 5 items collapsed gives the first 3, and 5 items expanded gives all 5.
            // A list of 3 or fewer is always shown in full. Because isExpanded is a remember key,
            // toggling it recomputes this value.
            if (isExpanded || list.size <= 3) {
                list
            } else {
                list.take(3)
            }
        }
    displayedStocks.forEach {
        // animateContentSize on each row animates its size changes, and expanded = false starts
        // every row here in its compact form.
        PositionStocksRow(
            holding = it,
            showBottomSheet = remember(onProceedIntent, it) { { item: StockItem -> onProceedIntent(TradeUpdateDetailIntent.ShowHoldingBottomSheet(item)) } },
            modifier = Modifier.animateContentSize(),
            selected = type.isNewPositions(),
            expanded = false
        )
    }
    // The button appears only when there are more than three items. Its label switches between
    // view_less and view_all with the flag, and each click flips isExpanded, which changes how
    // many rows are displayed.
    if (list.size > 3) {
        val btnLabel = stringResource(if (isExpanded) R.string.view_less else R.string.view_all)
        ViewAllButton(text = btnLabel, onClick = {
            isExpanded = !isExpanded
        })
    }
}
