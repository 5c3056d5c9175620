/*
 * Holds four untyped captured values plus a case index, and on each call builds one of six
 * composable bodies chosen by that index: the premium congratulation screen, the select-pilot
 * header, the unlock-portfolio screen, the trading-state section or custom banners, the story
 * title or trading card, and the referral attribution list. Each body casts the captures to the
 * exact types its case needs and reads the second call argument as that case's switch value. The
 * chosen body is then run at once with the call's arguments, the third and fourth going on as the
 * Composer and change flags, so instances must only be invoked during composition.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium

import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent.CongratsPremiumIntent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.AnimationState
import finance.iris.autopilot.presentation.common.typewriter.TypewriterAnimation
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.PremiumAnimationContent
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.entity.CongratsPremiumState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable.SelectPilotHeader
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioInputScreen
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioUnlockingScreen
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.CustomBannersContent
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.RenderTradingStateSection
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateCard
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ListItemProvider
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Every capture is declared Any? and cast inside the chosen case, so a caseIndex that does not
 * match the captured values fails with a ClassCastException when invoked rather than at
 * construction.
 */
@Suppress("UNCHECKED_CAST")
class MultiContentLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * p1 is ignored by every case; p2 is read by each case as its own switch value, p3 must be a
     * Composer and p4 an Int, or the casts below throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Indexes 0 to 4 select their own body; any other value, including negatives, falls
        // through to the referral list in the else branch.
        val content: @Composable (Any?, Any?) -> Unit = when (caseIndex) {
            // Congrats premium: typewriter text or the premium animation
            0 -> { _, isTypewriterVisible ->
                val viewModel = captured0 as CongratsPremiumViewModel
                // Both callbacks are passed unchanged to PremiumAnimationContent, which alone
                // decides when to call them.
                val onAnimationFinished = captured1 as (Any?, Any?, Any?) -> Any?
                val onPostNotificationReceived = captured2 as (Any?, Any?, Any?) -> Any?
                val state = captured3 as MutableState<CongratsPremiumState>
                // The second argument must be a non-null Boolean; true shows the typewriter phase,
                // false the premium animation phase.
                if (isTypewriterVisible as Boolean) {
                    // The whole screen is a click target with no ripple, so a tap anywhere sends
                    // OnScreenClicked to the view model.
                    Box(
                        modifier = Modifier
                            .testTag("BOX_ITEM_CLICKABLE")
                            .clickable(
                                interactionSource = null,
                                indication = null,
                                onClick = { viewModel.onIntent(CongratsPremiumIntent.OnScreenClicked) },
                            )
                            .fillMaxSize(),
                    ) {
                        // Sentences are read from the current state each recomposition, and the
                        // end of typing is reported back as OnSentenceAnimationFinished so the
                        // view model can advance the sequence.
                        TypewriterAnimation(
                            sentences = state.value.typewriter.sentences,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .offset(y = (-24).dp),
                            style = APFont.title.copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            ),
                            onTypingFinished = {
                                viewModel.onIntent(CongratsPremiumIntent.OnSentenceAnimationFinished)
                            }
                        )

                        // Skip Button
                        if (state.value.isSkipButtonVisible) {
                            // The interaction source is created only while the skip button is
                            // visible and is kept across recompositions for as long as it stays
                            // visible.
                            val interactionSource = remember { MutableInteractionSource() }
                            // Skip sits at the bottom centre, lifted above the navigation bar and
                            // then 30 dp higher, and sends OnSkipClicked without a ripple.
                            Text(
                                text = stringResource(R.string.skip),
                                modifier = Modifier
                                    .testTag("SKIP_BUTTON")
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = { viewModel.onIntent(CongratsPremiumIntent.OnSkipClicked) },
                                    )
                                    .windowInsetsPadding(WindowInsets.navigationBars)
                                    .navigationBarsPadding()
                                    .padding(bottom = 30.dp)
                                    .align(Alignment.BottomCenter),
                                color = Color.White,
                            )
                        }
                    }
                } else {
                    // Reading the flag here makes this body recompose when the start-animation
                    // part finishes.
                    val isStartAnimFinished = state.value.animationState.isStartAnimFinished
                    PremiumAnimationContent(
                        content = { CongratsPremiumContent(state) },
                        onAnimationFinished = onAnimationFinished,
                        onPostNotificationReceived = onPostNotificationReceived,
                        isStartAnimFinished = isStartAnimFinished,
                    )
                }
            }
            // Select pilot sticky header
            1 -> { _, _ ->
                val uiState = captured0 as SelectPilotUiState
                // The navigator is read only for its back stack size.
                val navigator = captured1 as Navigator
                val presenter = captured2 as () -> Unit
                val startAnimation = captured3 as (Boolean) -> Unit
                // The back button is enabled only when the UI state allows it and the back stack
                // holds more than one entry, so the first screen of a stack never shows a usable
                // back action; the header is always visible here.
                SelectPilotHeader(
                    isEnableBackButton = uiState.isEnableBackButton && navigator.backStack.size > 1,
                    isShowedPortfolios = uiState.isShowedPortFolios,
                    isHeaderVisible = true,
                    onBackClick = { presenter() },
                    onNotificationClick = { startAnimation(true) },
                    modifier = Modifier
                        .background(Color.White, RectangleShape)
                        .padding(vertical = dimensionResource(R.dimen.padding_large)),
                    discoverPageOption = uiState.discoverPageOption,
                )
            }
            // Unlock portfolio: code input or unlocked portfolio
            2 -> { _, currentState ->
                val uiState = captured0 as UnlockPortfolioUiState
                // The focus requester is handed straight to the input screen.
                val focusRequester = captured1 as FocusRequester
                val unlockPortfolio = captured2 as (Any?) -> Unit
                val infoTextColor = captured3 as Color
                // The second argument must be an UnlockAnimationState; its value picks between the
                // code input and the unlocked portfolio.
                val animationState = currentState as UnlockAnimationState
                when (animationState) {
                    // Idle, Running, UnlockingProgress and Unlocked all show the code input; only
                    // the flags passed below differ between them.
                    UnlockAnimationState.Idle,
                    UnlockAnimationState.Running,
                    UnlockAnimationState.UnlockingProgress,
                    UnlockAnimationState.Unlocked -> {
                        // While the initial animation plays, the code is revealed character by character
                        val passCode = if (uiState.playInitialAnimation) {
                            // The first revealedLength characters of the unlock code are shown;
                            // for example a six-character code with revealedLength 2 gives its
                            // first two characters followed by four asterisks.
                            val codeLength = uiState.temporalPortfolio.unlock.orEmpty().take(uiState.revealedLength)
                            // If revealedLength exceeds the code length, take returns the whole
                            // code and the negative remainder is clamped to zero, so no asterisks
                            // are added; a null code counts as empty.
                            val remaining = uiState.temporalPortfolio.unlock.orEmpty().length - uiState.revealedLength
                            codeLength + "*".repeat(remaining.coerceAtLeast(0))
                        } else {
                            // Outside the initial animation the user's own entry is shown instead.
                            uiState.enteredCode
                        }
                        // The info text is dimmed to 32% alpha while the pass code is empty.
                        // isUnlocked is tri-state: true for Unlocked, false for UnlockingProgress
                        // and null for Idle and Running, while isVerifying is true for the last
                        // two states of this group. The keyboard stays hidden during the initial
                        // animation, and the reveal tap shows only when the portfolio has no
                        // unlock code or only a blank one.
                        UnlockPortfolioInputScreen(
                            passCode = passCode,
                            label = stringResource(id = R.string.lbl_enter_code),
                            infoTextColor = if (passCode.isEmpty()) Color.White.copy(alpha = 0.32f) else Color.White,
                            logoSize = dimensionResource(R.dimen.dimen_size_logo),
                            isVerifying = animationState == UnlockAnimationState.UnlockingProgress || animationState == UnlockAnimationState.Unlocked,
                            isUnlocked = if (animationState == UnlockAnimationState.Unlocked) true else if (animationState == UnlockAnimationState.UnlockingProgress) false else null,
                            errorText = uiState.errorMessage,
                            keyboardVisible = !uiState.playInitialAnimation,
                            revealTapVisible = uiState.temporalPortfolio.unlock.isNullOrBlank(),
                            focusRequester = focusRequester,
                            onRequestFocus = { unlockPortfolio(it) },
                            onRevealTap = { unlockPortfolio(null) },
                        )
                    }
                    // Completed and Congratulations show the unlocked portfolio, the only branch
                    // that uses the captured info text colour; the profile image is null when
                    // there is no main portfolio.
                    UnlockAnimationState.Completed,
                    UnlockAnimationState.Congratulations -> Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        UnlockPortfolioUnlockingScreen(
                            profileImage = uiState.portfolio.mainPortfolio?.profileImageUrl,
                            infoTextColor = infoTextColor,
                        )
                    }
                }
            }
            // Trading state section or custom banners
            3 -> { _, isSensingLayout ->
                val state = captured0 as SlavePortfolioUiState
                // The route callback is shared by both branches below.
                val navigateToRoute = captured1 as (Int) -> Unit
                val delegate = captured2 as PortfolioDetailDelegate
                // The visibility flag is read as a snapshot state, so changes to it recompose this
                // body.
                val isTradingStateVisible = captured3 as MutableState<Boolean>
                // The second argument must be a non-null Boolean choosing between the
                // trading-state section and the custom banners.
                if (isSensingLayout as Boolean) {
                    RenderTradingStateSection(
                        state = state,
                        navigateToRoute = navigateToRoute,
                        delegate = delegate,
                        isTradingStateVisible = isTradingStateVisible.value,
                    )
                } else {
                    // visible is fixed to true, so only the enter transition matters: when the
                    // trading state is already visible the banners appear with no animation;
                    // otherwise they fade in over 400 ms after a 100 ms delay while springing up
                    // from 95% scale.
                    AnimatedVisibility(
                        visible = true,
                        enter = if (isTradingStateVisible.value) EnterTransition.None else fadeIn(tween(400, 100)) + scaleIn(
                            animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
                            initialScale = 0.95f,
                        ),
                        label = "custom_banners",
                    ) {
                        // The route callback goes first and the whole portfolio state second.
                        CustomBannersContent(navigateToRoute, state)
                    }
                }
            }
            // Story title or trading state card
            4 -> { _, isTitleVisible ->
                val title = captured0 as String
                // The tab animation state is used only by the trading card branch.
                val tabState = captured1 as AnimationState
                val state = captured2 as StoryState
                val onClick = captured3 as () -> Unit
                // The second argument must be a non-null Boolean; true shows the title as a
                // semibold label in the secondary text colour, false the trading state card.
                if (isTitleVisible as Boolean) {
                    Text(
                        text = title,
                        style = APFont.label.copy(
                            color = APColor.secondaryText,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                } else {
                    // Arguments go positionally: tab animation state, story state, then the click
                    // callback.
                    TradingStateCard(tabState, state, onClick)
                }
            }
            // Referral attribution list
            else -> { _, current ->
                val scope = captured0 as ColumnScope
                // The header state, the view model and the list-at-top flag are not read here;
                // they are only handed to the item provider.
                val hasHeaderContent = captured1 as State<Int>
                val actionState = captured2 as ReferralAttributionViewModel
                val hasListAtTop: MutableState<Boolean> = captured3 as MutableState<Boolean>
                // The second argument must be a ListItemProvider, which supplies every row of the
                // list.
                val provider = current as ListItemProvider
                // weight is only available inside a ColumnScope, hence the captured scope; weight
                // 1 with fill makes the list take all height left in the parent column, with
                // medium padding between rows.
                LazyColumn(
                    modifier = with(scope) { Modifier.fillMaxWidth().weight(1f, fill = true) },
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium))
                ) {
                    // The provider adds its items into this LazyListScope receiver, so the rows
                    // exist only inside this list.
                    provider.items(this, hasHeaderContent, actionState, hasListAtTop)
                }
            }
        }
        // Once compiled, a composable lambda also takes the composer and its change flags
        (content as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3 as Composer, p4 as Int)
        // Whatever the body does, the call always returns Unit, which satisfies the Any return
        // type of Function4.
        return Unit
    }
}
