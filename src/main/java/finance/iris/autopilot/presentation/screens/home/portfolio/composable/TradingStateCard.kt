/*
 * Renders a 64 dp status banner for a TradingState, choosing a title, subtitle, background and
 * optional side line for each state, and plays a one-off intro for new trades. TradingStateCard
 * holds an AnimationState that moves from Idle to Running after an 800 ms delay. It moves on to
 * Completed once the typewriter inside TradingStateContent reports it has finished and another 300
 * ms pass. While the state is Running, ShimmerLoading overlays the card. SubtitleText replaces the
 * plain subtitle with OptimizedAnimatedSpecialText whenever the state is not Idle, and that
 * composable picks either the typewriter or the static title. The StoryState passed in decides
 * whether the intro plays, starts out as already done, or leaves an accent dot showing after it
 * ends.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import android.content.res.Resources
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.common.AnimationState
import finance.iris.autopilot.presentation.common.typewriter.TypewriterAnimation
import finance.iris.autopilot.presentation.common.typewriter.helper.SentenceData
import finance.iris.autopilot.presentation.common.typewriter.helper.TypewriterConfiguration
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.tierLabel
import finance.iris.autopilot.utils.domainHelper.getStateColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lays out the title row and subtitle in a weighted column, so it fills the space left beside the
 * icon and the trailing content in the caller's Row.
 */
@Composable
fun RowScope.TradingStateContent(
    tradingState: TradingState,
    tradingStateAnimationState: AnimationState,
    storyState: StoryState,
    onAnimationFinished:(() -> Unit)?
) {
    val res = LocalResources.current

    // Recomputed only when the state or the resources change. Each sealed case maps to one title,
    // and the broker-named cases fall back to a generic label when getInstitutionDisplay gives no
    // title.
    val title = remember(tradingState, res) {
        when (tradingState) {
            is TradingState.RequireActionInBroker -> run {
                val name = tradingState.brokerName.getInstitutionDisplay()?.title ?: "this brokerage"
                res.getString(R.string.til_require_action_for, name)
            }
            is TradingState.ErrorSomethingWentWrong -> res.getString(R.string.til_error_something_went_wrong)
            TradingState.BrokerIssueCantTrade -> res.getString(R.string.til_brokerage_issue_no_trades)
            TradingState.MarketClosed -> res.getString(R.string.til_market_is_closed)
            TradingState.PDTRestriction -> res.getString(R.string.til_waiting_to_trade_pdt_restriction)
            TradingState.PortfolioIsCurrentlyTrading -> res.getString(R.string.til_portfolio_is_trading)
            is TradingState.PortfolioOutDated -> res.getString(R.string.til_portfolio_is_outdated)
            TradingState.RequiredRIASigned -> res.getString(R.string.til_required_sign_ria_agreement)
            is TradingState.UpToDate -> res.getString(R.string.til_up_to_date)
            TradingState.WaitingToTrade -> res.getString(R.string.til_waiting_to_trade)
            is TradingState.AccountTierNotSupported -> "${tradingState.accountTier.tierLabel(tradingState.brokerName, res)} Accounts Not Supported"
            TradingState.ApprovalTradeToDelete -> res.getString(R.string.lbl_approval_required)
            is TradingState.IssueLPOA -> res.getString(R.string.til_issue_lpoa)
            is TradingState.NewTradesAvailable -> "New Trades Available"
            is TradingState.LPOAAgreement -> "Required: Missing Agreement"
            is TradingState.LPOAWaitingApproval -> res.getString(
                R.string.til_waiting_for_agreement_approval,
                tradingState.brokerName.getInstitutionDisplay()?.title?:"Brokerage")
            is TradingState.BrokerageDisconnected -> res.getString(R.string.til_brokerage_disconnected)
            is TradingState.BrokerShortCircuit -> tradingState.bannerTitle?:res.getString(R.string.til_broker_short_circuit, tradingState.brokerName.getInstitutionDisplay()?.title?:"Brokerage")
        }
    }

    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                style = APFont.labelSmall.copy(
                    fontWeight = FontWeight.Medium,
                    color = Color.Unspecified
                ),
            )

            Spacer(modifier = Modifier.width(3.dp))

            // The dot appears only after the intro has completed and while the story is not marked
            // viewed; with STORY_VIEWED it stays hidden.
            val loading =
                tradingStateAnimationState == AnimationState.Completed && storyState != StoryState.STORY_VIEWED
            AnimatedVisibility(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.padding_tiny))
                    .size(dimensionResource(R.dimen.padding_small)),
                visible = loading,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(APColor.accent, CircleShape)
                )
            }
        }

        Spacer(modifier = Modifier.height(2.dp))

        // The subtitle gets the same animation state, so it swaps to the typewriter at the same
        // moment the shimmer appears.
        SubtitleText(
            animationState = tradingStateAnimationState,
            onAnimationFinished = onAnimationFinished,
            tradingState = tradingState,
            storyState = storyState,
            res = res
        )
    }
}


/**
 * Decides what the subtitle slot shows once the card is no longer Idle. When the intro is
 * Completed and the story was viewed, it shows the static title. Otherwise it shows the
 * typewriter, unless the intro is not Running and the disposed flag is set.
 */
@Composable
fun OptimizedAnimatedSpecialText(
    animationState: AnimationState,
    storyState: StoryState,
    onAnimationFinished: (() -> Unit)?,
) {

    // Set only in onDispose, so within a live composition it stays false. It can read true only
    // when a saved value from an earlier, disposed instance is restored, which lets a returning
    // card skip replaying the typewriter.
    val disposed = rememberSaveable { mutableStateOf(false) }

    DisposableEffect(Unit) {
        onDispose {
            disposed.value = true
        }
    }

    val showImmediately =
        animationState == AnimationState.Completed && storyState == StoryState.STORY_VIEWED

    if (showImmediately) {
        NewTradesAvailableTitle()
    } else {
        // Example: Completed with DOT_VIEWED in a fresh composition gives false here, so the
        // typewriter is composed again.
        val shouldShowTitle =
            animationState != AnimationState.Running && disposed.value

        if (shouldShowTitle) {
            NewTradesAvailableTitle()
        } else {
            TypewriterSubtitle(onAnimationFinished)
        }
    }
}

/**
 * Draws a moving accent band over the whole card, timed so that one sweep takes as long as the
 * label would take at 60 ms per character. For example, a 20-character label gives a 1200 ms
 * sweep.
 */
@Composable
fun ShimmerLoading() {
    val res = LocalResources.current

    // Remembered once, so a later change of resources does not retime the transition that is
    // already running.
    val duration = remember {
        res.getString(R.string.lbl_new_made_trades_available).length * 60
    }

    val shimmerColor = APColor.accent
    val transition = rememberInfiniteTransition(label = "")
    // The offset runs from 0 to 500 px and restarts rather than reverses, so the band always moves
    // left to right.
    val shimmerOffset = transition.animateFloat(
        initialValue = 0f,
        targetValue = 500f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = duration,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(2.dp))
            .drawBehind {
                // Sweeps a band of the shimmer color from left to right
                val offset = shimmerOffset.value
                // Reading the offset inside drawBehind means each frame only redraws and does not
                // recompose. The gradient spans one card width and ends at the offset, so at
                // offset 0 the band sits fully off the left edge.
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.Transparent, shimmerColor, Color.Transparent),
                        startX = offset - size.width,
                        endX = offset
                    )
                )
            }
    )
}

/**
 * Shows the per-state description as plain text while Idle, and hands the slot to
 * OptimizedAnimatedSpecialText for Running and Completed.
 */
@Composable
private fun SubtitleText(
    animationState: AnimationState,
    onAnimationFinished: (() -> Unit)?,
    tradingState: TradingState,
    storyState: StoryState,
    res: Resources
) {
    // Like the title, this is keyed on state and resources only; the animation state never changes
    // this text.
    val subtitle = remember(tradingState, res) {
        when (tradingState) {
            is TradingState.RequireActionInBroker -> res.getString(R.string.desc_require_action_for_robinhood)
            is TradingState.ErrorSomethingWentWrong -> res.getString(R.string.desc_error_something_went_wrong)
            TradingState.BrokerIssueCantTrade -> res.getString(R.string.desc_brokerage_issue_no_trades)
            TradingState.MarketClosed -> res.getString(R.string.desc_market_is_closed)
            TradingState.PDTRestriction -> res.getString(R.string.desc_waiting_to_trade_pdt_restriction)
            TradingState.PortfolioIsCurrentlyTrading -> res.getString(R.string.desc_portfolio_is_trading)

            is TradingState.PortfolioOutDated -> if (tradingState.requireSubscription) {
                res.getString(R.string.desc_portfolio_is_outdated)
            } else {
                res.getString(R.string.desc_out_to_date_error)
            }

            TradingState.RequiredRIASigned -> res.getString(R.string.desc_required_sign_ria_agreement)
            is TradingState.UpToDate -> {
                // Without a subscription, UpToDate ignores the timestamp. With one, a present
                // timestamp is formatted with the M/d/yy pattern into the longer string, and a
                // null timestamp uses the plain string.
                if (tradingState.requireSubscription) {
                    res.getString(R.string.desc_up_to_date_no_subscription)
                } else {
                    tradingState.lastTimeTradesUpdated?.formatInstant("M/d/yy")?.let { formatted ->
                        res.getString(R.string.desc_up_to_date_with_subscription_x, formatted)
                    } ?: res.getString(R.string.desc_up_to_date_with_subscription)
                }
            }

            TradingState.WaitingToTrade -> res.getString(R.string.desc_waiting_to_trade)
            is TradingState.AccountTierNotSupported -> res.getString(R.string.desc_tap_to_view_more)
            TradingState.ApprovalTradeToDelete -> res.getString(R.string.desc_approve_to_delete)
            is TradingState.IssueLPOA -> res.getString(R.string.lbl_issue_lpoa)
            is TradingState.NewTradesAvailable -> {
                // A PENDING LPOA status takes precedence over the approval type, just as the card
                // picks the error background for the same case.
                if (tradingState.lpoaStatus == LPOAStatus.PENDING) {
                    "Complete Schwab setup to get trades"
                } else {
                    // This when has no else branch, so every PendingPositionType value needs its
                    // own branch here.
                    when (tradingState.approvalType) {
                        PendingPositionType.POSITIONS_TO_REVIEW -> res.getString(R.string.desc_approve_initial_trades)
                        PendingPositionType.POSITIONS_TO_REAPPROVE -> res.getString(R.string.desc_approve_remaining_trades)
                        PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> res.getString(R.string.desc_new_trades_available)
                    }
                }
            }
            is TradingState.LPOAAgreement -> "Tap to complete setup for ${ tradingState.brokerName.getInstitutionDisplay()?.title?:"Brokerage"}"
            is TradingState.LPOAWaitingApproval -> res.getString(R.string.desc_waiting_for_agreement_approval)
            is TradingState.BrokerageDisconnected -> res.getString(R.string.desc_brokerage_disconnected)
            is TradingState.BrokerShortCircuit -> res.getString(R.string.desc_waiting_to_trade_pdt_restriction)
        }
    }
    // Keyed on a Boolean, so the content animates only when crossing the Idle boundary; moving
    // from Running to Completed stays inside the same branch.
    AnimatedContent(animationState == AnimationState.Idle, label = "subtitle_animation") { isIdle ->
        if (isIdle) {
            Text(subtitle)
        } else {
            OptimizedAnimatedSpecialText(animationState, storyState, onAnimationFinished)
        }
    }
}

/**
 * Types the new-trades label one letter per 67 ms and forwards completion to the callback it is
 * given, which in the card is the wrapped handler.
 */
@Composable
private fun TypewriterSubtitle(onAnimationFinished: (() -> Unit)?) {
    // The config, style and sentence are remembered, so recompositions during typing pass the same
    // objects to TypewriterAnimation.
    val config = remember { TypewriterConfiguration(letterDelay = 67L) }
    val style = remember {
        APFont.labelLarge.copy(
            fontWeight = FontWeight.Bold,
            color = APColor.accentText
        )
    }
    val sentence = remember {
        listOf(
            SentenceData(
                sentence = R.string.lbl_new_made_trades_available,
            )
        )
    }

    TypewriterAnimation(
        sentences = sentence,
        configuration = config,
        style = style,
        horizontalAlignment = Alignment.CenterHorizontally,
        onFinished = { onAnimationFinished?.invoke() }
    )
}

/**
 * Static form of the same label, styled the same as the typewriter, so switching between them
 * keeps the look.
 */
@Composable
private fun NewTradesAvailableTitle() {
    Text(
        text = stringResource(R.string.lbl_new_made_trades_available),
        style = APFont.labelLarge.copy(
            fontWeight = FontWeight.Bold,
            color = APColor.accentText,
        )
    )
}

/**
 * Entry point for the banner. The modifier and storyState must be non-null, and
 * onAnimationFinished must be non-null by the time the typewriter finishes, because each is
 * asserted with !!.
 */
@Composable
fun TradingStateCard(
    storyState: StoryState?,
    state: TradingState,
    key: Any?,
    onAnimationFinished: (() -> Unit)?,
    modifier: Modifier?
) {
    // Coroutines launched from this scope are cancelled only when the card leaves composition.
    val scope = rememberCoroutineScope()

    // Decided once per key from the first state seen, so a later state change under the same key
    // neither starts nor stops the intro.
    val shouldAnimate = rememberSaveable(key) {
        state is TradingState.NewTradesAvailable
    }

    // Saved per key. A new-trades card whose story was already viewed starts Completed and skips
    // the intro; every other case starts Idle.
    val tradingStateAnimationState = rememberSaveable(key) {
        mutableStateOf(
            if (shouldAnimate && storyState == StoryState.STORY_VIEWED) AnimationState.Completed else AnimationState.Idle
        )
    }

    // This restarts whenever the key or storyState changes. A change within the 800 ms delay
    // cancels the pending switch to Running.
    LaunchedEffect(key, storyState) {
        // Logs the story state each time this effect starts.
        logE("TradingStateCard", "isShimmerVisible: ${storyState}")

        // Only NOT_VIEWED and DOT_VIEWED let the intro play; STORY_VIEWED and null do not.
        val shouldPlay =
            storyState == StoryState.NOT_VIEWED || storyState == StoryState.DOT_VIEWED
        // The Idle check stops a restart of this effect from replaying an intro that has already
        // run or completed under this key.
        if (shouldPlay && tradingStateAnimationState.value == AnimationState.Idle && shouldAnimate) {
            delay(800L)
            tradingStateAnimationState.value = AnimationState.Running
        }
    }

    // This is remembered per key, so it keeps the scope and the onAnimationFinished passed on
    // the key's first composition.
    val stableOnAnimationFinished: () -> Unit = remember(key) {
        {
            scope.launch {
                // The caller's callback runs first. After 300 ms, Completed is set, which shows
                // the dot when the story is not viewed and makes the trailing content expandable.
                // With STORY_VIEWED, it also makes the subtitle show the static title.
                onAnimationFinished!!()
                delay(300L)
                tradingStateAnimationState.value = AnimationState.Completed
            }
        }
    }

    // Recomputed only when the state changes. The side line takes getStateColor and is drawn only
    // for NewTradesAvailable and ApprovalTradeToDelete; in all other states it is Transparent and
    // skipped.
    val colors = remember(state) {
        val lineEnabled = state is TradingState.NewTradesAvailable || state == TradingState.ApprovalTradeToDelete
        TradingStateColors(
            lineColor = if (lineEnabled) state.getStateColor() else Color.Transparent,
            backgroundColor = when (state) {
                is TradingState.AccountTierNotSupported -> APColor.errorBackground
                TradingState.ApprovalTradeToDelete -> APColor.accent
                TradingState.BrokerIssueCantTrade -> APColor.errorBackground
                is TradingState.BrokerShortCircuit -> APColor.warningBackground
                is TradingState.BrokerageDisconnected -> APColor.errorBackground
                is TradingState.ErrorSomethingWentWrong -> APColor.errorBackground
                TradingState.MarketClosed -> APColor.warningBackground
                is TradingState.NewTradesAvailable -> {
                    // Mirrors the subtitle rule, so a pending LPOA shows the error background
                    // whatever the approval type.
                    if (state.lpoaStatus == LPOAStatus.PENDING) {
                        APColor.errorBackground
                    } else {
                        when (state.approvalType) {
                            PendingPositionType.POSITIONS_TO_REVIEW -> APColor.accent
                            PendingPositionType.POSITIONS_TO_REAPPROVE -> APColor.infoBackground
                            PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> APColor.accent
                        }
                    }
                }
                TradingState.PDTRestriction -> APColor.warningBackground
                TradingState.PortfolioIsCurrentlyTrading -> APColor.infoBackground
                is TradingState.PortfolioOutDated -> APColor.errorBackground
                is TradingState.RequireActionInBroker -> APColor.errorBackground
                TradingState.RequiredRIASigned -> APColor.errorBackground
                is TradingState.UpToDate -> APColor.successBackground
                TradingState.WaitingToTrade -> APColor.warningBackground
                is TradingState.IssueLPOA -> APColor.errorBackground
                is TradingState.LPOAAgreement -> APColor.errorBackground
                is TradingState.LPOAWaitingApproval -> APColor.pendingAccent.copy(alpha = 0.05f)
            },
            isLineEnabled = lineEnabled
        )
    }

    // The height is fixed at 64 dp, and the caller's modifier supplies everything else.
    Box(
        modifier = modifier!!.height(64.dp)
    ) {
        // Clipping this row rounds the outer corners of both the side line and the coloured
        // background.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .then(Modifier.clip(RoundedCornerShape(2.dp)))
        ) {
            if (colors.isLineEnabled) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(dimensionResource(R.dimen.padding_10))
                        .then(Modifier.background(colors.lineColor, RectangleShape)),
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(colors.backgroundColor, RectangleShape)
                    .padding(dimensionResource(R.dimen.padding_medium), 0.dp),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TradingStateIcon(state)

                TradingStateContent(
                    tradingState = state,
                    tradingStateAnimationState = tradingStateAnimationState.value,
                    storyState = storyState!!,
                    onAnimationFinished = stableOnAnimationFinished
                )

                // Expandable only after the intro has completed. Cards that never animate stay
                // Idle, so for them this stays false.
                TrailingTradingState(
                    state = state,
                    expandable = tradingStateAnimationState.value == AnimationState.Completed
                )
            }
        }

        // The shimmer comes after the Row inside the Box, so it is drawn over the content for the
        // whole Running phase.
        if (tradingStateAnimationState.value == AnimationState.Running) {
            ShimmerLoading()
        }
    }
}
