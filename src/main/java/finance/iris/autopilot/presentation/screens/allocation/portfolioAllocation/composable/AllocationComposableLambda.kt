/*
 * Stateless Compose building blocks for portfolio discovery, broker sign-in and widget screens:
 * bottom-sheet bodies, a featured-portfolio carousel, a private-portfolio section, an OTP field, a
 * phone-field decoration and a Glance column hosting trade content. The caller supplies state
 * objects and flags, and the composables read them to choose texts, styles and which elements
 * appear. Every tap or edit goes back out through the lambdas or step object the caller passed in,
 * so none of these functions changes app state itself. The only things remembered locally are a
 * pager state and a coroutine scope in the carousel.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.glance.layout.ColumnScope as GlanceColumnScope
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.cache.PreCacheEffect
import finance.iris.autopilot.presentation.common.dots.PagerDotIndicator
import finance.iris.autopilot.presentation.common.textfield.OtpTextField
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverFeaturedPageContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.EmptyPrivatePortfoliosContent
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.OtpUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.OtpBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.ActionTexts
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.BrokerLogo
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.SessionStatusBadge
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.widgets.trade.TradesWidget
import finance.iris.autopilot.widgets.trade.state.TradesWidgetUiState

/**
 * Bottom-sheet body with a headline, a description and a bold label, followed by one or two
 * buttons.
 */
@Composable
fun ColumnScope.DiscoverPortfolioMarketBottomSheet(
    isEntitlementGranted: Boolean,
    onAgree: () -> Unit,
    onSkip: () -> Unit,
    onNotify: () -> Unit,
) {
    // navigationBarsPadding keeps the buttons above the system navigation bar, and spacedBy puts a
    // padding_medium gap between every pair of children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_medium),
                vertical = 24.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium)),
    ) {
        Text(
            text = stringResource(id = R.string.til_dont_see_modal),
            style = APFont.headline,
        )
        Text(
            text = stringResource(id = R.string.desc_dont_see_modal),
            style = APFont.body,
        )
        Text(
            text = stringResource(id = R.string.lbl_dont_see_modal),
            style = APFont.label,
            fontWeight = FontWeight.Bold,
        )
        // A Spacer padded 2.dp on each side measures 4.dp, and spacedBy adds padding_medium on
        // both sides of it, so the gap before the buttons is wider than the gaps between texts.
        Spacer(
            modifier = Modifier.padding(2.dp),
        )
        // The agree button appears only while the entitlement is not granted; once granted, only
        // the stroked button below is left.
        if (isEntitlementGranted.not()) {
            ThemedButton(
                text = stringResource(id = R.string.lbl_notify_agree),
                onClick = onAgree,
                style = ButtonStyle.Regular,
            )
        }
        // This button is always shown, and a single tap calls onNotify and then onSkip, in that
        // order.
        ThemedButton(
            text = stringResource(id = R.string.lbl_no_notify),
            style = ButtonStyle.StrokedBorder,
            onClick = {
                onNotify()
                onSkip()
            },
        )
    }
}

/**
 * Carousel of featured portfolios with a dot indicator; the visible pages' cache keys and the
 * cards' taps are reported through onPageEvent.
 */
@Composable
fun LazyItemScope.FeaturedPortfoliosSection(
    state: DiscoverPortfolioState,
    onPageEvent: (DiscoverPortfolioIntent) -> Unit,
    modifier: Modifier = Modifier,
    showSkeleton: Boolean = false,
) {
    // Remembered, so the same scope survives recomposition; it is handed to every page's content.
    val coroutineScope = rememberCoroutineScope()
    // Example: a 400 by 800 dp screen gives min(360, 680) = 360 dp. The Float value of this result
    // is passed to each page as its itemHeight.
    val configuration = LocalConfiguration.current
    // A page is at most 90% of the screen width and 85% of the screen height
    val pageWidth = minOf(
        (configuration.screenWidthDp * 0.9f).dp,
        (configuration.screenHeightDp * 0.85f).dp,
    )
    val portfolios = state.getFeaturedPortfolios()
    // The page count is read from the same list the pages are built from, so an empty list yields
    // a pager with zero pages.
    val pagerState = rememberPagerState(initialPage = 0) { portfolios.count() }
    // The first and last pages snap to the edges, the others to the center
    val snapPosition = when (pagerState.currentPage) {
        // This branch is checked first, so a single portfolio (lastIndex 0) snaps to Start, and an
        // empty list (lastIndex -1, currentPage 0) does too.
        0 -> SnapPosition.Start
        portfolios.lastIndex -> SnapPosition.End
        else -> SnapPosition.Center
    }
    // Keys are wrapped in OnPreCacheKeys, so one onPageEvent handler receives both cache requests
    // and card intents.
    PreCacheEffect(pagerState, { keys -> onPageEvent(DiscoverPortfolioIntent.OnPreCacheKeys(keys)) }, 0L)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                other = when (showSkeleton) {
                    // With the skeleton shown, the top padding shrinks to padding_12 while the
                    // bottom keeps padding_extra_large.
                    true -> Modifier.padding(
                        top = dimensionResource(id = R.dimen.padding_12),
                        bottom = dimensionResource(id = R.dimen.padding_extra_large),
                    )
                    else -> Modifier.padding(
                        vertical = dimensionResource(id = R.dimen.padding_extra_large),
                    )
                },
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // PageSize.Fill makes each page the pager width minus the horizontal content padding. Each
        // portfolio is used as its own page key, so portfolios must be distinct because pager keys
        // must be unique. DiscoverFeaturedPageContent returns a page lambda, which is invoked with
        // the pager's scope and the page index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(id = R.dimen.padding_medium),
            ),
            pageSize = PageSize.Fill,
            pageSpacing = dimensionResource(id = R.dimen.padding_small),
            snapPosition = snapPosition,
            key = { page -> portfolios[page] },
        ) { page ->
            DiscoverFeaturedPageContent(
                portfolios = portfolios,
                itemHeight = pageWidth.value,
                coroutineScope = coroutineScope,
                state = state,
                onIntent = onPageEvent,
            )(this, page)
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        // The indicator reads the same pager state, so it follows swipes; inactive dots use the
        // accent color at 20% alpha.
        PagerDotIndicator(
            pagerState,
            6.dp,
            activeColor = APColor.accent,
            inactiveColor = APColor.accent.copy(alpha = 0.2f),
        )
    }
}

/**
 * The caller's content comes first, and the empty private-portfolio content is appended after it
 * whether or not the caller's content is empty; onLearnMore is wired to its unlock action.
 */
@Composable
fun LazyItemScope.PrivatePortfoliosSection(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
    showSkeleton: Boolean,
    onLearnMore: () -> Unit,
) {
    Column(modifier = modifier) {
        content()
        // The extra_large gap is added only when the skeleton is hidden.
        if (!showSkeleton) {
            Spacer(
                modifier = Modifier.height(dimensionResource(id = R.dimen.padding_extra_large)),
            )
        }
        EmptyPrivatePortfoliosContent(
            unlock = onLearnMore
        )
    }
}

/**
 * Reading uiState.value here subscribes this composable to the state, so a new code or codeLength
 * recomposes the field. The caller's focusRequester lets it move focus into the field.
 */
@Composable
fun OtpInputContent(
    step: OtpBaseStep,
    webViewDelegate: WebViewBuilderDelegate,
    uiState: State<OtpUiState>,
    autoSubmit: Boolean,
    focusRequester: FocusRequester,
) {
    // Every edit goes to the step together with its completion flag and autoSubmit.
    OtpTextField(
        otpText = uiState.value.code,
        onOtpTextChange = { otp, isComplete ->
            step.onOtpChanged(otp, isComplete, autoSubmit, webViewDelegate)
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(top = dimensionResource(id = R.dimen.padding_extra_big)),
        length = uiState.value.codeLength,
    )
}

/**
 * Session-problem sheet for a broker: logo with a status badge, a title and description, then
 * Cancel and Login buttons stacked full width.
 */
@Composable
fun ColumnScope.InstitutionBottomSheetContent(
    brokerName: BrokerName?,
    isSessionRetry: Boolean,
    onCancel: () -> Unit,
    onLoginRetry: () -> Unit,
) {
    // The padding is applied in order: 24 dp sideways, 48 dp top and 16 dp bottom, then the
    // navigation-bar inset inside those.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 48.dp, bottom = 16.dp)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null brokerName, or a display without a logo, falls back to the ic_broker_house
        // drawable.
        val brandDetail = brokerName?.getInstitutionDisplay()
        BrokerLogo(
            logoRes = brandDetail?.logo ?: R.drawable.ic_broker_house,
        ) {
            // The badge is passed as BrokerLogo's trailing content and receives the same retry
            // flag that picks the title.
            SessionStatusBadge(isSessionRetry = isSessionRetry)
        }
        Spacer(modifier = Modifier.height(40.dp))
        // Only the title depends on isSessionRetry. The description always uses
        // desc_session_expired, formatted with the institution title, or with orEmpty's result
        // when brokerName or its display is missing.
        ActionTexts(
            title = stringResource(
                id = when {
                    isSessionRetry -> R.string.til_session_retry_needed
                    else -> R.string.til_session_expired
                },
            ),
            description = stringResource(
                R.string.desc_session_expired,
                brokerName?.getInstitutionDisplay()?.title.orEmpty(),
            ),
        )
        Spacer(modifier = Modifier.height(56.dp))
        // Cancel keeps the Regular style but overrides its container color and adds a 1 dp border
        // in the primary text color; Login below uses the plain Regular look.
        ThemedButton(
            text = stringResource(id = R.string.cancel),
            style = ButtonStyle.Regular,
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth(),
            containerColor = APColor.secondaryBackground,
            border = BorderStroke(1.dp, APColor.textPrimary),
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
        ThemedButton(
            text = stringResource(id = R.string.lbl_login),
            style = ButtonStyle.Regular,
            onClick = onLoginRetry,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Decoration for a phone text field: an optional title above a box holding the placeholder and the
 * caller's inner text field. isFocused is only read here; whoever owns the field must update it.
 */
@Composable
fun PhoneNumberFieldDecoration(
    title: String?,
    phoneNumber: String,
    isFocused: MutableState<Boolean>,
    isDisabled: Boolean,
    innerTextField: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            // A null title hides both the title text and its 4 dp spacer, leaving the field
            // vertically centered alone.
            if (title != null) {
                Text(
                    text = title,
                    style = APFont.caption.copy(
                        color = when {
                            // isDisabled only dims the title; how the entered text looks is left
                            // to innerTextField.
                            isDisabled -> APColor.textSecondary
                            else -> APColor.textPrimary
                        },
                        fontWeight = FontWeight.Medium,
                    ),
                )
                Spacer(
                    modifier = Modifier.height(4.dp),
                )
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Placeholder shown while the field is empty and not focused
                if (phoneNumber.isEmpty() && !isFocused.value) {
                    Text(
                        text = "Enter Phone Number",
                        style = APFont.body.copy(
                            color = APColor.textSecondary,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }
                // Called on every pass whatever the placeholder shows, so the editable field stays
                // in the layout. Because it comes after the placeholder, it is drawn above it in
                // the Box.
                innerTextField()
            }
        }
    }
}

/**
 * Extension on Glance's ColumnScope, imported as GlanceColumnScope to keep it apart from the
 * Compose ColumnScope used above, so it can only be called inside a Glance column.
 */
@Composable
fun GlanceColumnScope.TradesWidgetColumn(
    widget: TradesWidget,
    isCompact: Boolean,
    onAction: (Boolean) -> Unit,
    state: TradesWidgetUiState,
) {
    // The widget content is laid out inside this column; isCompact is handed on as the content's
    // enabled flag.
    widget.TradesContent(state, isCompact, onAction)
}
