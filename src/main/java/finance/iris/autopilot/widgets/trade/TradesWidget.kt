/*
 * Renders a Jetpack Glance home-screen widget that lists trade groups from a shared state holder
 * and shows error, empty or list content. provideGlance collects TradesWidgetStateManager.state,
 * wraps the UI in AppStateScreen, and AppContent stacks a header row above a weighted content area
 * chosen by TradesContent. Tapping refresh or Retry calls
 * TradesUpdateWorker.requestImmediateUpdate and sets a local flag that swaps the refresh icon for
 * a spinner until loadingDelay resets it. Dimensions and fonts go through scaling helpers that
 * shrink them when the widget is narrower than the two-cell width. If composition throws, a plain
 * RemoteViews error layout replaces the widget, and its retry button broadcasts to
 * TradesWidgetReceiver.
 */
package finance.iris.autopilot.widgets.trade

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.approval.PendingTrade
import finance.iris.autopilot.domain.full.models.approval.TypePendingTrade
import finance.iris.autopilot.domain.full.models.history.TriggerEquilibriumStatus
import finance.iris.autopilot.widgets.R
import finance.iris.autopilot.widgets.common.AppStateScreen
import finance.iris.autopilot.widgets.common.CachedGlanceImage
import finance.iris.autopilot.widgets.common.createDeepLinkAction
import finance.iris.autopilot.widgets.navigation.navigateToPaywall
import finance.iris.autopilot.widgets.navigation.navigateToTradeHistoryDetail
import finance.iris.autopilot.widgets.trade.receiver.TradesWidgetReceiver
import finance.iris.autopilot.widgets.trade.state.TradesWidgetStateManager
import finance.iris.autopilot.widgets.trade.state.TradesWidgetUiState
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker
import finance.iris.autopilot.widgets.utils.APColor
import finance.iris.autopilot.widgets.utils.APFont

/**
 * GlanceAppWidget for displaying pending and recent trades
 * Features:
 * - Dynamic sizing for 1, 2, and 3 cell heights
 */
@SuppressLint("RestrictedApi")
class TradesWidget() : GlanceAppWidget() {
    /**
     * Layout constants shared by every composable below. The plain Int sizes are in dp units and
     * are meant to pass through scaled() or paddingScaled() before use.
     */
    companion object {

        /**
         * All three sizes have the same 203dp width, so the responsive sizes differ only by
         * height. The scale checks compare against this shared width.
         */
        private val SIZE_1_CELL = DpSize(203.dp, 56.dp) // Single row
        private val SIZE_2_CELL = DpSize(203.dp, 102.dp) // Two rows
        private val SIZE_3_CELL = DpSize(203.dp, 204.dp) // Three rows (full height)

        /**
         * Used through paddingScaled, so it becomes 3dp below the two-cell width (6 × 0.5) and 6dp
         * otherwise.
         */
        private const val PADDING_STANDARD = 6
        private const val CORNER_RADIUS = 16
        private const val SMALL_CORNER_RADIUS = 10
        /**
         * Goes through scaled(), so the avatar is 25.6dp (32 × 0.8) when narrow and 32dp
         * otherwise.
         */
        private const val AVATAR_SIZE = 32
        private const val ICON_SIZE_SMALL = 12
        /**
         * Default factor for fonts and sizes on narrow widgets. paddingScaled passes its own 0.5
         * instead.
         */
        private const val SMALL_SCALE_FACTOR = 0.8f
        private const val NORMAL_SCALE_FACTOR = 1.0f
    }
    /**
     * Responsive mode makes Glance compose the content for each listed size and lets the host show
     * the best fit, so LocalSize.current holds one of these three sizes.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(
        setOf(SIZE_1_CELL, SIZE_2_CELL, SIZE_3_CELL)
    )

    /**
     * Glance calls this when composing the widget throws. The widget is then drawn from a classic
     * XML layout, so this path does not depend on the Glance tree that just failed.
     */
    override fun onCompositionError(
        context: Context,
        glanceId: GlanceId,
        appWidgetId: Int,
        throwable: Throwable
    ) {
        // Create error layout using RemoteViews
        val errorViews = RemoteViews(context.packageName, R.layout.error_layout).apply {
            // The throwable is put into the string through its toString(), so the user sees its
            // class name and message.
            setTextViewText(R.id.error_text_view, "An error has occurred: `$throwable`")
            // Tapping retry fires the broadcast built by getRetryPendingIntent for this specific
            // widget id.
            setOnClickPendingIntent(R.id.btn_retry, getRetryPendingIntent(context, appWidgetId))
        }
        // Pushes the views straight through AppWidgetManager, which replaces whatever Glance last
        // rendered for this id.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, errorViews)
    }

    /**
     * Builds the Glance content for one widget instance. Everything inside provideContent
     * recomposes when the collected state or the local loading flag changes.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme {
                // Only picks AppStateScreen's padding: 4 at or above the two-cell width, 2 below
                // it.
                val minWidth = LocalSize.current.width
                // The no-argument collectAsState comes from StateFlow, so the state holder always
                // has a current value. The same singleton state feeds every placed instance of
                // this widget.
                val tradesUiState by TradesWidgetStateManager.state.collectAsState()
                // Starts false; onChange sets it. While it is true the header shows a spinner
                // instead of the refresh icon, so the icon cannot be tapped.
                val needToCallApi = remember { mutableStateOf(false) }
                // Delegates to the same MutableState as needToCallApi. Writes from onChange are
                // therefore visible to loadingDelay, which receives the state object rather than a
                // copy of the value.
                var isNeedToCallApi by needToCallApi
                // Keyed on the flag: once set, it is cleared again after three seconds.
                LaunchedEffect(isNeedToCallApi) {
                    // Because the effect restarts whenever the flag flips, setting it to true
                    // starts loadingDelay again with the latest state.
                    loadingDelay(needToCallApi)
                }
                // Receives the state's currentState along with a gray color. The trade content is
                // passed as the trailing lambda.
                AppStateScreen(
                    widget = tradesUiState.currentState,
                    color = APColor.gray,
                    padding = if (minWidth >= SIZE_2_CELL.width) 4 else 2
                ) {
                    // The value passed as enabled is the loading flag, so true means a refresh is
                    // in progress. onChange ignores its Boolean argument, always requests an
                    // immediate worker update with true, and then sets the flag.
                    AppContent(
                        state = tradesUiState,
                        enabled = isNeedToCallApi,
                        onChange = {
                            TradesUpdateWorker.requestImmediateUpdate(context, true)
                            isNeedToCallApi = true
                        }
                    )
                }
            }
        }
    }
    /**
     * Uses the widget id as the request code, so each widget instance gets its own PendingIntent
     * and not a shared one. FLAG_UPDATE_CURRENT refreshes the extras on an existing match, and
     * FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
     */
    private fun getRetryPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        return Intent(context, TradesWidgetReceiver::class.java).apply {
            // The receiver can tell this broadcast apart from the widget's regular update
            // broadcasts only by this action string.
            action = "ACTION_RETRY_WIDGET"
            // Carries the id so the receiver knows which widget instance to retry.
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }.let { intent ->
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    // Widgets narrower than two cells are drawn with the smaller factor
    @Composable
    private fun getScaleFactor(smallScaleFactor: Float = SMALL_SCALE_FACTOR): Float {
        // Reads the size Glance is currently composing for, so each responsive size variant can
        // scale differently.
        val minWidth = LocalSize.current.width
        // Strictly less than: a widget exactly 203dp wide gets the normal factor of 1.0.
        return if (minWidth < SIZE_2_CELL.width) {
            smallScaleFactor
        } else {
            NORMAL_SCALE_FACTOR
        }
    }

    /**
     * Scales only the font size. For example, 14sp becomes 11.2sp at 0.8, and a style with no font
     * size stays without one.
     */
    @Composable
    private fun TextStyle.scaled(): TextStyle {
        val factor = getScaleFactor()
        // copy keeps color, weight and alignment, so callers can chain a further copy afterwards.
        return copy(
            fontSize = fontSize?.let { (it.value * factor).sp }
        )
    }

    /**
     * Converts a plain dp count, e.g. 15 → 12dp when narrow and 15dp otherwise.
     */
    @Composable
    private fun Int.scaled() = (this * getScaleFactor()).dp

    /**
     * Padding shrinks more than other sizes when narrow: half instead of 0.8, e.g. 4 → 2dp.
     */
    @Composable
    private fun Int.paddingScaled() =
        (this * getScaleFactor(smallScaleFactor = 0.5f)).dp

    /**
     * Lays out the header above the trade content. Both receive the same loading flag and refresh
     * callback.
     */
    @Composable
    private fun AppContent(
        state: TradesWidgetUiState,
        enabled: Boolean,
        onChange: (Boolean) -> Unit
    ) {
        // Main content
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drawn first, so it keeps its natural height at the top.
            HeaderRow(enabled, onChange)
            // defaultWeight gives this box all the height left under the header, so the list or
            // message fills the rest of the widget.
            Box(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .defaultWeight()
                    .padding(horizontal = PADDING_STANDARD.paddingScaled()),
                contentAlignment = Alignment.Center
            ) {
                TradesContent(state, enabled, onChange)
            }
        }
    }

    /**
     * Picks one body for the widget. The checks run in order, so a non-null error wins even when
     * trades are present, and the empty view appears only when there is no error.
     */
    @Composable
    internal fun TradesContent(state: TradesWidgetUiState, enabled: Boolean, onChange: (Boolean) -> Unit) {
        val trades = state.trades
        when {
            // Error content
            state.error != null -> {
                // Retry goes through the same onChange as the header refresh, so it also starts
                // the worker and sets the loading flag.
                ErrorState(enabled) {
                    onChange(true)
                }
            }

            // Empty state
            trades.isEmpty() -> {
                EmptyTradesView()
            }

            // Trades list
            else -> {
                TradesList(trades)
            }
        }
    }

    /**
     * Centers the title row across the full width and overlays the refresh control at the right
     * edge through the Box's CenterEnd alignment.
     */
    @Composable
    private fun HeaderRow(
        enabled: Boolean,
        onChange: (Boolean) -> Unit
    ) {
        Box(
            modifier = GlanceModifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .padding(vertical = 5.paddingScaled()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    provider = ImageProvider(R.drawable.img_autopilot_card),
                    contentDescription = "Autopilot logo",
                    modifier = GlanceModifier.size(15.scaled())
                )
                Spacer(modifier = GlanceModifier.width(3.scaled()))
                Text(
                    text = "Autopilot",
                    style = APFont.size14.scaled().copy(fontWeight = FontWeight.Bold)
                )
            }
            // While loading, the clickable image is removed from the tree entirely, so a second
            // refresh cannot be started from the header until the flag clears.
            if (enabled) {
                CircularProgressIndicator(
                    modifier = GlanceModifier
                        .size(15.scaled())
                        .padding(end = 4.paddingScaled()),
                    color = ColorProvider(Color.Black)
                )
            } else {
                Image(
                    provider = ImageProvider(R.drawable.ic_refresh),
                    contentDescription = null,
                    modifier = GlanceModifier
                        .size(15.scaled())
                        .clickable {
                            // The argument is ignored by the callback built in provideGlance.
                            onChange(true)
                        }
                        .padding(end = 4.paddingScaled()),
                    colorFilter = ColorFilter.tint(ColorProvider(Color.Black))
                )
            }
        }
    }

    @Composable
    private fun EmptyTradesView() {
        // Shown when the trade list is empty. Tapping the card opens the main activity through an
        // explicit ComponentName.
        Box(
            modifier =
                GlanceModifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .cornerRadius(CORNER_RADIUS.scaled())
                    .clickable(
                        actionStartActivity(
                            ComponentName(
                                "finance.iris.autopilot",
                                "finance.iris.autopilot.presentation.activity.MainActivity"
                            )
                        )
                    )
        ) {
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .padding(PADDING_STANDARD.paddingScaled()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Square avatar holder that centers the checkmark. Both its size and its corner
                // radius scale with the widget width.
                Box(
                    modifier = GlanceModifier
                        .size(AVATAR_SIZE.scaled())
                        .cornerRadius(CORNER_RADIUS.scaled())
                        .background(Color(0xFFEEFAF4))
                        .padding(PADDING_STANDARD.paddingScaled()),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        provider = ImageProvider(R.drawable.ic_solid_checkmark),
                        contentDescription = "Success",
                        modifier =
                            GlanceModifier
                                .size(16.scaled()),
                        colorFilter = ColorFilter.tint(ColorProvider(Color(0xFF2AC073)))
                    )
                }
                Column(modifier = GlanceModifier.padding(start = PADDING_STANDARD.paddingScaled())) {
                    Text(
                        text = "Portfolios are Up to Date",
                        style = APFont.size14.scaled().copy(
                            color = ColorProvider(Color.Black),
                            fontWeight = FontWeight.Bold
                        ),
                        maxLines = 1
                    )
                    Text(
                        text = "You're all caught up",
                        style = APFont.caption.scaled().copy(
                            color = ColorProvider(Color(0xFF656565)),
                            fontWeight = FontWeight.Medium
                        ),
                        maxLines = 1
                    )
                }
            }
        }
    }

    /**
     * Error card shown when the state carries an error. The spinner appears beside the Retry
     * button while the loading flag is set, and the card itself opens the main activity.
     */
    @Composable
    private fun ErrorState(enabled: Boolean, onRetry: () -> Unit) {
        Box(
            modifier =
                GlanceModifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .cornerRadius(CORNER_RADIUS.scaled())
                    .clickable(
                        actionStartActivity(
                            ComponentName(
                                "finance.iris.autopilot",
                                "finance.iris.autopilot.presentation.activity.MainActivity"
                            )
                        )
                    )
        ) {
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .padding(PADDING_STANDARD.paddingScaled()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = GlanceModifier.padding(start = PADDING_STANDARD.paddingScaled()),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Because the fontSize in this copy comes after scaled(), it overrides the
                    // scaled size, so this text stays 10sp at any width.
                    Text(
                        text = "Error something happened, Please retry again later.",
                        style = APFont.size14.scaled().copy(
                            color = ColorProvider(Color.Black),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        ),
                        maxLines = 2
                    )
                    Spacer(modifier = GlanceModifier.height(5.dp))
                    Row(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shown in addition to the button, not instead of it.
                        if (enabled) {
                            CircularProgressIndicator(
                                modifier = GlanceModifier.size(14.dp),
                                color = ColorProvider(Color.Black)
                            )
                            Spacer(modifier = GlanceModifier.width(5.dp))
                        }
                        // Button colors are set here; the color in the text style below is a
                        // separate setting.
                        val colors = ButtonDefaults.buttonColors(
                            backgroundColor = APColor.black,
                            contentColor = ColorProvider(Color.White)
                        )
                        // The explicit 8sp likewise replaces the scaled font size, so the button
                        // text does not shrink on narrow widgets.
                        Button(
                            text = "Retry",
                            onClick = onRetry,
                            style = APFont.size14.scaled().copy(
                                color = ColorProvider(Color.Black),
                                fontSize = 8.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            colors = colors
                        )
                    }
                }
            }
        }
    }

    /**
     * Flattens the trade groups into a single lazy list. Each group adds one row per trade in its
     * order, so a group with no trades adds nothing. The group's type decides the badge, the texts
     * and the tap action.
     */
    @Composable
    private fun TradesList(
        list: List<TypePendingTrade>
    ) {
        LazyColumn(
            modifier = GlanceModifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            list.forEach { trade ->
                when (trade) {
                    is TypePendingTrade.NeedsSubscriptionToTrade -> {
                        // Every trade in this group points to the paywall deep link. The team key
                        // falls back through orEmpty() when the master portfolio or its key is
                        // missing.
                        items(
                            trade.trades
                        ) { item ->
                            TradeItem(
                                trade = item,
                                badge = {
                                    Image(
                                        provider = ImageProvider(R.drawable.ic_warning),
                                        contentDescription = "Warning icon",
                                        modifier = GlanceModifier.size(ICON_SIZE_SMALL.scaled())
                                    )
                                },
                                title = "Portfolio is Outdated",
                                subtitle = "Tap to get new trades",
                                action = createDeepLinkAction(
                                    navigateToPaywall(item.autopilotSettings.masterPortfolio?.autopilotMasterPortfolio?.teamKey.orEmpty())
                                )
                            )
                        }
                    }

                    is TypePendingTrade.PendingTradesToApprove -> {
                        // These rows all show the same texts, and tapping one opens the main
                        // activity rather than a per-trade screen.
                        items(
                            trade.trades
                        ) { item ->
                            TradeItem(
                                trade = item,
                                badge = {
                                    Image(
                                        provider = ImageProvider(R.drawable.ic_fill_info),
                                        contentDescription = "Info icon",
                                        modifier = GlanceModifier.size(ICON_SIZE_SMALL.scaled()),
                                        colorFilter = ColorFilter.tint(ColorProvider(Color(0xFF1A74E8)))
                                    )
                                },
                                title = "New Trades Available",
                                subtitle = "Tap to approve trades",
                                action = actionStartActivity(
                                    ComponentName(
                                        "finance.iris.autopilot",
                                        "finance.iris.autopilot.presentation.activity.MainActivity"
                                    )
                                )
                            )
                            Spacer(modifier = GlanceModifier.width(2.dp))
                        }
                    }

                    is TypePendingTrade.RecentSuccessTrades -> {
                        // Only these rows depend on the trade's history. The history decides
                        // between the warning and the success versions of the badge, title and
                        // subtitle.
                        items(
                            trade.trades
                        ) { item ->
                            val history = item.tradeHistory
                            // A suppressed trigger that has not reached COMPLETE counts as an
                            // error; a null history falls through to the up-to-date texts.
                            val hasError = history?.lastSuppressedAt != null &&
                                history.triggerStatus != TriggerEquilibriumStatus.COMPLETE
                            // The badge, title and subtitle below all branch on the same hasError
                            // value, so they always agree with each other.
                            TradeItem(
                                trade = item,
                                badge = {
                                    if (hasError) {
                                        Image(
                                            provider = ImageProvider(R.drawable.ic_warning),
                                            contentDescription = "Warning icon",
                                            modifier = GlanceModifier.size(ICON_SIZE_SMALL.scaled())
                                        )
                                    } else {
                                        Image(
                                            provider = ImageProvider(R.drawable.ic_solid_checkmark),
                                            contentDescription = "Success icon",
                                            modifier = GlanceModifier.size(ICON_SIZE_SMALL.scaled()),
                                            colorFilter = ColorFilter.tint(ColorProvider(Color(0xFF2AC073)))
                                        )
                                    }
                                },
                                title = if (hasError) {
                                    "Error in your ${item.autopilotSettings.masterPortfolio?.autopilotMasterPortfolio?.title ?: "Portfolio"}"
                                } else {
                                    "Portfolio is Up to Date"
                                },
                                subtitle = if (hasError) {
                                    "Reason: ${history?.lastSuppressionReason.orEmpty()} - ${history?.createdAt?.formatInstant("M/d/yy")}"
                                } else {
                                    // A null history shows "Some"; without it the text ends in
                                    // "recently", e.g. "Some trades made recently".
                                    val tradeCount = history?.tradeCount ?: "Some"
                                    // Adds "on " only when a date follows; without a date the text
                                    // reads "... made recently" rather than "... made on
                                    // recently".
                                    val timePrefix = if (history?.lastUpdated != null) "on " else ""
                                    // Dates use the M/d/yy pattern, giving a subtitle such as "3
                                    // trades made on " followed by the date.
                                    val date = history?.lastUpdated?.formatInstant("M/d/yy") ?: "recently"
                                    "$tradeCount trades made $timePrefix$date"
                                },
                                // With no history the deep link gets null instead of a detail route.
                                action = createDeepLinkAction(
                                    if (history != null) navigateToTradeHistoryDetail(history) else null
                                )
                            )
                            Spacer(modifier = GlanceModifier.width(2.dp))
                        }
                    }
                }
            }
        }
    }

    /**
     * One tappable card: the portfolio avatar with the badge drawn over its lower-right corner,
     * the title and subtitle, and a chevron. The whole card runs the given action.
     */
    @Composable
    private fun TradeItem(
        trade: PendingTrade,
        badge: @Composable () -> Unit,
        title: String,
        subtitle: String,
        action: Action
    ) {
        val master = trade.autopilotSettings.masterPortfolio
        // A missing master portfolio or image URL becomes an empty string before it is handed to
        // CachedGlanceImage.
        val image = master?.autopilotMasterPortfolio?.profileImageUrl.orEmpty()
        Box(
            modifier =
                GlanceModifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .cornerRadius(CORNER_RADIUS.scaled())
                    .wrapContentHeight()
                    .clickable(action),
        ) {
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .padding(PADDING_STANDARD.paddingScaled()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Portfolio avatar with the badge drawn over its corner
                Box(
                    modifier = GlanceModifier.wrapContentSize(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // Clips the image to a rounded square of the avatar size, and the background
                    // fills any area the image does not cover.
                    Box(
                        modifier = GlanceModifier
                            .size(AVATAR_SIZE.scaled())
                            .cornerRadius(SMALL_CORNER_RADIUS.scaled())
                            .background(Color(0xFFEEFAF4))
                    ) {
                        // Crop fills the avatar square and cuts off whatever falls outside it.
                        CachedGlanceImage(
                            imageUrl = image,
                            modifier = GlanceModifier.fillMaxSize(),
                            contentDescription = "Portfolio image",
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Drawn after the avatar in the same BottomEnd-aligned Box, so the badge sits
                    // on top of the avatar's lower-right corner.
                    badge()
                }
                // defaultWeight lets the text column take the leftover row width, which keeps the
                // chevron pinned to the right edge.
                Column(
                    modifier = GlanceModifier
                        .padding(
                            start = PADDING_STANDARD.paddingScaled(),
                            end = PADDING_STANDARD.paddingScaled()
                        )
                        .defaultWeight()
                ) {
                    // The explicit 11sp overrides the scaled caption size, and one line keeps long
                    // portfolio titles from growing the row.
                    Text(
                        text = title,
                        style = APFont.caption.scaled().copy(
                            color = ColorProvider(Color.Black),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        maxLines = 1
                    )
                    // Up to two lines, which leaves room for error subtitles that combine a reason
                    // and a date.
                    Text(
                        text = subtitle,
                        style = APFont.caption.scaled().copy(
                            color = ColorProvider(Color(0xFF656565)),
                            fontSize = 8.sp,
                            fontWeight = FontWeight.Medium
                        ),
                        maxLines = 2
                    )
                }
                // A tint is applied, so only the drawable's shape is visible, in a single color.
                Image(
                    provider = ImageProvider(R.drawable.chevron_right),
                    contentDescription = "Right arrow",
                    modifier =
                        GlanceModifier
                            .size(ICON_SIZE_SMALL.scaled()),
                    colorFilter = ColorFilter.tint(ColorProvider(Color(0xFFBFBFBF)))
                )
            }
        }
    }
}
