/*
 * Builds the scrollable body of a portfolio review page: holdings, performance graph and stats,
 * about text, trade updates, white papers, disclosures, a sunset banner and a team button.
 * ReviewPortfolioScreen splits the holdings into a first few and the rest, and creates stable
 * callbacks. ReviewPortfolioContent then decides from the effective access level which optional
 * sections exist, using a null slot for a hidden section, and passes every slot to
 * ReviewPortfolioBody together with the view option. Most user actions leave as
 * ReviewPortfolioIntent values through one handler. Links go straight to startActivity and
 * disclaimers go to the DisclaimerDelegate. The shared PageScrollState lets the expandable
 * holdings list scroll the page back when it collapses, and a marker at the end reports the scroll
 * position.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind
import finance.iris.autopilot.domain.base.models.team.TeamItem
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.presentation.common.MarkdownText
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.common.disclaimerView.composable.DisclaimerBottomSheet
import finance.iris.autopilot.presentation.common.disclaimerView.composable.DisclaimerContent
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.profile.profileItemView
import finance.iris.autopilot.presentation.common.disclaimerView.entity.DisclaimerUiIntent
import finance.iris.autopilot.presentation.common.profile.TrailingItemType
import finance.iris.autopilot.presentation.common.trade.ColoredBar
import finance.iris.autopilot.presentation.common.trade.TradeUpdateItem
import finance.iris.autopilot.presentation.common.trade.TradeUpdateItemLoading
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.LockedHoldingContent
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.toLabel
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.time.Instant

/**
 * Entry point for the review page. It prepares the holdings split and remembered callbacks, then
 * draws the content inside a column shifted down by bottomPadding pixels, with the scroll marker
 * placed after everything else.
 */
@Composable
fun ReviewPortfolioScreen(
    bottomPadding: Float,
    reviewUiState: ReviewPortfolioUiState,
    disclaimerDelegate: DisclaimerDelegate,
    performanceState: PerformanceUiState,
    proceedIntent: (ReviewPortfolioIntent) -> Unit,
    onChangePositionScroll: (Float) -> Unit,
    isScrolling: Boolean,
    allocationUiState: AllocationHistoryUiState,
    pageScrollState: PageScrollState
) {
    // bottomPadding is a pixel value, so 37.6 becomes 38. Keying on it means the rounding reruns
    // only when the padding changes.
    val offsetPx = remember(bottomPadding) { bottomPadding.roundToInt() }
    val maxVisibleHoldings = remember { 3 }
    val context = LocalContext.current

    // Keyed on the sorted holdings list, so the split is rebuilt only when that list changes. With
    // 5 holdings: 3 to display, 2 remaining, hasMoreHoldings true. With exactly 3: 3 to display,
    // no remainder, false. A null portfolio or list gives null, and an unlocked HoldingsSection
    // then shows only its header.
    val holdingsData = remember(reviewUiState.mainPortfolio?.holdingsConnectionSorted) {
        reviewUiState.mainPortfolio?.holdingsConnectionSorted?.let { holdings ->
            HoldingsData(
                displayHoldings = holdings.take(maxVisibleHoldings),
                remainingHoldings = if (holdings.size > maxVisibleHoldings)
                    holdings.drop(maxVisibleHoldings) else emptyList(),
                hasMoreHoldings = holdings.size > maxVisibleHoldings
            )
        }
    }

    // Remembered without keys, so the same lambda instance is reused on every recomposition. Each
    // tap wraps the holding in a ClickHolding intent.
    val onHoldingClick: (MainPortfolio.CurrentHolding) -> Unit = remember {
        { holding -> proceedIntent(ReviewPortfolioIntent.ClickHolding(holding)) }
    }
    // Rebuilt whenever showAllHoldings flips. The tap only sends PressedSeeHoldings; the expanded
    // state comes back in through state.showAllHoldings, which HoldingsSection receives as
    // showAll.
    val onViewAllClick: () -> Unit = remember(reviewUiState.showAllHoldings) {
        { proceedIntent(ReviewPortfolioIntent.PressedSeeHoldings) }
    }
    val onTeamClick: () -> Unit = remember {
        { proceedIntent(ReviewPortfolioIntent.NavigateToPilotDetail) }
    }
    // Opens the URL with ACTION_VIEW. If no installed app can handle it, the
    // ActivityNotFoundException is caught and the tap does nothing. Any other exception still
    // propagates.
    val onOpenLink: (String) -> Unit = remember {
        { url ->
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    // Unbounded wrapContentHeight lets the column measure its full content height even when the
    // parent allows less, aligned to the top. clipToBounds keeps drawing inside the column. The
    // offset lambda moves the content down by offsetPx at placement time, without measuring again.
    Column(
        modifier = Modifier
            .wrapContentHeight(Alignment.Top, unbounded = true)
            .clipToBounds()
            .offset { IntOffset(0, offsetPx) }
    ) {
        ReviewPortfolioContent(
            state = reviewUiState,
            disclaimerDelegate = disclaimerDelegate,
            performanceState = performanceState,
            allocationHistoryState = allocationUiState,
            holdingsData = holdingsData,
            actionHandler = proceedIntent,
            onHoldingClick = onHoldingClick,
            onViewAllClick = onViewAllClick,
            onTeamClick = onTeamClick,
            onOpenLink = onOpenLink,
            isScrolling = isScrolling,
            scrollState = pageScrollState
        )

        // Placed last so it follows all content. onGloballyPositioned fires each time the marker
        // is placed or moves, so the callback runs as the page scrolls. It passes the marker's
        // vertical position in the root in pixels.
        ScrollPositionTracker(onChangePositionScroll)
    }
}

/**
 * Turns the UI state into slots. It computes the stats state once per state change, builds each
 * optional section as a remembered lambda or null, and passes everything positionally to
 * ReviewPortfolioBody. It can only be called inside a ColumnScope.
 */
@Composable
private fun ColumnScope.ReviewPortfolioContent(
    state: ReviewPortfolioUiState,
    disclaimerDelegate: DisclaimerDelegate,
    performanceState: PerformanceUiState,
    allocationHistoryState: AllocationHistoryUiState,
    holdingsData: HoldingsData?,
    actionHandler: (ReviewPortfolioIntent) -> Unit,
    onHoldingClick: (MainPortfolio.CurrentHolding) -> Unit,
    onViewAllClick: () -> Unit,
    onTeamClick: () -> Unit,
    onOpenLink: (String) -> Unit,
    isScrolling: Boolean,
    scrollState: PageScrollState
) {
    // Recomputed only when the review state or the performance state changes by equality. The
    // whole block produces a single PerformanceStatsState.
    val performanceStatsState = remember(state, performanceState) {
        val portfolio = state.mainPortfolio
        val threshold = state.threshold
        val access = state.effectiveAccess
        val totalAum = portfolio?.subscriberOverview?.totalAUM
        val totalPiloting = portfolio?.subscriberOverview?.totalPiloting
        // Public portfolios only show subscriber stats above the configured thresholds
        val minAum = if (access == PortfolioContentAccess.EffectiveAccess.Public) threshold?.totalAUM.orEmpty() else 0.0
        var minPiloting = 0.0
        if (access == PortfolioContentAccess.EffectiveAccess.Public) {
            minPiloting = threshold?.nAutopiloting.orEmpty()
        }
        // Comparisons are strict. Example: Public access, AUM threshold 1,000,000 and totalAum
        // 400,000 gives showAum false. Any other access uses a minimum of 0.0, so the same 400,000
        // shows. A value exactly equal to the minimum stays hidden.
        val showAum = totalAum.orEmpty() > minAum
        val showPiloting = totalPiloting.orEmpty() > minPiloting
        val visibility = PerformanceStatsVisibility(showAum, showPiloting)
        // Accessible portfolios always get a visible stats block. Others get one only when at
        // least one subscriber figure clears its minimum.
        val isVisible = access.isAccessible || showAum || showPiloting
        // Lowercasing with Locale.ROOT keeps the result independent of the device language. "HIGH"
        // becomes "high" before capitalizeFirstChar is applied.
        val riskLabel = portfolio?.stats?.risk?.riskAssessment?.shortName
            ?.lowercase(Locale.ROOT)
            ?.capitalizeFirstChar()
        val performance = performanceState.currentPerformance
        val spanLabel = performance?.span?.toLabel()
        val isTeamPortfolio = portfolio?.team?.teamKey == 1
        val isNewPortfolio = portfolio?.isNewPortfolio.orEmpty()
        val tradeDelayTime = state.autopilotMasterPortfolio?.tradeDelayTime
        val pilotingCount = portfolio?.subscriberOverview?.totalPiloting.orEmpty()
        val aum = portfolio?.subscriberOverview?.totalAUM.orEmpty()
        val performanceMetadata = portfolio?.stats?.performanceMetadata
        // Only true when the metadata exists and its kind is ACTUAL. Null metadata gives false.
        val isActualPerformance =
            portfolio?.stats?.performanceMetadata?.performanceKind == PerformanceKind.ACTUAL
        // The arguments are positional, so their order must match the constructor's parameters.
        // Swapping two arguments of the same type would still compile and silently mix up the
        // values.
        PerformanceStatsState(
            isVisible,
            riskLabel,
            isTeamPortfolio,
            performance,
            spanLabel,
            isNewPortfolio,
            tradeDelayTime,
            pilotingCount,
            aum,
            performanceMetadata,
            isActualPerformance,
            visibility
        )
    }
    // When hasStats is false this becomes null, which makes both performanceSectionContent and
    // performanceStatsContent null below.
    val statsState = performanceStatsState.takeIf { it.hasStats }

    val viewOption = state.reviewPilotViewOption
    val portfolio = state.mainPortfolio
    val access = state.effectiveAccess
    // Shared by the sections that receive it from ReviewPortfolioBody. animateContentSize animates
    // any change in their measured size.
    val sectionModifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.padding_medium))
        .animateContentSize()

    // Kept only when the text is non-empty and the portfolio is accessible. Otherwise the "where
    // do we get these positions" slot is null.
    val sourceDescription = state.autopilotMasterPortfolio?.sourceDescription
        ?.takeIf { it.isNotEmpty() && access.isAccessible }
    val whereToGetContent: (@Composable ColumnScope.() -> Unit)? = sourceDescription?.let { description ->
        remember<@Composable ColumnScope.() -> Unit>(description) {
            { WhereToGetPositionsSection(description) }
        }
    }

    // The calculation disclaimer is shown only to accessible users. Without metadata or a
    // disclaimer, the slot is null.
    val performanceDisclaimer = portfolio?.stats?.performanceMetadata?.disclaimer
        ?.takeIf { access.isAccessible }
    val performanceCalculationContent: (@Composable ColumnScope.() -> Unit)? =
        performanceDisclaimer?.let { disclaimer ->
            remember<@Composable ColumnScope.() -> Unit>(actionHandler, disclaimer) {
                { PerformanceCalculationSection(disclaimer, actionHandler) }
            }
        }

    // The remember calculation block is not composable, so ReviewPortfolioPilotSection is a plain
    // function returning the slot lambda. It runs again only when stats, state or actionHandler
    // change.
    val performanceSectionContent: (@Composable ColumnScope.(Modifier) -> Unit)? = statsState?.let { stats ->
        remember<@Composable ColumnScope.(Modifier) -> Unit>(stats, state, actionHandler) {
            ReviewPortfolioPilotSection(state, actionHandler, stats)
        }
    }

    val performanceStatsContent: (@Composable ColumnScope.() -> Unit)? = statsState?.let { stats ->
        remember<@Composable ColumnScope.() -> Unit>(stats, state, actionHandler) {
            // Same pattern: performanceStatsSlot runs inside the non-composable calculation and
            // its returned lambda is the slot itself.
            performanceStatsSlot(state, actionHandler, stats)
        }
    }

    // An empty list and a non-accessible portfolio both leave the white papers slot null.
    val whitePapers = portfolio?.whitePapers?.takeIf { it.isNotEmpty() && access.isAccessible }
    val whitePapersContent: (@Composable ColumnScope.() -> Unit)? = whitePapers?.let { papers ->
        remember<@Composable ColumnScope.() -> Unit>(papers, onOpenLink) {
            { WhitePapersSection(papers, onOpenLink) }
        }
    }

    // Locked is checked first, so a locked user always gets the See more row, which sends
    // UnlockPressed, even if the change log is enabled. Otherwise the history appears only when
    // both the change-log flag and the content-visible flag are true. In every other case the slot
    // is null.
    val tradeUpdatesContent: (@Composable ColumnScope.(Modifier) -> Unit)? =
        if (access == PortfolioContentAccess.EffectiveAccess.Locked) {
            remember<@Composable ColumnScope.(Modifier) -> Unit>(actionHandler) {
                { modifier ->
                    SeeMoreRow(modifier.clickableIf(enabled = true, onClick = { actionHandler(ReviewPortfolioIntent.UnlockPressed) }))
                }
            }
        } else if (state.isChangeLogEnabled && allocationHistoryState.isContentVisible) {
            remember<@Composable ColumnScope.(Modifier) -> Unit>(allocationHistoryState, actionHandler) {
                { modifier -> AllocationHistoryContent(allocationHistoryState, modifier, actionHandler) }
            }
        } else {
            null
        }

    // The sunset copy is read from state.portfolioSunset.value and dropped unless the portfolio is
    // accessible.
    val sunsetCopy = state.portfolioSunset.value?.takeIf { access.isAccessible }
    val sunsetBannerContent: (@Composable ColumnScope.() -> Unit)? = sunsetCopy?.let { copy ->
        if (access == PortfolioContentAccess.EffectiveAccess.Locked) {
            remember<@Composable ColumnScope.() -> Unit>(actionHandler) {
                {
                    SeeMoreRow(Modifier.clickableIf(enabled = true, onClick = { actionHandler(ReviewPortfolioIntent.UnlockPressed) }))
                }
            }
        } else {
            val portfolioKey = portfolio?.portfolioKey
            // portfolioKey is a key even though the lambda reads state.mainPortfolio. When the key
            // changes, the lambda is rebuilt and captures the current state, so the click never
            // reports a stale portfolio.
            // The banner reports that it was seen, and its tap opens the sunset notice.
            remember<@Composable ColumnScope.() -> Unit>(copy, actionHandler, portfolioKey) {
                { PortfolioSunsetSheetContent(1, actionHandler, state, copy)(this) }
            }
        }
    }

    // Slots are passed positionally, so their order must match ReviewPortfolioBody's parameters.
    // The nullable ones carry the hidden cases decided above.
    ReviewPortfolioBody(
        viewOption,
        {
            // The graph receives the date of the last cumulative performance point. That date is
            // null when the series is empty or missing.
            PerformanceGraphSection(
                performanceState,
                actionHandler,
                performanceState.currentPerformance?.cumulativePerformance?.lastOrNull()?.date,
                state.mainPortfolio?.stats?.performanceMetadata,
                Modifier
            )
        },
        {
            // The locked flag is derived here from effectiveAccess, and the unlock callback sends
            // UnlockPressed.
            HoldingsSection(
                holdingsData,
                state.showAllHoldings,
                onHoldingClick,
                { actionHandler(ReviewPortfolioIntent.UnlockPressed) },
                onViewAllClick,
                scrollState,
                state.effectiveAccess == PortfolioContentAccess.EffectiveAccess.Locked
            )
        },
        { AboutSection(state.autopilotMasterPortfolio?.description) },
        {
            // Visibility follows isAccessible. DisclaimerSection returns without drawing when it
            // is false or when the team has no portfolio disclaimer.
            DisclaimerSection(
                visible = state.effectiveAccess.isAccessible,
                disclaimer = state.mainPortfolio?.team?.disclaimerPortfolio,
                disclaimerDelegate = disclaimerDelegate
            )
        },
        performanceStatsContent,
        { TeamPilotButton(state.mainPortfolio?.team, isScrolling, onTeamClick) },
        sunsetBannerContent,
        performanceSectionContent,
        sectionModifier,
        whitePapersContent,
        whereToGetContent,
        performanceCalculationContent,
        tradeUpdatesContent
    )
}

/**
 * Draws a 20dp gap, then a full-width 1dp marker. The reported y is the marker's top in root
 * pixels, so it lies 20dp below the content above it.
 */
@Composable
fun ScrollPositionTracker(onScroll: (Float) -> Unit) {
    Spacer(modifier = Modifier.height(20.dp))

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .onGloballyPositioned { coordinates ->
                onScroll(coordinates.positionInRoot().y)
            }
    )
}

/**
 * Title row with an optional trailing action. weight(1f, fill = false) lets a short title keep its
 * own width, while a long one is limited to the space left after the action. The 5dp spacer is
 * added even when there is no action.
 */
@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val style = APFont.title.copy(color = Color.Black, fontWeight = FontWeight.Bold)
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            style = style
        )
        Spacer(modifier = Modifier.width(5.dp))
        action?.invoke()
    }
}

/**
 * Icon chip that shows its label only after a tap. rememberSaveable keeps the expanded flag across
 * configuration changes, and animateContentSize animates the width change. RoundedCornerShape(2)
 * is a percentage of the chip's size.
 */
@Composable
fun ActiveStatusChip(label: String, modifier: Modifier, @DrawableRes iconRes: Int) {
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    Row(
        modifier = modifier
            .clickableIf(enabled = true, onClick = { isExpanded = !isExpanded })
            .animateContentSize()
            .height(dimensionResource(R.dimen.padding_extra_large))
            .background(APColor.chipBackground, RoundedCornerShape(2))
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "is active",
            modifier = Modifier.height(15.dp),
            tint = APColor.chipContent
        )
        if (isExpanded) {
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = label,
                style = APFont.caption.copy(color = APColor.chipContent, fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * The weighted spacer pushes the percent sign to the end of the row, across from the title.
 */
@Composable
private fun CurrentHoldingsHeader() {
    Row(
        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SectionTitle(
            title = stringResource(R.string.current_holdings)
        )

        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(R.string.percent_sign),
            color = APColor.textTertiary,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Composes one row per holding with no lazy list, so every row is built at once. Each row's click
 * reports its own holding.
 */
@Composable
internal fun HoldingsList(
    holdings: List<MainPortfolio.CurrentHolding>,
    onHoldingClick: (MainPortfolio.CurrentHolding) -> Unit
) {
    holdings.forEach { holding ->
        HoldingRow(
            holding = holding,
            onClickHolding = { onHoldingClick(holding) }
        )
    }
}

/**
 * Shows the holdings beyond the first few inside an animated block, with a ViewAllButton below it.
 * When showAll turns false, it scrolls the page back up by the height the expanded block took.
 */
@Composable
private fun ExpandableHoldingsList(
    holdings: List<MainPortfolio.CurrentHolding>,
    showAll: Boolean,
    onHoldingClick: (MainPortfolio.CurrentHolding) -> Unit,
    onViewAllClick: () -> Unit,
    scrollState: PageScrollState,
    modifier: Modifier = Modifier
) {
    // Last measured height of the expanded block in pixels. It is read by the collapse scroll.
    val expandedHeight = remember { mutableFloatStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()
    var isCollapsing by remember { mutableStateOf(false) }
    // Starts equal to showAll, so the first effect run never mistakes an initial false for a
    // collapse.
    var wasExpanded by remember { mutableStateOf(showAll) }

    // When the list collapses, scroll back by the height the expanded part took
    LaunchedEffect(showAll) {
        // Only a true-to-false change scrolls. Expanding and the first run just record the value.
        // Example: a 600 px expanded block scrolls the page by -600 px while the block shrinks.
        if (wasExpanded && !showAll) {
            isCollapsing = true
            // Launched in the remembered scope rather than the effect's own, so a quick re-expand
            // that restarts the effect does not cancel the running scroll. The scope ends when the
            // list leaves composition.
            coroutineScope.launch {
                try {
                    scrollState.scrollState.animateScrollBy(-expandedHeight.floatValue)
                } finally {
                    // Runs in finally, so isCollapsing is cleared even when the scroll is
                    // cancelled.
                    isCollapsing = false
                }
            }
        }
        // Recorded after the check, so the next change is compared with this value.
        wasExpanded = showAll
    }

    Column(
        modifier = modifier
    ) {
        AnimatedVisibility(
            visible = showAll,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                if (showAll) {
                    expandedHeight.floatValue = coordinates.size.height.toFloat()
                }
            },
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing
                )
            ) + expandVertically(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing
                ),
                expandFrom = Alignment.Top
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutLinearInEasing
                )
            ) + shrinkVertically(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutLinearInEasing
                ),
                shrinkTowards = Alignment.Top
            )
        ) {
            // HoldingsColumnContent returns a lambda, which is invoked at once with this content
            // block's receiver.
            HoldingsColumnContent(1, holdings, onHoldingClick)(this)
        }

        // The button type follows showAll: TITLE_BAR while expanded, HEADER while collapsed.
        ViewAllButton(
            onViewAllClick = onViewAllClick,
            type = if (showAll) TypeViewAll.TITLE_BAR else TypeViewAll.HEADER
        )
    }
}

/**
 * Renders the description as markdown. A null description goes through orEmpty.
 */
@Composable
private fun AboutSection(description: String?) {
    Column {
        SectionTitle(
            title = stringResource(R.string.about),
            modifier = Modifier.padding(bottom = 8.dp)
        )

        MarkdownText(
            text = description.orEmpty(),
            style = APFont.body.copy(color = APColor.textBody)
        )
    }
}

/**
 * Cross-fades between the shimmer placeholder and the loaded list whenever isLoading flips. The
 * label names this transition in tooling.
 */
@Composable
private fun AllocationHistoryContent(
    state: AllocationHistoryUiState,
    modifier: Modifier,
    actionHandler: (ReviewPortfolioIntent) -> Unit
) {
    AnimatedContent(
        targetState = state.isLoading,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "allocation_history_content_transition"
    ) { isLoading ->
        if (isLoading) {
            TradeUpdatesLoading(modifier)
        } else {
            TradeUpdatesSection(state, modifier, actionHandler)
        }
    }
}

@Composable
private fun TradeUpdatesSection(
    state: AllocationHistoryUiState,
    modifier: Modifier,
    actionHandler: (ReviewPortfolioIntent) -> Unit
) {
    Column(
        modifier = Modifier.animateContentSize(spring(dampingRatio = 0.5f, stiffness = 1500f))
    ) {
        val title = stringResource(R.string.lbl_trade_updates)

        SectionTitle(
            modifier = modifier.fillMaxWidth(),
            title = title,
            action = if (state.recentCount > 2) {
                { Text(text = state.recentCount.toString()) }
            } else null
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))

        val tradeUpdates = state.data?.value.orEmpty()
        tradeUpdates.forEachIndexed { index, history ->
            val isFirst = index == 0
            // A connector links an item to the next one. The last item gets one only when the See
            // more row follows it. With 3 items and See more hidden, items 0 and 1 get connectors;
            // with See more visible, all three do.
            val showConnector = tradeUpdates.getOrNull(index + 1) != null ||
                state.isSeeMoreVisible && index == tradeUpdates.lastIndex
            TradeUpdateItem(
                history,
                isFirst,
                modifier.clickableIf(enabled = true, onClick = {
                    actionHandler(ReviewPortfolioIntent.PressedTradeUpdate(history.allocationTemplateKey))
                }),
                showConnector,
                0.dp
            )
        }

        AnimatedVisibility(
            visible = state.isSeeMoreVisible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 400,
                    delayMillis = (tradeUpdates.size * 50).coerceAtMost(100),
                    easing = FastOutSlowInEasing
                )
            ) + expandVertically(
                animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
                expandFrom = Alignment.Top
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 200)
            ) + shrinkVertically(
                animationSpec = tween(durationMillis = 200)
            )
        ) {
            SeeMoreRow(
                modifier = modifier.clickableIf(enabled = true, onClick = {
                    actionHandler(ReviewPortfolioIntent.PressedSeeMoreTradeUpdates)
                })
            )
        }
    }
}

/**
 * Placeholder shown while loading: a shimmering bar where the title goes, a gap, and one loading
 * trade item.
 */
@Composable
private fun TradeUpdatesLoading(modifier: Modifier) {
    Column(
        modifier = modifier.animateContentSize(spring(dampingRatio = 0.5f, stiffness = 200f))
    ) {
        ShimmerContent(enabled = true) {
            Box(modifier = Modifier.fillMaxWidth().height(20.dp))
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))

        TradeUpdateItemLoading()
    }
}

/**
 * Always draws the holdings header. The locked case wins even when data exists. With no data and
 * no lock, nothing follows the header.
 */
@Composable
private fun HoldingsSection(
    holdingsData: HoldingsData?,
    showAll: Boolean,
    onHoldingClick: (MainPortfolio.CurrentHolding) -> Unit,
    onUnlockClick: () -> Unit,
    onViewAllClick: () -> Unit,
    scrollState: PageScrollState,
    locked: Boolean
) {
    Column {
        CurrentHoldingsHeader()

        when {
            locked -> {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
                // Locked holding content for free users
                LockedHoldingContent(
                    holdingsData?.displayHoldings?.size.orEmpty(),
                    onUnlockClick
                )
            }

            holdingsData != null -> {
                // The first holdings are always visible, and the returned lambda is invoked with
                // this Column's scope.
                HoldingsColumnContent(0, holdingsData.displayHoldings, onHoldingClick)(this)

                // Remaining holdings (expandable)
                if (holdingsData.hasMoreHoldings) {
                    // Added only when more than the first few holdings exist. Its
                    // remainingHoldings are the entries after them.
                    ExpandableHoldingsList(
                        holdings = holdingsData.remainingHoldings,
                        showAll = showAll,
                        onHoldingClick = onHoldingClick,
                        onViewAllClick = onViewAllClick,
                        scrollState = scrollState
                    )
                }
            }
        }
    }
}

/**
 * Performance title above NewPortfolioStatsRow. The modifier applies to the title only.
 */
@Composable
internal fun PerformanceSection(
    state: ReviewPortfolioUiState,
    actionHandler: (ReviewPortfolioIntent) -> Unit,
    modifier: Modifier = Modifier,
    performanceStatsState: PerformanceStatsState,
) {
    Column {
        val title = stringResource(R.string.performance)

        SectionTitle(
            title = title,
            modifier = modifier,
        )

        NewPortfolioStatsRow(
            state = performanceStatsState,
            reviewUiState = state,
            onProceedIntent = { actionHandler(it as ReviewPortfolioIntent) }
        )
    }
}

/**
 * Forwards its arguments positionally to portfolioGraphContent, together with a fixed false flag.
 */
@Composable
private fun PerformanceGraphSection(
    performanceState: PerformanceUiState,
    actionHandler: (ReviewPortfolioIntent) -> Unit,
    instant: Instant?,
    metadata: MainPortfolio.PerformanceMetadata?,
    modifier: Modifier = Modifier
) {
    portfolioGraphContent(
        performanceState,
        actionHandler,
        false,
        modifier,
        instant,
        metadata
    )
}

/**
 * Shows the calculation disclaimer under its title. A tap opens a review information sheet that
 * wraps this same disclaimer.
 */
@Composable
private fun PerformanceCalculationSection(
    disclaimer: Disclaimer,
    actionHandler: (ReviewPortfolioIntent) -> Unit,
) {
    Column {
        val title = stringResource(R.string.lbl_how_calculate_performance)

        SectionTitle(
            title = title,
            modifier = Modifier.padding(top = 0.dp, bottom = 8.dp),
        )

        val seeFullDetails = stringResource(R.string.lbl_see_full_details)
        val style = APFont.bodySmall.copy(color = APColor.textSecondary, fontWeight = FontWeight.Light)

        DisclaimerContent(
            disclaimer,
            Modifier,
            true,
            { actionHandler(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.DisclaimerSheet(disclaimer))) },
            style,
            seeFullDetails
        )
    }
}

/**
 * Draws nothing when there is no team. enabled is forwarded as showSubscribed, and the caller
 * passes isScrolling for it.
 */
@Composable
private fun TeamPilotButton(
    teamItem: TeamItem?,
    enabled: Boolean,
    onClick: () -> Unit
) {
    teamItem?.let {
        PilotLinearButton(
            pilot = it,
            showSubscribed = enabled,
            onClickPilot = onClick,
            modifier = Modifier.padding(
                vertical = dimensionResource(id = R.dimen.padding_medium),
            )
        )
    }
}

/**
 * Performance title above PerformanceStatsRow. topPadding is passed as the Float dp amount from
 * Dp.value, not as pixels.
 */
@Composable
internal fun PerformanceStatsSection(
    state: PerformanceStatsState,
    uiState: ReviewPortfolioUiState,
    actionHandler: (ReviewPortfolioIntent) -> Unit,
) {
    Column {
        val title = stringResource(R.string.performance)

        SectionTitle(
            title = title
        )

        PerformanceStatsRow(
            state = state,
            reviewUiState = uiState,
            onProceedIntent = actionHandler,
            topPadding = dimensionResource(R.dimen.padding_large).value
        )
    }
}

/**
 * One-line portfolio-page replacement notice with a chevron.
 */
@Composable
fun PortfolioSunsetBanner(
    copy: PortfolioSunsetCopy,
    modifier: Modifier
) {
    // The positional padding means horizontal padding_12 and vertical padding_medium. The weighted
    // text column takes the remaining width, which keeps the chevron at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(APColor.bannerBackground)
            .padding(dimensionResource(R.dimen.padding_12), dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = copy.portfolioPageBannerTitle,
                style = APFont.bodySmall
                    .copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
                    .reduceLetterSpacingBy()
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = copy.portfolioPageBannerSubtitle,
                style = APFont.caption
                    .copy(color = APColor.textSecondary, fontWeight = FontWeight.Light)
                    .reduceLetterSpacingBy()
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_right_chevron),
            contentDescription = null,
            modifier = Modifier.height(14.dp),
            tint = APColor.iconTint
        )
    }
}

/**
 * The click comes from the caller's modifier, so the whole row is the tap target. The weighted
 * spacer pushes the chevron right, and the -1.5dp offset lifts the text visually without changing
 * the layout size.
 */
@Composable
private fun SeeMoreRow(modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ColoredBar(APColor.iconTint)
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_12)))
        Text(
            text = stringResource(R.string.lbl_see_more),
            modifier = Modifier.offset(y = (-1.5).dp),
            style = APFont.caption.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.ic_right_chevron),
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = APColor.iconTint
        )
    }
}

/**
 * Title and markdown body. Callers in this file pass it only non-empty text for accessible
 * portfolios.
 */
@Composable
fun WhereToGetPositionsSection(text: String) {
    Column {

        SectionTitle(
            title = stringResource(R.string.where_do_we_get_these_positions),
            modifier = Modifier.padding(top = 0.dp, bottom = 8.dp),
        )

        MarkdownText(
            text = text,
            style = APFont.body,
        )
    }
}

/**
 * Disclosure title above the disclaimer text. The tap callback comes from DisclaimerSection, which
 * uses this layout when revamped disclosures are off.
 */
@Composable
private fun DisclosureSection(
    disclaimer: Disclaimer,
    onDisclaimerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {

        SectionTitle(
            title = stringResource(R.string.lbl_disclosure),
            modifier = Modifier.padding(top = 0.dp, bottom = 8.dp),
        )

        DisclaimerContent(
            disclaimer,
            Modifier,
            true,
            onDisclaimerClick,
            APFont.bodySmall.copy(color = APColor.textSecondary, fontWeight = FontWeight.Light)
        )
    }
}

/**
 * Title, description and one tappable row per link. A row's label is the display name, or
 * getDomain(null) when there is none, and a tap passes the URL through orEmpty to
 * onWhitePaperClick.
 */
@Composable
private fun WhitePapersSection(
    whitePapers: List<Link>,
    onWhitePaperClick: (String) -> Unit
) {
    Column {
        val title = stringResource(R.string.lbl_white_paper)

        SectionTitle(
            title = title
        )
        val description = stringResource(R.string.lbl_description_whitepaper)
        val style = APFont.bodySmall.copy(color = APColor.textDescription, fontWeight = FontWeight.Light)

        Text(
            text = description,
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.padding_small),
                bottom = 34.dp
            ),
            style = style
        )

        whitePapers.forEach { whitePaper ->
            profileItemView(
                painterResource(R.drawable.ic_document_file),
                0f,
                whitePaper.displayName ?: whitePaper.getDomain(null),
                TrailingItemType.IosArrow,
                null,
                { onWhitePaperClick(whitePaper.url.orEmpty()) },
                true,
                false,
                0f,
                false
            )
        }
    }
}

/**
 * Shows either the revamped read-disclosure row or the older disclosure text, plus a bottom sheet
 * driven by the delegate's state.
 */
@Composable
private fun DisclaimerSection(
    visible: Boolean,
    disclaimer: Disclaimer?,
    disclaimerDelegate: DisclaimerDelegate,
    modifier: Modifier = Modifier
) {
    // Returning before collectAsState means a hidden section never subscribes to the delegate's
    // state.
    if (!visible || disclaimer == null) return

    // Recomposes this section whenever the delegate's disclaimer state changes.
    val disclaimerState = disclaimerDelegate.disclaimerState.collectAsState()

    Column(modifier = modifier) {
        val isRevampedEnabled = disclaimerState.value.isRevampedDisclosuresEnabled
        if (isRevampedEnabled) {
            // Both rows only send ShowDisclaimer. The sheet appears after the delegate sets
            // isDisclaimerVisible in its state.
            ReadDisclosureRow(onClick = { disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.ShowDisclaimer) })
        } else {
            DisclosureSection(
                disclaimer = disclaimer,
                onDisclaimerClick = { disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.ShowDisclaimer) }
            )
        }

        // Bottom sheet for full disclaimer
        if (disclaimerState.value.isDisclaimerVisible) {
            // With revamped disclosures, the delegate's disclaimer is used and falls back to the
            // parameter when null. The older path always uses the parameter.
            val disclaimerToShow = if (disclaimerState.value.isRevampedDisclosuresEnabled) {
                disclaimerState.value.disclaimer ?: disclaimer
            } else {
                disclaimer
            }

            DisclaimerBottomSheet(
                disclaimer = disclaimerToShow,
                onDismiss = { disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.DismissDisclaimer) }
            )
        }
    }
}
