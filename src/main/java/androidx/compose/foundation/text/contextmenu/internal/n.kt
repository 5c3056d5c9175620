/*
 * Packs up to five captured values and a branch number into one object whose invoke either builds
 * a screen layout inline or forwards the values to a single screen composable. Constructors write
 * the values into the slots first to fifth in an order specific to each branch, and invoke casts
 * each slot back with as, so a constructor and its branch must agree slot by slot. In most
 * branches p1 is the Composer and p2 an Int of flags, but branch 5 takes a LazyListScope and a
 * Modifier. Inline branches build layout nodes with a fixed sequence of composer and Updater calls
 * around their children.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import callbacks.CallbackLambda

import com.telnero.core.BrowserEngine
import com.stripe.android.ui.core.FormUIKt

import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.app.AppConfigurationState
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.NodeUpdates
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.common.dropdown.DimmableDropdownKt
import finance.iris.autopilot.presentation.common.image.CachedImageLoaderKt
import finance.iris.autopilot.presentation.common.image.ColorByImageController
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterKt
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.CongratsInitiatePilotContentKt
import finance.iris.autopilot.presentation.screens.allocation.congrats.state.CongratsUiState
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.state.InsufficientBuyingPowerState
import finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsScreenKt
import finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.BaseTagPortfolioContentLoadingKt
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverPortfolioListKt
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewKt
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.RecordWebArchiveKt
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.BrokerSequenceLoadingKt
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceAction
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceScreenKt
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.composable.LPOAConfirmationStateViewKt
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAConfirmationState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.PendingAgreementAction
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthAction
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectScreenKt
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.composable.OAuthStateContentKt
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthInstitutionConnectState
import finance.iris.autopilot.presentation.screens.kyc.form.state.KycFormUiState
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.composable.KycHasChangedKt
import finance.iris.autopilot.presentation.screens.kyc.navigation.HasChangedPage
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ContentLambda
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewKt
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewKt
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.FriendsViewKt
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState
import finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewKt
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewKt
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel
import finance.iris.autopilot.presentation.screens.teamDetail.composable.CategoryHeaderContentKt
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ReviewPilotContentScreenKt
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable.StoriesKt
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.widgets.trade.TradesWidget

import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.StateFlow

import styledtext.StyledTextLambda

import unnamed.AnnotatedStringResourceKt
import unnamed.Constant

/**
 * Composable lambda shared by several screens; [lambdaId] selects which body runs and the
 * five captured values are read according to it.
 */
class n : Function2<Any?, Any?, Any?> {
    /**
     * Set once by each constructor, either to a fixed number (1, 2, 3, 5, 8, 9, 12, 13, 15 or 22)
     * or to a caller-supplied id with no range check. Any value without its own branch in invoke,
     * such as the 22 set by the four-StateFlow constructor, runs the else branch, which casts
     * second through fifth to StateFlow.
     */
    @JvmField val lambdaId: Int
    /**
     * Slots are typed Any?, so a value of the wrong type for its branch is only caught when invoke
     * casts it, as a ClassCastException. The same slot means different things per branch: first is
     * a Modifier in branch 0, a view model in branches 4, 6, 7 and 8, and a click callback in
     * branch 5.
     */
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val second: Any?
    @JvmField val fifth: Any?

    constructor(
        state: MutableState<*>?,
        formatter: DateTimeFormatter?,
        model: RewardsHistoryViewModel?,
        historyState: MutableState<*>?,
        inviteState: MutableState<*>?,
    ) {
        // Rewards-history constructor. historyState goes to second and the first parameter to
        // first, so slot order differs from parameter order. Branch 13 reads first as a read-only
        // State, which a MutableState also satisfies.
        lambdaId = 13
        this.first = state
        this.third = formatter
        this.fourth = model
        this.second = historyState
        this.fifth = inviteState
    }

    /**
     * p1 and p2 are untyped because the object serves as a generic two-argument function. Most
     * branches return Unit, but branch 20 returns the value of TradesWidget.composeContent.
     * Branches that only forward to a screen ignore p2 and build their flags argument from a fixed
     * constant through RecomposeScopeImplKt.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when ends in else, so every lambdaId value runs some branch and none returns without
        // dispatching.
        when (lambdaId) {
            // Branch 0 wraps the context-menu content in a Box. The Box's modifier reports global
            // positioning through a callback built from the captured state, and inside it the
            // branch emits impl's content followed by the provider's content.
            0 -> {
                val modifier = first as Modifier?
                val state = second as MutableState<*>?
                val impl = third as ComposableLambdaImpl
                val provider = fourth as BasicTextContextMenuProvider
                // function may be null and is handed to provider.b unchanged.
                val function = fifth as Function0<Unit>?
                val composer = p1 as Composer
                // changed carries the caller's flag bits, and only its two lowest bits are
                // examined here.
                val changed = p2 as Int
                // The skip check passes bit 0 of changed and whether the two low bits differ from
                // 2. For example, changed = 2 gives (0, false) and changed = 3 gives (1, true).
                // When composer.r returns false the body is bypassed and composer.I() runs
                // instead. Branches 1, 7, 8, 9, 13 and 15 share this shape.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // The positioning callback is created only when composer.A() hands back
                    // Composer.Companion.b, and is then stored with composer.s. Later passes reuse
                    // the stored object, so the modifier receives the same callback instance each
                    // time rather than a new lambda.
                    var remembered = composer.A()
                    if (remembered === Composer.Companion.b) {
                        remembered = i_2(state, 1)
                        composer.s(remembered)
                    }
                    // The callback is attached on top of the incoming modifier, which may be null
                    // per its cast.
                    val positionedModifier = OnGloballyPositionedModifierKt.a(modifier, remembered as Function1<Any?, Unit>)
                    // Branch 0 passes true as the second BoxKt.d argument, while the full-size
                    // Boxes of branches 7 and 9 pass false. All three use Alignment.Companion.b.
                    val policy = BoxKt.d(Alignment.Companion.b, true)
                    // The key hash, local map and materialized modifier are all read before
                    // composer.F(), because the Updater calls after it write them into the node.
                    val hashCode = composer.n().hashCode()
                    val map = composer.p()
                    val materialized = ComposedModifierKt.c(composer, positionedModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // When composer.k() is null, this calls ComposablesKt.c() and then throws, so
                    // nothing further in the branch runs. Every node built in this file is guarded
                    // the same way.
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    // After composer.F(), the node factory is passed to composer.H only when
                    // composer.g() is true; otherwise composer.q() is called. The Updater writes
                    // below run on either path.
                    composer.F()
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    // The node receives, in this order, the measure policy, the local map, the key
                    // hash, the check with ComposeUiNode.Companion.k and the materialized
                    // modifier. Branch 1 names these updaters setMeasurePolicy, setLocalMap,
                    // setKeyHash, nodeCheck and setModifier.
                    Updater.d(composer, policy, ComposeUiNode.Companion.g)
                    Updater.d(composer, map, ComposeUiNode.Companion.f)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    // Children run between the Updater writes and composer.t(), so both impl's
                    // content and the provider's content come inside this Box. Each composer.F()
                    // in this file is matched by one composer.t() after its children, which is why
                    // nested branches call t() once per node.
                    impl.invoke(composer, 0)
                    provider.b(function, composer, 6)
                    composer.t()
                } else {
                    // The slots were already cast above, before the check, so a wrong slot type
                    // fails even when the body is skipped.
                    composer.I()
                }
                return Unit
            }
            // Branch 1 lays out the insufficient-buying-power screen. An outer Column, whose
            // modifier applies padding_medium through both PaddingKt.h and PaddingKt.j, holds an
            // inner Column with the logo, headline, detail text and support view. The refresh and
            // connect-another-broker buttons follow the inner Column.
            1 -> {
                // state is read only for isLoading and sharedState only for financialInfo. style
                // feeds both the detail text style and the support view's content lambda.
                val state = first as InsufficientBuyingPowerState
                val onRefreshRequest = second as Function1<Any?, Unit>?
                val onConnectAnotherBroker = fifth as Function0<Unit>?
                val sharedState = third as AllocationSharedState
                val style = fourth as TextStyle
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val emptyModifier = Modifier.d0
                    val modifier = PaddingKt.j(
                        PaddingKt.h(
                            emptyModifier,
                            PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                            0.0f, 2,
                        ),
                        0.0f, 0.0f, 0.0f,
                        PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                        7,
                    )
                    // The same arrangement and alignment are reused for the inner Column's policy,
                    // so both Columns stack and align their children alike.
                    val topArrangement = Arrangement.d
                    val horizontalAlignment = Alignment.Companion.n
                    val policy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0)
                    val hashCode = composer.n().hashCode()
                    val map = composer.p()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.g
                    Updater.d(composer, policy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.f
                    Updater.d(composer, map, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.j
                    Updater.a(composer, hashCode, setKeyHash)
                    val nodeCheck = ComposeUiNode.Companion.k
                    Updater.c(composer, nodeCheck)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, materialized, setModifier)
                    // The inner Column's modifier starts from ColumnScopeInstance with 1.0f and
                    // true, then adds ScrollKt.c with a state from ScrollKt.a(0, composer, 1).
                    // Only children emitted before the first composer.t() sit under this modifier.
                    val scrollModifier = ScrollKt.c(
                        ColumnScopeInstance.a.a(emptyModifier, 1.0f, true),
                        ScrollKt.a(0, composer, 1), false, 14,
                    )
                    val scrollPolicy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0)
                    val scrollHashCode = composer.n().hashCode()
                    val scrollMap = composer.p()
                    val scrollMaterialized = ComposedModifierKt.c(composer, scrollModifier)
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, scrollPolicy, setMeasurePolicy)
                    Updater.d(composer, scrollMap, setLocalMap)
                    // NodeUpdates.updateKeyHash receives the same setKeyHash and nodeCheck values
                    // that the outer Column handed to Updater.a and Updater.c.
                    NodeUpdates.updateKeyHash(scrollHashCode, composer, setKeyHash, composer, nodeCheck)
                    Updater.d(composer, scrollMaterialized, setModifier)
                    val painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.autopilot_logo_black, composer, 0)
                    // The logo is drawn with a null content description at a size of 40, given
                    // through SizeKt.p.
                    ImageKt.a(painter, null, SizeKt.p(emptyModifier, 40f), null, null, 0.0f, null, composer, 440, 120)
                    val sorryMinimum = finance.iris.autopilot.R.string.sorry_minimum
                    // The minimum is formatted into sorry_minimum after toInt(), so any fractional
                    // part of Constant.minimumInvestment is dropped from the message.
                    val s = StringResources_androidKt.c(
                        sorryMinimum,
                        arrayOf<Any?>(Constant.minimumInvestment.toInt()),
                        composer,
                    )
                    val headline = APFont.headline
                    val fontWeight = FontWeight.n
                    TextKt.c(
                        s,
                        PaddingKt.j(
                            emptyModifier, 0.0f,
                            PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                            0.0f, 0.0f, 13,
                        ),
                        0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer,
                        1572864, 0, 131004,
                    )
                    val minimumAmountDetail = finance.iris.autopilot.R.string.minimum_amount_detail
                    // financialInfo may be null. The safe call followed by orEmpty() gives
                    // localizedCurrencyString a receiver either way, so the detail text is still
                    // built when no buying power is known.
                    val financialInfo = sharedState.financialInfo
                    val detail = AnnotatedStringResourceKt.annotatedStringResource(
                        minimumAmountDetail,
                        arrayOf<Any?>(financialInfo?.buyingPower.orEmpty().localizedCurrencyString()),
                        composer,
                    )
                    val textColor = APColor.Gray50
                    val fontSize = style.a.b
                    TextUnitKt.a(fontSize)
                    val detailStyle = TextStyle.c(
                        style, 0L, 0L, null, null, null, 0L, null, 0,
                        androidx.camera.viewfinder.compose.g.k(1.6f, fontSize, 0xff00000000L and fontSize),
                        null, null, 16646143,
                    )
                    TextKt.d(
                        detail,
                        PaddingKt.j(
                            emptyModifier, 0.0f,
                            PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                            0.0f, 0.0f, 13,
                        ),
                        textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, detailStyle,
                        composer, 0, 0, 262136,
                    )
                    // SupportView is tagged with the InsufficientBuyingPowerView screen name and
                    // gets a content lambda built from the captured style.
                    SupportViewKt.SupportView(
                        ScreenNamesAnalytics.InsufficientBuyingPowerView, null,
                        ComposableLambdaKt.c(-386261514, composer, StyledTextLambda(style, 4)), composer, 390,
                    )
                    // Matches the inner Column's composer.F(). The two buttons below are emitted
                    // after it, so they are not under the scroll modifier.
                    composer.t()
                    val refreshText = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.refresh_buying_power)
                    // One flag drives two things: the refresh button is disabled while loading,
                    // and isLoading is also passed further along the ThemedButton argument list.
                    val isLoading = state.isLoading
                    val enabled = !isLoading
                    val buttonStyle = ButtonStyle.Regular
                    val buttonModifier = PaddingKt.j(emptyModifier, 0.0f, 0.0f, 0.0f, 8f, 7)
                    // The click handler wraps onRefreshRequest in a CallbackLambda. It is rebuilt
                    // only when composer.P(onRefreshRequest) reports true or the remembered value
                    // is still Composer.Companion.b, so a new callback from the caller replaces
                    // the old wrapper.
                    val callbackChanged = composer.P(onRefreshRequest)
                    var onRefresh = composer.A()
                    if (callbackChanged || onRefresh === Composer.Companion.b) {
                        onRefresh = CallbackLambda(onRefreshRequest, 24)
                        composer.s(onRefresh)
                    }
                    ThemedButtonKt.ThemedButton(
                        refreshText, onRefresh as Function0<Unit>, buttonStyle, buttonModifier, enabled, null, null, null,
                        0L, null, isLoading, null, 0.0f, null, composer, 3456, 0, 15328,
                    )
                    // This button gets onConnectAnotherBroker directly, with no remembered
                    // wrapper. The value may be null per its cast.
                    ThemedButtonKt.ThemedButton(
                        StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.connect_another_broker),
                        onConnectAnotherBroker, ButtonStyle.Secondary, null, false, null, null, null, 0L, null, false,
                        null, 0.0f, null, composer, 384, 0, 16376,
                    )
                    // Matches the outer Column's composer.F(), which was emitted before the scroll
                    // area.
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
            // Branch 2 forwards its slots to CachedImageLoader. url is in second and modifier in
            // first, matching the url constructor's assignments, and the flags come from a fixed
            // constant rather than p2.
            2 -> {
                val url = second as String?
                val modifier = first as Modifier?
                val scale = third as ContentScale?
                val alignment = fourth as Alignment?
                val onLoadingStateChanged = fifth as Function1<Any?, Unit>?
                val composer = p1 as Composer?
                CachedImageLoaderKt.CachedImageLoader(
                    url, modifier, scale, alignment, onLoadingStateChanged, composer,
                    RecomposeScopeImplKt.a(1573249),
                )
                return Unit
            }
            // Branch 3 forwards to CongratsInitiatePilotContent. Its constructor accepts a flags
            // parameter but does not store it, so the constant here is what the call receives.
            3 -> {
                val state = second as CongratsUiState?
                val sharedState = third as AllocationSharedState?
                val controller = fourth as ColorByImageController?
                val modifier = first as Modifier?
                val function = fifth as Function1<Any?, Unit>?
                val composer = p1 as Composer?
                CongratsInitiatePilotContentKt.CongratsInitiatePilotContent(
                    state, sharedState, controller, modifier, function, composer,
                    RecomposeScopeImplKt.a(200065),
                )
                return Unit
            }
            // Branch 4 forwards to ApprovalNewPositionsScreen. exit sits in fifth, so a caller
            // using a generic constructor must put the view model in first and the exit callback
            // in fifth.
            4 -> {
                val exit = fifth as Function0<Unit>?
                val model = first as ApprovalNewPositionsViewModel?
                val openSettings = second as Function0<Unit>?
                val openPhoneSettings = third as Function0<Unit>?
                val connectToBroker = fourth as Function1<Any?, Unit>?
                val composer = p1 as Composer?
                ApprovalNewPositionsScreenKt.ApprovalNewPositionsScreen(
                    exit, model, openSettings, openPhoneSettings, connectToBroker, composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            // Branch 5 is called with a LazyListScope and a Modifier rather than a Composer and
            // flags, so it adds list content instead of emitting nodes directly. While the base
            // state reports isLoading it adds placeholder items. Otherwise it adds the portfolio
            // list with the base state's isRefreshing flag and false as the last argument.
            5 -> {
                val onClickPilot = first as Function1<Any?, Unit>?
                val onSectionExpandedChange = third as Function3<Any?, Any?, Any?, Unit>?
                val delegate = fourth as DiscoverPortfolioFilterDelegate?
                val baseState = fifth as State<*>
                // Both states are read through value on each invocation, so the list content
                // follows whatever they hold when it is built.
                val portfolioState = second as State<*>
                val scope = p1 as LazyListScope
                val modifier = p2 as Modifier
                // baseState.value is read twice, once for isLoading and once for isRefreshing.
                // Both casts assume it holds a BaseDiscoverPortfolioState.
                if ((baseState.value as BaseDiscoverPortfolioState).isLoading) {
                    BaseTagPortfolioContentLoadingKt.BaseTagPortfolioContentLoading(scope, null, null, 1)
                } else {
                    DiscoverPortfolioListKt.DiscoverPortfolioList(
                        scope, portfolioState.value as DiscoverPortfolioState?, onClickPilot,
                        onSectionExpandedChange, modifier,
                        (baseState.value as BaseDiscoverPortfolioState).isRefreshing, delegate, false,
                    )
                }
                return Unit
            }
            // Branch 6 forwards to SearchPilotsView, with the shared-transition and
            // animated-content scopes taken from third and fourth.
            6 -> {
                val model = first as SearchPilotsViewModel?
                val onNavigateBack = fifth as Function0<Unit>?
                val onNavigateToPilot = second as Function1<Any?, Unit>?
                val sharedTransitionScope = third as SharedTransitionScope?
                val animatedContentScope = fourth as AnimatedContentScope?
                val composer = p1 as Composer?
                SearchPilotsViewKt.SearchPilotsView(
                    model, onNavigateBack, onNavigateToPilot, sharedTransitionScope, animatedContentScope, composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            // Branch 7 fills the screen with a Box that holds the loading-sequence browser view,
            // the broker loading sequence and, in one case, a web-archive recorder.
            7 -> {
                val model = first as LoadingSequenceViewModel
                val brokerName = second as BrokerName?
                val engineState = third as State<*>
                val readyState = fourth as State<*>
                val loadingState = fifth as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val emptyModifier = Modifier.d0
                    val modifier = SizeKt.e(emptyModifier, 1.0f)
                    val policy = BoxKt.d(Alignment.Companion.b, false)
                    val hashCode = composer.n().hashCode()
                    val map = composer.p()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.g)
                    Updater.d(composer, map, ComposeUiNode.Companion.f)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    val boxScope = BoxScopeInstance.a
                    // The browser view's Boolean is true only when both readyState and
                    // loadingState hold true; for example, ready true with loading false gives
                    // false. Both states must hold a Boolean, or the cast throws.
                    LoadingSequenceScreenKt.LoadingSequenceScreen(
                        engineState.value as BrowserEngine?,
                        (readyState.value as Boolean) && (loadingState.value as Boolean),
                        null, composer, 0,
                    )
                    // Two actions are remembered from the same model: LoadingSequenceAction
                    // variants 1 and 2. Each is rebuilt when composer.C(model) reports true or its
                    // remembered value is Composer.Companion.b, and each check makes its own
                    // composer.C(model) call.
                    val modelChanged = composer.C(model)
                    var rememberedExit = composer.A()
                    if (modelChanged || rememberedExit === Composer.Companion.b) {
                        rememberedExit = LoadingSequenceAction(model, 1)
                        composer.s(rememberedExit)
                    }
                    val exit = rememberedExit as Function0<Unit>
                    val modelChangedAgain = composer.C(model)
                    var navigateToAmountSelection = composer.A()
                    if (modelChangedAgain || navigateToAmountSelection === Composer.Companion.b) {
                        navigateToAmountSelection = LoadingSequenceAction(model, 2)
                        composer.s(navigateToAmountSelection)
                    }
                    // While loadingState is true, the broker sequence is drawn with alpha 0.5;
                    // otherwise it uses 1.0.
                    BrokerSequenceLoadingKt.BrokerSequenceLoading(
                        model, brokerName, exit, navigateToAmountSelection as Function0<Unit>,
                        AlphaKt.a(emptyModifier, if (loadingState.value as Boolean) 0.5f else 1.0f), composer, 0,
                    )
                    // RecordWebArchive is emitted only when loading is true and the model reports
                    // isGeckoEnabled as false, and it is placed through boxScope.f with
                    // Alignment.Companion.g. Each side of the if is wrapped in composer.Q with its
                    // own key and a closing composer.K, including the empty side.
                    if ((loadingState.value as Boolean) && !model.isGeckoEnabled) {
                        composer.Q(1433001001)
                        RecordWebArchiveKt.RecordWebArchive(
                            model.webViewBuilderDelegate, boxScope.f(emptyModifier, Alignment.Companion.g),
                            composer, 0,
                        )
                        composer.K()
                    } else {
                        composer.Q(1433149956)
                        composer.K()
                    }
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
            // Branch 8 picks the confirmation state from the app configuration. An open market
            // gives PendingTrades with PendingAgreementAction variant 0, and a closed market gives
            // PendingTradesMarketClosed with variant 1. The view then receives that state together
            // with model.broker.
            8 -> {
                val model = first as TradesPendingAgreementViewModel
                val callback = fifth as Function0<Unit>?
                val secondCallback = second as Function0<Unit>?
                val thirdCallback = third as Function0<Unit>?
                val appConfiguration = fourth as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val confirmationState: LPOAConfirmationState
                    if ((appConfiguration.value as AppConfigurationState).isMarketOpen) {
                        composer.Q(-758814651)
                        // Kotlin's or on Booleans does not short-circuit, so all four change
                        // checks run on every pass before the remembered action is reused or
                        // rebuilt.
                        val inputsChanged = composer.C(model) or composer.P(callback) or
                            composer.P(secondCallback) or composer.P(thirdCallback)
                        var remembered = composer.A()
                        if (inputsChanged || remembered === Composer.Companion.b) {
                            val action = PendingAgreementAction(model, callback, secondCallback, thirdCallback, 0)
                            composer.s(action)
                            remembered = action
                        }
                        val primaryButtonAction = remembered as Function0<Unit>
                        // Both sides of the if assign confirmationState, so it is always set
                        // before LPOAConfirmationStateView is called.
                        confirmationState = LPOAConfirmationState.PendingTrades(primaryButtonAction)
                        composer.K()
                    } else {
                        composer.Q(-758281575)
                        val inputsChanged = composer.C(model) or composer.P(callback) or
                            composer.P(secondCallback) or composer.P(thirdCallback)
                        var remembered = composer.A()
                        if (inputsChanged || remembered === Composer.Companion.b) {
                            val action = PendingAgreementAction(model, callback, secondCallback, thirdCallback, 1)
                            composer.s(action)
                            remembered = action
                        }
                        val primaryButtonAction = remembered as Function0<Unit>
                        confirmationState = LPOAConfirmationState.PendingTradesMarketClosed(primaryButtonAction)
                        composer.K()
                    }
                    LPOAConfirmationStateViewKt.LPOAConfirmationStateView(confirmationState, model.broker, composer, 0)
                } else {
                    composer.I()
                }
                return Unit
            }
            // Branch 9 fills the screen with a Box. The OAuth browser screen appears only while
            // isBrowserVisible returns true, while the OAuth state content is always shown with
            // four remembered actions and the onBack callback.
            9 -> {
                // isBrowserVisible is called on each pass and its result is cast to Boolean, so a
                // non-Boolean result throws.
                val isBrowserVisible = fifth as Function0<*>
                val model = first as OAuthInstitutionConnectViewModel?
                val onBack = third as Function0<Unit>?
                val engineState = fourth as State<*>
                val connectState = second as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val modifier = SizeKt.e(Modifier.d0, 1.0f)
                    val policy = BoxKt.d(Alignment.Companion.b, false)
                    val hashCode = composer.n().hashCode()
                    val map = composer.p()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.g)
                    Updater.d(composer, map, ComposeUiNode.Companion.f)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    if (isBrowserVisible.invoke() as Boolean) {
                        composer.Q(-1700431264)
                        OAuthInstitutionConnectScreenKt.OAuthInstitutionConnectScreen(
                            engineState.value as BrowserEngine?, composer, 0,
                        )
                        composer.K()
                    } else {
                        composer.Q(-1700306334)
                        composer.K()
                    }
                    // The state content reads the inner state of the current
                    // OAuthInstitutionConnectState, so connectState must hold that type.
                    val oAuthState = (connectState.value as OAuthInstitutionConnectState).state
                    // OAuthAction variants 2, 3, 4 and 5 are remembered one after another. Each is
                    // rebuilt when composer.C(model) reports true or its remembered value is
                    // Composer.Companion.b. onBack is not wrapped and goes to OAuthStateContent
                    // between the third and fourth actions.
                    val firstChanged = composer.C(model)
                    var firstAction = composer.A()
                    if (firstChanged || firstAction === Composer.Companion.b) {
                        firstAction = OAuthAction(model, 2)
                        composer.s(firstAction)
                    }
                    val firstCallback = firstAction as Function0<Unit>
                    val secondChanged = composer.C(model)
                    var secondAction = composer.A()
                    if (secondChanged || secondAction === Composer.Companion.b) {
                        secondAction = OAuthAction(model, 3)
                        composer.s(secondAction)
                    }
                    val secondCallback = secondAction as Function0<Unit>
                    val thirdChanged = composer.C(model)
                    var thirdAction = composer.A()
                    if (thirdChanged || thirdAction === Composer.Companion.b) {
                        thirdAction = OAuthAction(model, 4)
                        composer.s(thirdAction)
                    }
                    val thirdCallback = thirdAction as Function0<Unit>
                    val fourthChanged = composer.C(model)
                    var fourthAction = composer.A()
                    if (fourthChanged || fourthAction === Composer.Companion.b) {
                        fourthAction = OAuthAction(model, 5)
                        composer.s(fourthAction)
                    }
                    OAuthStateContentKt.OAuthStateContent(
                        oAuthState, firstCallback, secondCallback, thirdCallback, onBack,
                        fourthAction as Function0<Unit>, composer, 0,
                    )
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
            // Branch 10 forwards to KYCHasChanged, with exit taken from fifth and the remaining
            // values from first through fourth.
            10 -> {
                val exit = fifth as Function0<Unit>?
                val delegate = first as RiaStatusDelegate?
                val page = second as HasChangedPage?
                val state = third as KycFormUiState?
                val onFinish = fourth as Function1<Any?, Unit>?
                val composer = p1 as Composer?
                KycHasChangedKt.KYCHasChanged(exit, delegate, page, state, onFinish, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            // Branch 11 forwards to SubscriptionCancelReasonView, with the exit callback again in
            // fifth.
            11 -> {
                val model = first as SubscriptionCancelReasonViewModel?
                val exit = fifth as Function0<Unit>?
                val onConfirm = second as Function0<Unit>?
                val onCancel = third as Function0<Unit>?
                val goForward = fourth as Function1<Any?, Unit>?
                val composer = p1 as Composer?
                SubscriptionCancelReasonViewKt.SubscriptionCancelReasonView(
                    model, exit, onConfirm, onCancel, goForward, composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            // Branch 12 forwards to PaywallView using the slots filled by the paywall constructor,
            // whose flags parameter is not stored.
            12 -> {
                val model = first as PaywallViewModel?
                val onResult = second as Function1<Any?, Unit>?
                val onClose = fifth as Function0<Unit>?
                val onAction = third as Function2<Any?, Any?, Unit>?
                val extraContent = fourth as Function3<Any?, Any?, Any?, Unit>?
                val composer = p1 as Composer?
                PaywallViewKt.PaywallView(
                    model, onResult, onClose, onAction, extraContent, composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            // Branch 13 hosts the rewards history in a lazy list whose content builder takes all
            // five captured values.
            13 -> {
                val state = first as State<*>?
                val formatter = third as DateTimeFormatter?
                val model = fourth as RewardsHistoryViewModel?
                val historyState = second as MutableState<*>?
                val inviteState = fifth as MutableState<*>?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // The builder is rebuilt when composer.P(state), composer.C(formatter) or
                    // composer.C(model) reports true, and all three are evaluated because or does
                    // not short-circuit. historyState and inviteState are passed into the builder
                    // without a check of their own.
                    val inputsChanged = composer.P(state) or composer.C(formatter) or composer.C(model)
                    var content = composer.A()
                    if (inputsChanged || content === Composer.Companion.b) {
                        val listContent = androidx.activity.compose.a_2(state, historyState, inviteState, formatter, model)
                        composer.s(listContent)
                        content = listContent
                    }
                    // Only the content builder and the composer are passed; every other list
                    // argument is null or false.
                    LazyDslKt.a(
                        null, null, null, false, null, null, null, false, null,
                        content as Function1<Any?, Unit>, composer, 0, 511,
                    )
                } else {
                    composer.I()
                }
                return Unit
            }
            // Branch 14 forwards to FriendsView, with the modifier in first and the permission
            // request callback in fifth.
            14 -> {
                val modifier = first as Modifier?
                val model = second as RewardsAndFriendsViewModel?
                val state = third as ContactsPermissionState?
                val onSelect = fourth as Function1<Any?, Unit>?
                val requestPermission = fifth as Function1<Any?, Unit>?
                val composer = p1 as Composer?
                FriendsViewKt.FriendsView(modifier, model, state, onSelect, requestPermission, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            // Branch 15 lays out the recurring-amount entry. A full-size Column holds an inner
            // Column with the focused amount input and the minimum caption, followed by a label
            // and a row containing the continue button.
            15 -> {
                val model = first as ChooseRecurringInvestmentAmountViewModel?
                val inputState = second as MutableState<*>?
                val manager = third as FocusManager?
                val onContinue = fifth as Function0<Unit>?
                val uiState = fourth as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val horizontalAlignment = Alignment.Companion.o
                    val emptyModifier = Modifier.d0
                    val modifier = SizeKt.e(emptyModifier, 1.0f)
                    // The outer and inner Columns share horizontalAlignment but differ in
                    // arrangement: Arrangement.d outside, Arrangement.f inside.
                    val policy = ColumnKt.a(Arrangement.d, horizontalAlignment, composer, 48)
                    val hashCode = composer.n().hashCode()
                    val map = composer.p()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.g
                    Updater.d(composer, policy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.f
                    Updater.d(composer, map, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.j
                    Updater.a(composer, hashCode, setKeyHash)
                    val nodeCheck = ComposeUiNode.Companion.k
                    Updater.c(composer, nodeCheck)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, materialized, setModifier)
                    val columnScope = ColumnScopeInstance.a
                    val centerArrangement = Arrangement.f
                    // The inner Column's modifier combines a ColumnScopeInstance call with 1.0f
                    // and true and a SizeKt.f call with 1.0f.
                    val weightedModifier = SizeKt.f(columnScope.a(emptyModifier, 1.0f, true), 1.0f)
                    val centerPolicy = ColumnKt.a(centerArrangement, horizontalAlignment, composer, 54)
                    val centerHashCode = composer.n().hashCode()
                    val centerMap = composer.p()
                    val centerMaterialized = ComposedModifierKt.c(composer, weightedModifier)
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, centerPolicy, setMeasurePolicy)
                    Updater.d(composer, centerMap, setLocalMap)
                    NodeUpdates.updateKeyHash(centerHashCode, composer, setKeyHash, composer, nodeCheck)
                    Updater.d(composer, centerMaterialized, setModifier)
                    // The amount input is emitted through ImmediateFocusRequester, with a
                    // ContentLambda built from variant 3, model and inputState.
                    ImmediateFocusRequesterKt.ImmediateFocusRequester(
                        null,
                        ComposableLambdaKt.c(-836382437, composer, ContentLambda(3, model, inputState)),
                        composer, 48, 1,
                    )
                    val captionStyle = APFont.caption
                    // The caption is a literal kept separately from the 100.0 threshold used for
                    // the continue button below, so changing the minimum means changing both.
                    TextKt.c(
                        "Minimum \$100.0", null, APColor.Gray50, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 0, 0, 131066,
                    )
                    // Matches the inner Column's composer.F(). The label and the button row are
                    // emitted after it, as children of the outer Column.
                    composer.t()
                    val labelStyle = APFont.label
                    TextKt.c(
                        "Recurring Investment", PaddingKt.j(emptyModifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 131068,
                    )
                    // The row is given a height of 50 through SizeKt.h and uses Arrangement.b with
                    // Alignment.Companion.k.
                    val rowModifier = SizeKt.h(emptyModifier, 50f)
                    val rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 0)
                    val rowHashCode = composer.n().hashCode()
                    val rowMap = composer.p()
                    val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    Updater.d(composer, rowMap, setLocalMap)
                    NodeUpdates.updateKeyHash(rowHashCode, composer, setKeyHash, composer, nodeCheck)
                    Updater.d(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeInstance.a
                    val continueText = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.continue_button)
                    val enabled = (uiState.value as ChooseRecurringInvestmentAmountViewModel.State).amount
                        .toDoubleOrNull().orEmpty() >= 100.0
                    val style = ButtonStyle.KeyboardAccessory
                    val buttonModifier = rowScope.a(emptyModifier, 1.0f, true)
                    // The click handler is built from manager, model and onContinue. It is rebuilt
                    // when any of their three change checks reports true, and or evaluates all
                    // three.
                    val inputsChanged = composer.C(manager) or composer.P(model) or composer.P(onContinue)
                    var onClick = composer.A()
                    if (inputsChanged || onClick === Composer.Companion.b) {
                        onClick = androidx.compose.foundation.gestures.f_2(manager, model, onContinue, 22)
                        composer.s(onClick)
                    }
                    ThemedButtonKt.ThemedButton(
                        continueText, onClick as Function0<Unit>, style, buttonModifier, enabled, null, null, null, 0L,
                        null, false, null, 0.0f, null, composer, 384, 0, 16352,
                    )
                    // These two calls match the row's composer.F() and then the outer Column's.
                    composer.t()
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
            // Branch 16 forwards to ManageRecurringInvestmentView, with exit in fifth and the two
            // one-argument callbacks in third and fourth.
            16 -> {
                val model = first as ManageRecurringInvestmentViewModel?
                val exit = fifth as Function0<Unit>?
                val onConfirm = second as Function0<Unit>?
                val onResume = third as Function1<Any?, Unit>?
                val onCancel = fourth as Function1<Any?, Unit>?
                val composer = p1 as Composer?
                ManageRecurringInvestmentViewKt.ManageRecurringInvestmentView(
                    model, exit, onConfirm, onResume, onCancel, composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            // Branch 17 forwards to CategoryHeaderContent. The categories list is cast with
            // Nothing as its element type, and no element is read here.
            17 -> {
                val onBack = fifth as Function0<Unit>?
                val categories = second as List<Nothing>?
                val onSelect = third as Function1<Any?, Unit>?
                val title = fourth as String?
                val modifier = first as Modifier?
                val composer = p1 as Composer?
                CategoryHeaderContentKt.CategoryHeaderContent(
                    onBack, categories, onSelect, title, modifier, composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            // Branch 18 forwards to ReviewPilotContentScreen. Its flags come from a fixed constant
            // that differs from the 1 used by most forwarding branches.
            18 -> {
                val state = first as ReviewPilotUiState?
                val toggleSubscribeConfirmationDialog = fifth as Function0<Unit>?
                val toggleWatchListState = second as Function1<Any?, Unit>?
                val subscriptionState = third as SubscriptionState?
                val disclaimerDelegate = fourth as DisclaimerDelegate?
                val composer = p1 as Composer?
                ReviewPilotContentScreenKt.ReviewPilotContentScreen(
                    state, toggleSubscribeConfirmationDialog, toggleWatchListState, subscriptionState,
                    disclaimerDelegate, composer, RecomposeScopeImplKt.a(4105),
                )
                return Unit
            }
            // Branch 19 forwards to StoryGallery with four callbacks and the modifier taken from
            // first.
            19 -> {
                val onClose = fifth as Function0<Unit>?
                val onNext = second as Function0<Unit>?
                val onPrevious = third as Function0<Unit>?
                val onShare = fourth as Function0<Unit>?
                val modifier = first as Modifier?
                val composer = p1 as Composer?
                StoriesKt.StoryGallery(onClose, onNext, onPrevious, onShare, modifier, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            // Branch 20 is the only branch that passes p2 on as an Int, and it returns
            // composeContent's result instead of Unit. first must hold a TradesWidget or null.
            20 -> return TradesWidget.composeContent(
                first as TradesWidget?, second as Function2<Any?, Any?, Unit>?, third as String?, fourth as String?,
                fifth as String?, p1 as Composer?, p2 as Int,
            )
            // Branch 21 forwards to DimmableDropdown. third is read directly from the field rather
            // than through a local, and it is passed on uncast.
            21 -> {
                val selected = first as String?
                val options = second as List<Nothing>?
                val onSelect = fourth as Function1<Any?, Unit>?
                val onExpandedChange = fifth as Function1<Any?, Unit>?
                val composer = p1 as Composer?
                val flags = RecomposeScopeImplKt.a(24583)
                DimmableDropdownKt.DimmableDropdown(selected, options, this.third, onSelect, onExpandedChange, composer, flags)
                return Unit
            }
            else -> {
                // Reached for every lambdaId without its own branch, including the 22 set by the
                // four-StateFlow constructor. All four flows and the modifier go to FormUIKt.b.
                val flow = second as StateFlow<Nothing>?
                val secondFlow = third as StateFlow<Nothing>?
                val thirdFlow = fourth as StateFlow<Nothing>?
                val fourthFlow = fifth as StateFlow<Nothing>?
                val modifier = first as Modifier?
                val composer = p1 as Composer?
                FormUIKt.b(flow, secondFlow, thirdFlow, fourthFlow, modifier, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
        }
    }

    /**
     * Fills the branch 3 slots, with modifier going to first and state to second. flags is
     * accepted but not stored.
     */
    constructor(
        state: CongratsUiState?,
        sharedState: AllocationSharedState?,
        controller: ColorByImageController?,
        modifier: Modifier?,
        function: Function1<*, *>?,
        flags: Int,
    ) {
        lambdaId = 3
        this.second = state
        this.third = sharedState
        this.fourth = controller
        this.first = modifier
        this.fifth = function
    }

    /**
     * Fills the branch 1 slots, putting onConnectAnotherBroker in fifth and the shared state and
     * style in third and fourth.
     */
    constructor(
        state: InsufficientBuyingPowerState?,
        onRefreshRequest: Function1<*, *>?,
        onConnectAnotherBroker: Function0<*>?,
        sharedState: AllocationSharedState?,
        style: TextStyle?,
    ) {
        lambdaId = 1
        this.first = state
        this.second = onRefreshRequest
        this.fifth = onConnectAnotherBroker
        this.third = sharedState
        this.fourth = style
    }

    /**
     * Fills the branch 8 slots. The three callbacks go to fifth, second and third, the order in
     * which branch 8 passes them to PendingAgreementAction.
     */
    constructor(
        model: TradesPendingAgreementViewModel?,
        callback: Function0<*>?,
        secondCallback: Function0<*>?,
        thirdCallback: Function0<*>?,
        appConfiguration: MutableState<*>?,
    ) {
        lambdaId = 8
        this.first = model
        this.fifth = callback
        this.second = secondCallback
        this.third = thirdCallback
        this.fourth = appConfiguration
    }

    /**
     * Fills the branch 12 slots. flags is accepted but not stored.
     */
    constructor(
        model: PaywallViewModel?,
        onResult: Function1<*, *>?,
        onClose: Function0<*>?,
        onAction: Function2<*, *, *>?,
        extraContent: Function3<*, *, *, *>?,
        flags: Int,
    ) {
        lambdaId = 12
        this.first = model
        this.second = onResult
        this.fifth = onClose
        this.third = onAction
        this.fourth = extraContent
    }

    /**
     * Fills the branch 15 slots. onContinue goes to fifth, and uiState goes to fourth, which
     * branch 15 reads back as a read-only State.
     */
    constructor(
        model: ChooseRecurringInvestmentAmountViewModel?,
        inputState: MutableState<*>?,
        manager: FocusManager?,
        onContinue: Function0<*>?,
        uiState: MutableState<*>?,
    ) {
        lambdaId = 15
        this.first = model
        this.second = inputState
        this.third = manager
        this.fifth = onContinue
        this.fourth = uiState
    }

    /**
     * General constructor that stores the five values in slot order with a caller-chosen id.
     * Nothing checks the id, so any value outside 0 to 21 runs the else branch, which needs
     * StateFlows in second through fifth.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, id: Int) {
        lambdaId = id
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Like the general constructor, but typed for branches whose fourth and fifth slots are
     * one-argument callbacks, such as branches 14 and 21. flags is not stored.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function1<*, *>?,
        fifth: Function1<*, *>?,
        flags: Int,
        id: Int,
    ) {
        lambdaId = id
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Typed for a Function0 in fifth and a function in second, with fifth listed as the second
     * parameter. This fits branches 4, 6, 11 and 16, and arguments must follow this parameter
     * list, not slot order. flags is not stored.
     */
    constructor(
        first: Any?,
        fifth: Function0<*>?,
        second: Function<*>?,
        third: Any?,
        fourth: Any?,
        flags: Int,
        id: Int,
    ) {
        lambdaId = id
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fills the branch 2 slots, with url going to second and modifier to first. flags is not
     * stored.
     */
    constructor(
        url: String?,
        modifier: Modifier?,
        scale: ContentScale?,
        alignment: Alignment?,
        onLoadingStateChanged: Function1<*, *>?,
        flags: Int,
    ) {
        lambdaId = 2
        this.second = url
        this.first = modifier
        this.third = scale
        this.fourth = alignment
        this.fifth = onLoadingStateChanged
    }

    /**
     * Fills the branch 9 slots. isBrowserVisible goes to fifth and connectState to second,
     * matching the casts in branch 9.
     */
    constructor(
        isBrowserVisible: Function0<*>?,
        model: OAuthInstitutionConnectViewModel?,
        onBack: Function0<*>?,
        engineState: MutableState<*>?,
        connectState: MutableState<*>?,
    ) {
        lambdaId = 9
        this.fifth = isBrowserVisible
        this.first = model
        this.third = onBack
        this.fourth = engineState
        this.second = connectState
    }

    /**
     * Takes fifth first, then first through fourth, which fits branch 10, where the exit callback
     * leads the forwarded call. flags is not stored.
     */
    constructor(
        fifth: Function0<*>?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function1<*, *>?,
        flags: Int,
        id: Int,
    ) {
        lambdaId = id
        this.fifth = fifth
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Takes fifth first and the Modifier for first last, which fits branches 17 and 19, where the
     * forwarded call puts the modifier last. flags is not stored.
     */
    constructor(
        fifth: Function0<*>?,
        second: Any?,
        third: Function<*>?,
        fourth: Any?,
        first: Modifier?,
        flags: Int,
        id: Int,
    ) {
        lambdaId = id
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
    }

    /**
     * Fills the branch 5 slots, putting baseState in fifth and portfolioState in second.
     */
    constructor(
        onClickPilot: Function1<*, *>?,
        onSectionExpandedChange: Function3<*, *, *, *>?,
        delegate: DiscoverPortfolioFilterDelegate?,
        baseState: MutableState<*>?,
        portfolioState: MutableState<*>?,
    ) {
        lambdaId = 5
        this.first = onClickPilot
        this.third = onSectionExpandedChange
        this.fourth = delegate
        this.fifth = baseState
        this.second = portfolioState
    }

    /**
     * Sets lambdaId 22, which has no branch of its own, so invoke runs the else branch. The flows
     * go to second through fifth and the modifier to first, and flags is not stored.
     */
    constructor(
        flow: StateFlow<*>?,
        secondFlow: StateFlow<*>?,
        thirdFlow: StateFlow<*>?,
        fourthFlow: StateFlow<*>?,
        modifier: Modifier?,
        flags: Int,
    ) {
        lambdaId = 22
        this.second = flow
        this.third = secondFlow
        this.fourth = thirdFlow
        this.fifth = fourthFlow
        this.first = modifier
    }
}
