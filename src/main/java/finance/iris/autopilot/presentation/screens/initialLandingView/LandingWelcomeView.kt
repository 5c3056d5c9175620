/*
 * Builds the landing welcome screen from the view model's state: a header, a black card of
 * featured portfolios and a bottom button. The button turns a tap into an intent for the view
 * model, and HandleNavigationEvents turns the one-shot events the model emits back into navigation
 * callbacks or a back step. HandleAutoPaging and the user's swipes both drive one PagerState. Its
 * current page picks which portfolio the card shows and is passed to the header as an index. For
 * the rolling option, the same effect also flips a shared isToggled flag that the header reads.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView

import finance.iris.autopilot.presentation.screens.initialLandingView.composable.BodyView
import finance.iris.autopilot.presentation.screens.initialLandingView.intent.LandingWelcomeIntent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.remoteConfig.WelcomeScreenReimagineOption
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.route.UnifiedAuthRoute
import finance.iris.autopilot.presentation.navigation.route.PhoneNumberInputRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.ExplanatoryLanding
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.HeaderView
import finance.iris.autopilot.presentation.screens.initialLandingView.event.LandingWelcomeEvent
import finance.iris.autopilot.presentation.screens.initialLandingView.state.WelcomeUiState
import finance.iris.autopilot.presentation.theme.APTypography
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
private fun BackgroundAnimation(text: String) {
    AnimatedContent(
        targetState = text,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "background_animation",
    ) { }
}

@Composable
private fun PortfolioPager(
    state: PagerState,
    portfolios: List<MainPortfolio>,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Keyed on the current page, so every page change, whether from a swipe or from
        // auto-paging, fades the old BodyView out and the new one in instead of sliding it.
        AnimatedContent(
            targetState = state.currentPage,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "content_animation"
        ) { page ->
            // An index outside the list gives null, so nothing is drawn instead of crashing.
            val portfolio = portfolios.getOrNull(page)
            if (portfolio != null) BodyView(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                mainPortfolio = portfolio
            )
        }
        // Drawn after the AnimatedContent, so it sits on top and takes the swipes; its pages draw
        // nothing, so its only effect is moving state.currentPage, which drives the fade above.
        HorizontalPager(
            state = state,
            modifier = Modifier.fillMaxSize(),
            overscrollEffect = rememberOverscrollEffect()
        ) { }
    }
}


@Composable
internal fun LandingContent(model: LandingWelcomeViewModel, state: WelcomeUiState) {
    // The callbacks are positional: the first sends the guest intent, the second the sign-in
    // intent.
    ExplanatoryLanding(
        state,
        { model.onProceedIntent(LandingWelcomeIntent.OnContinueLikeGuest) },
        { model.onProceedIntent(LandingWelcomeIntent.OnPressedSignIn) },
    )
}


@Composable
private fun SignInButton(onClick: () -> Unit) {
    // Only "Stock Picker" gets its own span (Light weight); "Find Your " has no span and takes its
    // weight from the base text style.
    val titleText = buildAnnotatedString {
        append("Find Your ")
        withStyle(SpanStyle(fontWeight = FontWeight.Light)) {
            append("Stock Picker")
        }
    }
    val textStyle = APTypography.typography.bodyLarge
        .copy(fontWeight = FontWeight.Thin)
        .reduceLetterSpacingBy()
    // Modifier order matters: the first padding sits outside the white background, so the side
    // margins stay unpainted, while the bottom padding and navigation bar inset come after it and
    // are painted white.
    ThemedButton(
        text = titleText,
        onClick = onClick,
        style = ButtonStyle.Regular,
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_medium), 0.dp)
            .background(Color.White)
            .padding(0.dp, 0.dp, 0.dp, dimensionResource(R.dimen.padding_medium))
            .navigationBarsPadding()
            .testTag("signInButton"),
        contentColor = Color.Black,
        disabledContainerColor = Color.White,
        textStyle = textStyle
    )
}

@Composable
private fun HandleAutoPaging(
    state: WelcomeUiState,
    pagerState: PagerState,
    isToggled: MutableState<Boolean>
) {
    // Keyed on the portfolio list and the option, so a change to either cancels the running loop
    // and starts the matching one from the beginning.
    LaunchedEffect(state.featurePortfolios.value, state.option) {
        // Without this guard, the modulo by the list size below would divide by zero.
        if (state.featurePortfolios.value.isEmpty()) return@LaunchedEffect

        when (state.option) {
            // No auto-paging; the page changes only when the user swipes.
            WelcomeScreenReimagineOption.BASELINE -> return@LaunchedEffect
            WelcomeScreenReimagineOption.TOTAL_INVESTED, WelcomeScreenReimagineOption.TRUSTED_BY_INVESTOR -> {
                if (!isActive) return@LaunchedEffect
                delay(2000) //initial delay
                suspend fun loopOne() {
                    while (true) {
                        // Wraps to the first page after the last: with 3 portfolios, page 2 gives
                        // (2 + 1) % 3 = 0.
                        val nextPage = (pagerState.currentPage + 1) % state.featurePortfolios.value.size
                        pagerState.animateScrollToPage(nextPage)
                        //stop here if cancelled
                        if (!isActive) return
                        delay(2000)
                    }
                }
                loopOne()
            }

            // Waits 2000 ms, sets the flag and waits 1900 ms, then repeats: scroll, clear the
            // flag, wait 2200 ms, set it, wait 1900 ms. One cycle is therefore 4100 ms plus the
            // scroll animation.
            WelcomeScreenReimagineOption.ROLLING_ANIMATION -> {
                suspend fun loopTwo() {
                    while (true) {
                        val nextPage = (pagerState.currentPage + 1) % state.featurePortfolios.value.size
                        pagerState.animateScrollToPage(nextPage)

                        // Cleared right after each scroll and set again 2200 ms later, so the
                        // header's toggled look appears partway through each page.
                        isToggled.value = false
                        delay(2200)
                        if (!isActive) return
                        isToggled.value = true
                        delay(1900)
                    }
                }
                delay(2000) //initial delay
                if (!isActive) return@LaunchedEffect
                isToggled.value = true
                delay(1900)
                loopTwo()
            }
        }
    }
}

@Composable
private fun HandleNavigationEvents(
    model: LandingWelcomeViewModel,
    state: WelcomeUiState,
    onClickLogin: (ScreenRoute) -> Unit,
    navigateToOnboarding: (ScreenRoute) -> Unit,
) {
    val navigator = LocalGraphScopedViewModel.current
    // Handles the model's one-shot events here, so navigation follows intents sent by the button
    // or by LandingContent.
    model.event.launchEffectEvent { effect ->
        when (effect) {
            LandingWelcomeEvent.OnNavigateToSignIn -> {
                // The sign-in event opens phone number input with "+1" and true passed as given.
                onClickLogin(
                    PhoneNumberInputRoute(
                        "+1",
                        true
                    )
                )
            }

            LandingWelcomeEvent.OnNavigateToSignInSingleScreen -> {
                onClickLogin(UnifiedAuthRoute())
            }

            LandingWelcomeEvent.OnNavigateToSelectPilot -> {
                // Selecting a pilot pops the back stack instead of pushing a new route.
                navigator.goBack()
            }
        }
    }
}

@Composable
fun LandingWelcomeScreen(
    onClickLogin: (ScreenRoute) -> Unit,
    navigateToOnboarding: (ScreenRoute) -> Unit,
    model: LandingWelcomeViewModel,
) {
    // Recomposes this screen whenever the model's state flow emits a new value.
    val stateFlow = model.state.collectAsState()
    val state = stateFlow.value
    // The page count lambda reads stateFlow.value on each call, so the count follows the latest
    // portfolio list rather than the one present when the pager state was created.
    val pagerState = rememberPagerState { stateFlow.value.featurePortfolios.value.size }
    // This is kept across recompositions and written only by the ROLLING_ANIMATION loop;
    // HeaderView receives it as isToggled.
    val isToggled = remember { mutableStateOf(false) }

    HandleNavigationEvents(
        model = model,
        state = state,
        onClickLogin = onClickLogin,
        navigateToOnboarding = navigateToOnboarding,
    )

    HandleAutoPaging(
        state = state,
        pagerState = pagerState,
        isToggled = isToggled
    )

    AppPage(
        screenName = ScreenName.LandingWelcome(),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        containerColor = Color.Black,
    ) {
        LandingWelcomeLayout(
            state = state,
            pagerState = pagerState,
            isToggled = isToggled.value,
            text = state.buttonTitle,
            // As on the explanatory landing: a guest while account creation is delayed, else sign-in.
            onClick = {
                model.onProceedIntent(
                    if (state.isOnboardingAccountCreationDelayed) LandingWelcomeIntent.OnContinueLikeGuest
                    else LandingWelcomeIntent.OnPressedSignIn
                )
            }
        )
    }
}

@Composable
private fun LandingWelcomeLayout(
    state: WelcomeUiState,
    pagerState: PagerState,
    isToggled: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    // Stacks the header, a 64 dp gap, the portfolio card, another 64 dp gap and the button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderView(
            modifier = Modifier.fillMaxWidth(),
            state = state.option,
            isToggled = isToggled,
            index = pagerState.currentPage,
        )
        Spacer(Modifier.height(64.dp))
        // The card's weight takes all height left over by the header, the spacers and the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium), 0.dp)
                .clip(RoundedCornerShape(2))
                .weight(1f, fill = true)
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            // The card is a Box, so the pager is drawn over this layer and receives the touches.
            BackgroundAnimation(text = text)
            PortfolioPager(state = pagerState, portfolios = state.featurePortfolios.value)
        }
        Spacer(Modifier.height(64.dp))
        // Always shows the fixed "Find Your Stock Picker" title, even though LandingWelcomeScreen
        // passes state.buttonTitle to this layout as its text.
        SignInButton(onClick = onClick)
    }
}
