/*
 * Renders one of several composable screen sections from a single two-argument function object,
 * choosing the section by an integer variant fixed at construction. Each constructor stores up to
 * six captured values in the untyped slots first to sixth. invoke casts them back to the types its
 * branch expects, taking the Composer from p1 and an Int from p2. Variants 1, 2, 3, 5, 6, 8, 10,
 * 12 and 13 only forward the slots to another composable. Variants 0, 4, 7, 9 and 11 lay out
 * nodes, text, lists and buttons inline, and any other variant is handed to
 * PortfoliosWidget.renderContent. A constructor and the branch that reads its slots must agree on
 * the slot layout, since a mismatch only shows up as a failed cast when invoke runs.
 */
package app.compose.screens

import android.content.Context
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.core.a_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import callbacks.CallbackLambda
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.LinkContentKt
import com.stripe.android.paymentelement.confirmation.intent.b_2
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.paymentdatacollection.ach.g
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import composecontent.ComposeContentLambda
import finance.iris.autopilot.R
import finance.iris.autopilot.common.StringsKt
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeNodeHelpers
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt
import finance.iris.autopilot.presentation.common.image.BackgroundColorBlurKt
import finance.iris.autopilot.presentation.common.image.CachedImageLoaderKt
import finance.iris.autopilot.presentation.common.sheet.ListItemsBottomSheetKt
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt
import finance.iris.autopilot.presentation.common.warning.ErrorDialogKt
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumContentLambda
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.PremiumBackgroundViewKt
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectActionHandler
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewKt
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.composable.OAuthStateContentKt
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthState
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.KycChooseBrokerDealerBottomSheetKt
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewKt
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionCallback
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.state.ReferralAttributionState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailScreenKt
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.InviteContactAction
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.InviteViewKt
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable.FriendsListKt
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState
import finance.iris.autopilot.presentation.screens.profile.journey.composable.StepJourneyBottomSheetKt
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.composable.InfoRowKt
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.state.ReviewRecurringInvestmentState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.APFontKt
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.BrokerNameKt
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget
import kotlin.collections.CollectionsKt
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content lambda shared by several screens; [variant] selects which content is rendered
 * and the captured values are read back from the generic fields.
 */
class ScreenContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 13 pick a numbered branch, and anything else falls
     * through to PortfoliosWidget.renderContent. Three constructors hard-code 0, 3 or 13, and the
     * other three take it from their last Int parameter. It is written once per instance and never
     * changed afterwards.
     */
    @JvmField
    val variant: Int
    /**
     * These six slots carry the captured values, and their meaning depends on variant. In variant
     * 0, for example, third holds the portfolio title and fourth the action callback, while in
     * variant 3 first holds the list and second the title. A value placed in the wrong slot is
     * only detected when the cast in invoke throws ClassCastException, or fails on null for a
     * non-null target type.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val third: Any?
    @JvmField
    val sixth: Any?

    constructor(
        state: ReviewRecurringInvestmentState,
        startDate: String,
        onAction: Function1<*, *>,
        portfolio: InvestmentPortfolio?,
        portfolioTitle: String,
        brokerName: BrokerName?
    ) {
        // The slot order here differs from the parameter order: portfolioTitle goes to third and
        // onAction to fourth. Branch 0 of invoke reads them back from exactly these slots, so both
        // places must be changed together.
        variant = 0
        first = state
        second = startDate
        fourth = onAction
        fifth = portfolio
        third = portfolioTitle
        sixth = brokerName
    }

    /**
     * Dispatches on variant. The inline branches read p2 as an Int of flag bits and gate their
     * work on composer.r. The forwarding branches never read p2 and pass a constant through
     * RecomposeScopeImplKt.a instead. Every numbered branch returns Unit. The else branch returns
     * whatever PortfoliosWidget.renderContent returns and passes it the six slots plus p1 and p2
     * unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        // skipFlag is never reassigned and is read only in branch 11. There it makes the second
        // argument of composer.r equal to the plain (intValue and 3) != 2 test used by the other
        // inline branches.
        val skipFlag = false
        when (variant) {
            0 -> {
                // These casts depend on the layout written by the variant 0 constructor. A null in
                // first, second, third or fourth, or a value of another type in any slot, makes
                // the cast throw before any node is emitted.
                val state = first as ReviewRecurringInvestmentState
                val startDate = second as String
                val onAction = fourth as Function1<*, *>
                // portfolio and brokerName are cast to nullable types, so null is accepted here.
                // The image URL, logo and broker text below then fall back to their defaults.
                val portfolio = fifth as InvestmentPortfolio?
                val portfolioTitle = third as String
                val brokerName = sixth as BrokerName?
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Both arguments come from the low bits of p2. For p2 = 2 they are 0 and false,
                // for p2 = 3 they are 1 and true, and for p2 = 0 they are 0 and true. When
                // composer.r returns false, only composer.I runs, and nothing else in this branch
                // is emitted.
                if (composer.r(intValue and 1, (intValue and 3) != 2)) {
                    val modifierCompanion = Modifier.d0
                    val top = Arrangement.d
                    val start = Alignment.Companion.n
                    // For each layout, the policy, the hash of composer.n(), the map from
                    // composer.p() and the modifier are gathered before the node is opened, then
                    // passed to Updater after it. The same sequence repeats for the header row,
                    // the info column and the broker row below.
                    val columnPolicy = ColumnKt.a(top, start, composer, 0)
                    val hashCode = composer.n().hashCode()
                    val localMap = composer.p()
                    val columnModifier = ComposedModifierKt.c(composer, modifierCompanion)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If composer.k() returns null, the branch calls ComposablesKt.c and then
                    // throws NullPointerException, so no node is opened. The same guard comes
                    // before each of the four node openings in this branch.
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    // Each opening is F followed by either H with the node factory or q, chosen by
                    // composer.g, and each is paired with one later t call. This branch opens four
                    // nodes and makes four t calls: three after the broker text and one at the
                    // very end. Adding or removing a nested layout means keeping those counts
                    // equal.
                    composer.F()
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    // The four ComposeUiNode companion values captured here are reused by every
                    // nested row and column in this branch, so they are read only once per
                    // invocation.
                    val setMeasurePolicy = ComposeUiNode.Companion.g
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.f
                    Updater.d(composer, localMap, setLocalMap)
                    val setHash = ComposeUiNode.Companion.j
                    Updater.a(composer, hashCode, setHash)
                    val nodeUpdate = ComposeUiNode.Companion.k
                    Updater.c(composer, nodeUpdate)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, columnModifier, setModifier)
                    val columnScope = ColumnScopeInstance.a
                    val headlineStyle = APFont.headline
                    val titleWeight = FontWeight.g
                    val titleStyle = TextStyle.c(headlineStyle, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0L, null, null, 16777211)
                    // The value 24 is shared by the title, the subtitle, the header row, the
                    // description and the confirm button modifier. Changing it moves all of them
                    // together.
                    val horizontalPadding = 24f
                    TextKt.c("Confirm Order", PaddingKt.h(PaddingKt.h(modifierCompanion, horizontalPadding, 0.0f, 2), 0.0f, 12f, 1), 0L, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 131068)
                    val subtitleStyle = APFont.subtitle
                    val subtitleWeight = FontWeight.e
                    val recurringStyle = TextStyle.c(subtitleStyle, 0L, 0L, subtitleWeight, null, null, 0L, null, 0, 0L, null, null,
                        16777211)
                    TextKt.c("Recurring Investment", PaddingKt.h(modifierCompanion, horizontalPadding, 0.0f, 2), 0L, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, recurringStyle, composer, 54, 0, 131068)
                    // The header row gets 56 and 40 through PaddingKt.j, then the shared 24
                    // through PaddingKt.h. It holds the portfolio image followed by the column
                    // with the title and broker line.
                    val rowModifier = PaddingKt.h(PaddingKt.j(modifierCompanion, 0.0f, 56f, 0.0f, 40f, 5), horizontalPadding, 0.0f, 2)
                    val centerVertically = Alignment.Companion.l
                    val startArrangement = Arrangement.b
                    val rowPolicy = RowKt.a(startArrangement, centerVertically, composer, 48)
                    val rowHash = composer.n().hashCode()
                    val rowLocalMap = composer.p()
                    val rowNodeModifier = ComposedModifierKt.c(composer, rowModifier)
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
                    Updater.d(composer, rowLocalMap, setLocalMap)
                    ComposeNodeHelpers.applyCompositeKeyHash(rowHash, composer, setHash, composer, nodeUpdate)
                    Updater.d(composer, rowNodeModifier, setModifier)
                    val rowScope = RowScopeInstance.a
                    // Every link in this chain is null-safe. A missing portfolio, inner portfolio,
                    // master portfolio or URL therefore gives CachedImageLoader an empty string
                    // rather than throwing.
                    val profileImageUrl = portfolio?.portfolio?.autopilotMasterPortfolio?.profileImageUrl
                    CachedImageLoaderKt.CachedImageLoader(profileImageUrl ?: "",
                        ComposeNodeHelpers.clipImage(SizeKt.p(modifierCompanion, 46f)), null, null,
                        null, null, 0, null, null, composer, 0, 1020)
                    // The info column's modifier applies the padding_medium dimension through
                    // PaddingKt.j and is then passed to rowScope.a with 1.0f and true.
                    val infoModifier = rowScope.a(PaddingKt.j(modifierCompanion,
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                        0.0f, 0.0f, 0.0f, 14), 1.0f, true)
                    val infoPolicy = ColumnKt.a(top, start, composer, 0)
                    val infoHash = composer.n().hashCode()
                    val infoLocalMap = composer.p()
                    val infoNodeModifier = ComposedModifierKt.c(composer, infoModifier)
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
                    Updater.d(composer, infoPolicy, setMeasurePolicy)
                    Updater.d(composer, infoLocalMap, setLocalMap)
                    ComposeNodeHelpers.applyCompositeKeyHash(infoHash, composer, setHash, composer, nodeUpdate)
                    Updater.d(composer, infoNodeModifier, setModifier)
                    // The title shows the portfolioTitle slot exactly as passed in. It uses the
                    // subtitle style with titleWeight, whereas the Recurring Investment line above
                    // uses subtitleWeight.
                    TextKt.c(portfolioTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(subtitleStyle, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0L, null, null, 16777211),
                        composer, 0, 0, 131070)
                    val brokerRowPolicy = RowKt.a(startArrangement, centerVertically, composer, 48)
                    val brokerRowHash = composer.n().hashCode()
                    val brokerRowLocalMap = composer.p()
                    val brokerRowModifier = ComposedModifierKt.c(composer, modifierCompanion)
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
                    Updater.d(composer, brokerRowPolicy, setMeasurePolicy)
                    Updater.d(composer, brokerRowLocalMap, setLocalMap)
                    ComposeNodeHelpers.applyCompositeKeyHash(brokerRowHash, composer, setHash, composer, nodeUpdate)
                    Updater.d(composer, brokerRowModifier, setModifier)
                    // The logo resource comes from converting brokerName to an InstitutionDisplay.
                    // When brokerName is null, or the chain yields null, the elvis falls back to a
                    // fixed drawable from R, so the painter call always gets a resource id.
                    val logoRes = brokerName?.let { BrokerNameKt.toInstitutionDisplay(it) }?.logo
                        ?: R.drawable.robinhood_logo
                    val painter = PainterResources_androidKt.a(logoRes, composer, 0)
                    val fit = ContentScale.Companion.c
                    ImageKt.a(painter, null,
                        ClipKt.a(SizeKt.p(modifierCompanion,
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)),
                            RoundedCornerShapeKt.a), null, fit, 0.0f, null, composer, 24632, 104)
                    SpacerKt.a(composer, SizeKt.u(modifierCompanion, 8f))
                    // The broker text is read from the portfolio's nested brokerName, not from the
                    // brokerName slot that chose the logo. With a null portfolio the text is empty
                    // even though a logo is still drawn.
                    val brokerDisplayName = portfolio?.portfolio?.brokerName?.name
                    val brokerText = brokerDisplayName ?: ""
                    val captionStyle = TextStyle.c(APFont.caption, 0L, 0L, subtitleWeight, null, null, 0L, null, 0, 0L, null, null,
                        16777211)
                    TextKt.c(brokerText, null, APColor.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 0, 0, 131066)
                    // These three t calls pair with the broker row, the info column and the header
                    // row, in the reverse of the order they were opened.
                    composer.t()
                    composer.t()
                    composer.t()
                    // The amount is concatenated after a dollar sign with no formatting. An amount
                    // of 50 shows as $50, and whatever string form the value has appears verbatim.
                    InfoRowKt.InfoRow("Amount", "\$" + state.amount, composer, 6)
                    val interval = state.interval
                    // A null interval or a null rawValue gives an empty string for Frequency
                    // instead of a placeholder. Start Date shows the startDate slot unchanged.
                    val frequency = interval?.rawValue?.let { StringsKt.capitalizeFirstChar(it) }
                    InfoRowKt.InfoRow("Frequency", frequency ?: "", composer, 6)
                    InfoRowKt.InfoRow("Start Date", startDate, composer, 6)
                    SpacerKt.a(composer, columnScope.a(modifierCompanion, 1.0f, true))
                    // The description comes from the desc_recurring_investment string resource, so
                    // its wording is edited in resources rather than here.
                    val description = StringResources_androidKt.d(composer, R.string.desc_recurring_investment)
                    val descriptionStyle = APFont.description
                    val descriptionColor = APColor.descriptionText
                    val centerAlign = TextAlign.e
                    TextKt.c(description, PaddingKt.h(modifierCompanion, horizontalPadding, 0.0f, 2), descriptionColor, 0L, null, 0L, null, TextAlign(centerAlign), 0L, 0,
                        false, 0, 0, null, descriptionStyle, composer, 48, 0, 130040)
                    // The confirm and dismiss callbacks both wrap the same onAction and differ
                    // only in the tags 6 and 7 given to CallbackLambda. A new wrapper is built
                    // only when composer.P(onAction) returns true or composer.A() returns
                    // Composer.Companion.b; otherwise the value from composer.A() is passed on.
                    val confirmChanged = composer.P(onAction)
                    var onConfirmClick = composer.A()
                    if (confirmChanged || onConfirmClick === Composer.Companion.b) {
                        onConfirmClick = CallbackLambda(onAction, 6)
                        composer.s(onConfirmClick)
                    }
                    // state.isLoading goes straight into the button. The button's modifier
                    // combines the shared 24 with padding_medium through PaddingKt.g.
                    ThemedButtonKt.ThemedButton("Confirm", onConfirmClick as Function0<*>, ButtonStyle.Regular,
                        PaddingKt.g(horizontalPadding,
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                            modifierCompanion), false, null, null, null, 0L, null, state.isLoading, null, 0.0f, null, composer, 390, 0,
                        15344)
                    // ErrorDialog receives state.error as is, including null, along with the fixed
                    // tag string RecurringInvestmentReviewView. Its dismiss wrapper follows the
                    // same rebuild rule as the confirm wrapper.
                    val error = state.error
                    val dismissChanged = composer.P(onAction)
                    var onDismiss = composer.A()
                    if (dismissChanged || onDismiss === Composer.Companion.b) {
                        onDismiss = CallbackLambda(onAction, 7)
                        composer.s(onDismiss)
                    }
                    ErrorDialogKt.ErrorDialog(error, "RecurringInvestmentReviewView", null, null, onDismiss as Function0<*>, composer, 0)
                    // Pairs with the outer column opened at the top of this branch and closes the
                    // count of four.
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
            1 -> {
                // Branch 1 reads the slots in the order first, fourth, second, third, fifth,
                // sixth. That is the order in which the constructor with four function parameters
                // writes its arguments, so LinkContentKt.h receives them in that constructor's
                // parameter order.
                val account = first as LinkAccount
                val function = fourth as Function1<*, *>
                val function1 = second as Function1<*, *>
                val function2 = third as Function1<*, *>
                val function3 = fifth as Function1<*, *>
                val function4 = sixth as Function0<*>
                val composer = p1 as Composer
                LinkContentKt.h(account, function, function1, function2, function3, function4, composer,
                    RecomposeScopeImplKt.a(1))
                return Unit
            }
            2 -> {
                // The slots are read in plain order first to sixth, and the fourth is cast to a
                // function type. This matches the constructor whose fourth parameter is typed
                // Function.
                val interactor = first as DefaultVerticalModeFormInteractor
                val reporter = second as EventReporter
                val function = third as Function0<*>
                val function1 = fourth as Function0<*>
                val state = fifth as FormActivityStateHelper.State
                val function2 = sixth as Function0<*>
                val composer = p1 as Composer
                FormActivityUIKt.d(interactor, reporter, function, function1, state, function2, composer,
                    RecomposeScopeImplKt.a(1))
                return Unit
            }
            3 -> {
                // The title lives in second and the list in first, as the fixed-variant
                // constructor for 3 writes them. ListItemsBottomSheet therefore receives the
                // arguments in that constructor's parameter order, together with the constant
                // 27649.
                val title = second as String
                val list = first as List<*>
                val function = fourth as Function1<*, *>
                val function1 = third as Function1<*, *>
                val function2 = fifth as Function2<*, *, *>
                val function3 = sixth as Function0<*>
                val composer = p1 as Composer
                ListItemsBottomSheetKt.ListItemsBottomSheet(title, list, function, function1, function2, function3, composer,
                    RecomposeScopeImplKt.a(27649))
                return Unit
            }
            4 -> {
                // Here first must be a MutableState holding an InstitutionConnectState, because
                // state.value is cast to that type three times below. The remaining slots must be
                // the display, view model, navigator, Context and FocusRequester.
                val state = first as MutableState<*>
                val display = second as InstitutionDisplay
                val model = third as InstitutionConnectViewModel
                val navigator = fourth as NavigatorInterface
                val context = fifth as Context
                val requester = sixth as FocusRequester
                val composer = p1 as Composer
                val intValue = p2 as Int
                // This is the same p2 bit test as in branch 0. When it fails, only composer.I
                // runs.
                if (composer.r(intValue and 1, (intValue and 3) != 2)) {
                    val modifierCompanion = Modifier.d0
                    val boxModifier = SizeKt.e(modifierCompanion, 1.0f)
                    val boxPolicy = BoxKt.d(Alignment.Companion.b, false)
                    val hashCode = composer.n().hashCode()
                    val localMap = composer.p()
                    val boxNodeModifier = ComposedModifierKt.c(composer, boxModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If composer.k() is null, the branch throws NullPointerException after
                    // calling ComposablesKt.c. The same guard comes before the column opening
                    // below.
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
                    Updater.d(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.f
                    Updater.d(composer, localMap, setLocalMap)
                    val setHash = ComposeUiNode.Companion.j
                    Updater.a(composer, hashCode, setHash)
                    val nodeUpdate = ComposeUiNode.Companion.k
                    Updater.c(composer, nodeUpdate)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, boxNodeModifier, setModifier)
                    val boxScope = BoxScopeInstance.a
                    val centerHorizontally = Alignment.Companion.o
                    val contentModifier = SizeKt.e(modifierCompanion, 1.0f)
                    val bottomPadding = PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)
                    // standard_margin is passed as the first and third values and padding_medium
                    // as the fourth. The value 0.0f sits in the second position, and 2 is passed
                    // last.
                    val paddedModifier = PaddingKt.j(contentModifier,
                        PrimitiveResources_androidKt.a(composer, R.dimen.standard_margin),
                        0.0f,
                        PrimitiveResources_androidKt.a(composer, R.dimen.standard_margin),
                        bottomPadding, 2)
                    val columnPolicy = ColumnKt.a(Arrangement.d, centerHorizontally, composer, 48)
                    val columnHash = composer.n().hashCode()
                    val columnLocalMap = composer.p()
                    val columnNodeModifier = ComposedModifierKt.c(composer, paddedModifier)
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
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    Updater.d(composer, columnLocalMap, setLocalMap)
                    ComposeNodeHelpers.applyCompositeKeyHash(columnHash, composer, setHash, composer, nodeUpdate)
                    Updater.d(composer, columnNodeModifier, setModifier)
                    val columnScope = ColumnScopeInstance.a
                    // The state is read separately here, again for currentValue, and again for
                    // isConnecting. Each read sees state.value at that point in the branch.
                    val value = state.value as InstitutionConnectState
                    // True only for the initial step when the login method maps to the first branch and the country is not the US
                    val isNonUsLogin: Boolean
                    if (value.showLoginForm) {
                        val step = value.currentStep()
                        if (step is InstitutionConnectStep.Initial) {
                            val loginData = step.loginData
                            val method = loginData.method
                            // The login method's ordinal indexes the WhenMappings array. Only
                            // entry 1 looks at the country, and every other entry falls to false.
                            // For example, an Initial step with entry 1 and isoCode CA gives true,
                            // while the same step with US gives false.
                            isNonUsLogin = when (InstitutionConnectState.WhenMappings.`$SwitchMap$finance$iris$autopilot$presentation$screens$institutionConnect$nativeScreen$state$LoginMethod`[method.ordinal]) {
                                1 -> loginData.country.isoCode != "US"
                                else -> false
                            }
                        } else {
                            isNonUsLogin = false
                        }
                    } else {
                        isNonUsLogin = false
                    }
                    // isNonUsLogin is the first argument to AnimatedContentKt.b. Its content
                    // lambda is g(display, 9) wrapped by ComposableLambdaKt.c.
                    AnimatedContentKt.b(isNonUsLogin, null, null, null, null, null,
                        ComposableLambdaKt.c(-1132748620, composer, g(display, 9)), composer, 1572864, 62)
                    val listModifier = columnScope.a(modifierCompanion, 1.0f, true)
                    // The checks are joined with or, which in Kotlin evaluates every operand, so
                    // each composer.P call runs even after an earlier one returns true. The list
                    // content from a_2 is rebuilt only when this combined result is true or
                    // composer.A() returns Composer.Companion.b.
                    val listChanged = composer.P(state) or composer.P(display) or composer.P(model)
                    var listContent = composer.A()
                    if (listChanged || listContent === Composer.Companion.b) {
                        listContent = a_2(display, model, requester, state, 14)
                        composer.s(listContent)
                    }
                    LazyDslKt.a(listModifier, null, null, false, null, centerHorizontally, null, false, null, listContent as Function1<*, *>, composer,
                        196608, 478)
                    val currentValue = state.value as InstitutionConnectState
                    // The primary and secondary handlers are separate
                    // InstitutionConnectActionHandler constructions. The primary one takes
                    // navigator and the secondary one takes context, and each is checked against
                    // only its own inputs. A new context therefore does not rebuild the primary
                    // handler.
                    val primaryChanged = composer.P(state) or composer.P(model) or composer.C(navigator)
                    var onPrimary = composer.A()
                    if (primaryChanged || onPrimary === Composer.Companion.b) {
                        onPrimary = InstitutionConnectActionHandler(model, navigator, state)
                        composer.s(onPrimary)
                    }
                    val primaryAction = onPrimary as Function0<*>
                    val secondaryChanged = composer.P(state) or composer.P(model) or composer.C(context)
                    var onSecondary = composer.A()
                    if (secondaryChanged || onSecondary === Composer.Companion.b) {
                        onSecondary = InstitutionConnectActionHandler(model, context, state)
                        composer.s(onSecondary)
                    }
                    // The buttons render currentValue, which was read before the handlers were set
                    // up. The t call that follows pairs with the content column.
                    InstitutionConnectViewKt.InstitutionConnectButtons(currentValue, primaryAction, onSecondary as Function0<*>, composer, 8)
                    composer.t()
                    // When isConnecting is true, AnimatedVisibilityKt.f is called with content
                    // from ComposeContentLambda, built from display, context, state, model and tag
                    // 4, after the column's t call. Both paths make one Q call and one K call with
                    // different keys, so the call sequence has the same shape either way.
                    if ((state.value as InstitutionConnectState).isConnecting) {
                        composer.Q(-710792527)
                        AnimatedVisibilityKt.f(true, SizeKt.e(modifierCompanion, 1.0f), null, null, null,
                            ComposableLambdaKt.c(11541370, composer,
                                ComposeContentLambda(display, context, state, model, 4)) as Function3<*, *, *, *>, composer, 196662, 28)
                        composer.K()
                    } else {
                        composer.Q(-708328523)
                        composer.K()
                    }
                    // Pairs with the box opened at the top of branch 4. That gives two openings
                    // and two t calls in this branch.
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
            5 -> {
                val state = first as OAuthState
                val function = second as Function0<*>
                val function1 = third as Function0<*>
                val function2 = fourth as Function0<*>
                val function3 = fifth as Function0<*>
                val function4 = sixth as Function0<*>
                val composer = p1 as Composer
                OAuthStateContentKt.OAuthStateContent(state, function, function1, function2, function3, function4, composer,
                    RecomposeScopeImplKt.a(1))
                return Unit
            }
            6 -> {
                val wrapper = first as ImmutableWrapper
                val text = second as String
                val text1 = third as String
                val function = fourth as Function1<*, *>
                val function1 = fifth as Function1<*, *>
                val function2 = sixth as Function0<*>
                val composer = p1 as Composer
                KycChooseBrokerDealerBottomSheetKt.KycChooseBrokerDealerBottomSheet(wrapper, text, text1, function, function1, function2, composer,
                    RecomposeScopeImplKt.a(7))
                return Unit
            }
            7 -> {
                // sixth must be an ArrayList, not just any List. A plain List in that slot fails
                // this cast, while second, third and fifth only need to be a List.
                val context = first as Context
                val list = second as List<*>
                val list1 = third as List<*>
                val state = fourth as MutableState<*>
                val list2 = fifth as List<*>
                val list3 = sixth as ArrayList<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.r(intValue and 1, (intValue and 3) != 2)) {
                    val modifier = SizeKt.f(Modifier.d0, 1.0f)
                    // All six checks run because or does not short-circuit. b_2 receives the lists
                    // as list, list1, list2, list3, followed by context, state and tag 3, which is
                    // not the slot order.
                    val changed = composer.C(context) or composer.C(list) or composer.C(list1) or composer.P(state) or
                        composer.C(list2) or composer.C(list3)
                    var listContent = composer.A()
                    if (changed || listContent === Composer.Companion.b) {
                        val content = b_2(list, list1, list2, list3, context, state, 3)
                        composer.s(content)
                        listContent = content
                    }
                    // No node is opened in this branch, so it has no t calls. Only the lazy list
                    // call is emitted when composer.r allows it.
                    LazyDslKt.a(modifier, null, null, false, null, null, null, false, null, listContent as Function1<*, *>,
                        composer, 6, 510)
                } else {
                    composer.I()
                }
                return Unit
            }
            8 -> {
                val model = first as EditPaymentViewModel
                val function = fourth as Function1<*, *>
                val function1 = second as Function1<*, *>
                val function2 = third as Function1<*, *>
                val function3 = fifth as Function1<*, *>
                val function4 = sixth as Function1<*, *>
                val composer = p1 as Composer
                EditPaymentViewKt.EditPaymentView(model, function, function1, function2, function3, function4, composer,
                    RecomposeScopeImplKt.a(1))
                return Unit
            }
            9 -> {
                // The slots hold the screen state, a state for the blur color, the view model, a
                // state holding the item list, a further state passed to the item content, and a
                // state holding a Boolean. Each one is read through value at its point of use.
                val state = first as MutableState<*>
                val blurColorState = second as State<*>
                val model = third as ReferralAttributionViewModel
                val itemsState = fourth as State<*>
                val state3 = fifth as State<*>
                val enabledState = sixth as State<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.r(intValue and 1, (intValue and 3) != 2)) {
                    val modifierCompanion = Modifier.d0
                    val fillSize = SizeKt.e(modifierCompanion, 1.0f)
                    // Brush.Companion.d receives the backgroundTop and backgroundBottom colors as
                    // a two-element list. backgroundTop is reused later as the color of the button
                    // text style.
                    val brushCompanion = Brush.a
                    val backgroundTop = APColor.backgroundTop
                    val backgroundBottom = APColor.backgroundBottom
                    val colors = arrayOf(Color(backgroundTop), Color(backgroundBottom))
                    val backgroundModifier = BackgroundKt.a(fillSize,
                        Brush.Companion.d(brushCompanion, CollectionsKt.T(colors), 0.0f, 0.0f, 0, 14), null, 6)
                    val boxPolicy = BoxKt.d(Alignment.Companion.b, false)
                    val hashCode = composer.n().hashCode()
                    val localMap = composer.p()
                    val boxNodeModifier = ComposedModifierKt.c(composer, backgroundModifier)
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
                    Updater.d(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.f
                    Updater.d(composer, localMap, setLocalMap)
                    val setHash = ComposeUiNode.Companion.j
                    Updater.a(composer, hashCode, setHash)
                    val nodeUpdate = ComposeUiNode.Companion.k
                    Updater.c(composer, nodeUpdate)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, boxNodeModifier, setModifier)
                    val boxScope = BoxScopeInstance.a
                    // A free plan draws BackgroundColorBlur with the color from blurColorState and
                    // a brush built from Color.c of black with 0.3 and 0.8. Any other plan draws
                    // PremiumBackgroundView with the team's image URL and title, and both are null
                    // when the team is null. Each path is bracketed by its own Q and K pair.
                    if ((state.value as ReferralAttributionState).plan.isFree()) {
                        composer.Q(347208650)
                        val blurColor = blurColorState.value as Color
                        val black = Color.c
                        val lightShade = Color.c(0.3f, black)
                        val darkShade = Color.c(0.8f, black)
                        val shadeColors = arrayOf(Color(lightShade), Color(darkShade))
                        val gradient = Brush.Companion.b(brushCompanion, CollectionsKt.T(shadeColors), 0L, 0L, 14)
                        BackgroundColorBlurKt.BackgroundColorBlur(blurColor, SizeKt.e(modifierCompanion, 1.0f), 0.0f, gradient, 0, composer, 3120, 20)
                        composer.K()
                    } else {
                        composer.Q(347663172)
                        val team = (state.value as ReferralAttributionState).teamState.team
                        PremiumBackgroundViewKt.PremiumBackgroundView(SizeKt.e(modifierCompanion, 1.0f), team?.companyImageUrl,
                            team?.title, composer, 384, 0)
                        composer.K()
                    }
                    val insetsModifier = WindowInsetsPadding_androidKt.b(WindowInsetsPadding_androidKt.d(SizeKt.e(modifierCompanion,
                        1.0f)))
                    val top = Arrangement.d
                    val start = Alignment.Companion.n
                    val columnPolicy = ColumnKt.a(top, start, composer, 0)
                    val columnHash = composer.n().hashCode()
                    val columnLocalMap = composer.p()
                    val columnNodeModifier = ComposedModifierKt.c(composer, insetsModifier)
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
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    Updater.d(composer, columnLocalMap, setLocalMap)
                    ComposeNodeHelpers.applyCompositeKeyHash(columnHash, composer, setHash, composer, nodeUpdate)
                    Updater.d(composer, columnNodeModifier, setModifier)
                    val columnScope = ColumnScopeInstance.a
                    val backColor: Long
                    // The back button color depends on the item count. Exactly one item gives
                    // Color.m. Zero items, or two or more, give Color.g, the same value used for
                    // the title text color.
                    if ((itemsState.value as List<*>).size == 1) {
                        backColor = Color.m
                    } else {
                        backColor = Color.g
                    }
                    // The back and continue callbacks are ReferralAttributionCallback with tags 0
                    // and 1. Each is rebuilt only when composer.C(model) returns true or
                    // composer.A() returns Composer.Companion.b.
                    val backChanged = composer.C(model)
                    var onBack = composer.A()
                    if (backChanged || onBack === Composer.Companion.b) {
                        onBack = ReferralAttributionCallback(model, 0)
                        composer.s(onBack)
                    }
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackButton(backColor, modifierCompanion, false, onBack as Function0<*>, composer, 48, 4)
                    // The content column combines padding_large, passed to PaddingKt.h, with
                    // columnScope.a(1.0f, true). padding_large is then passed again as the fourth
                    // value of PaddingKt.j.
                    val contentModifier = PaddingKt.j(columnScope.a(SizeKt.f(PaddingKt.h(modifierCompanion,
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_large),
                        0.0f, 2), 1.0f), 1.0f, true), 0.0f, 0.0f, 0.0f,
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_large),
                        7)
                    val contentPolicy = ColumnKt.a(top, start, composer, 0)
                    val contentHash = composer.n().hashCode()
                    val contentLocalMap = composer.p()
                    val contentNodeModifier = ComposedModifierKt.c(composer, contentModifier)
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
                    Updater.d(composer, contentPolicy, setMeasurePolicy)
                    Updater.d(composer, contentLocalMap, setLocalMap)
                    ComposeNodeHelpers.applyCompositeKeyHash(contentHash, composer, setHash, composer, nodeUpdate)
                    Updater.d(composer, contentNodeModifier, setModifier)
                    // The blocks are separated by spacers of 12, then padding_medium through
                    // ComposeNodeHelpers.dimenSpacer, then 48 and 8. These keep the title,
                    // subtitle, animated list and button apart.
                    SpacerKt.a(composer, SizeKt.h(modifierCompanion, 12f))
                    val titleModifier = SizeKt.f(modifierCompanion, 1.0f)
                    val displayStyle = APFont.display
                    val titleWeight = FontWeight.n
                    val white = Color.g
                    val centerAlign = TextAlign.e
                    TextKt.c("Who Brought You to This Portfolio?", titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        APFontKt.`reduceLetterSpacingBy$default`(TextStyle.c(displayStyle, white, 0L, titleWeight, null, null, 0L, null,
                            centerAlign, 0L, null, null, 16744442), 0.0f, 1, null), composer, 54, 0, 131068)
                    ComposeNodeHelpers.dimenSpacer(R.dimen.padding_medium,
                        composer, modifierCompanion, composer)
                    val subtitleModifier = SizeKt.f(modifierCompanion, 1.0f)
                    val bodyStyle = APFont.body
                    val bodyWeight = FontWeight.d
                    TextKt.c("Can you please share who led you to this portfolio?", subtitleModifier, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        APFontKt.`reduceLetterSpacingBy$default`(TextStyle.c(bodyStyle, Color.c(0.6f, white), 0L, bodyWeight, null,
                            null, 0L, null, centerAlign, 0L, null, null, 16744442), 0.0f, 1, null), composer, 54, 0, 131068)
                    SpacerKt.a(composer, SizeKt.h(modifierCompanion, 48f))
                    // The target passed to AnimatedContentKt.b is derived from the items list
                    // through CollectionsKt.Q. The content comes from CongratsPremiumContentLambda
                    // with columnScope, the fifth-slot state, model, state and tag 5.
                    AnimatedContentKt.b(CollectionsKt.Q(itemsState.value as List<*>),
                        SizeKt.f(columnScope.a(modifierCompanion, 1.0f, true), 1.0f), null, null, null, null,
                        ComposableLambdaKt.c(-956091771, composer,
                            CongratsPremiumContentLambda(columnScope,
                                state3, model, state, 5)), composer, 1572864, 60)
                    SpacerKt.a(composer, SizeKt.h(modifierCompanion, 8f))
                    val buttonLabel: String
                    // Continue is shown only when the list has at most one item and hasNextStep is
                    // true. For example, zero items with hasNextStep gives continue_button, while
                    // two items, or hasNextStep false, give lbl_finish.
                    if ((itemsState.value as List<*>).size <= 1 && (state.value as ReferralAttributionState).hasNextStep) {
                        composer.Q(1427874448)
                        buttonLabel = StringResources_androidKt.d(composer, R.string.continue_button)
                        composer.K()
                    } else {
                        composer.Q(1427983413)
                        buttonLabel = StringResources_androidKt.d(composer, R.string.lbl_finish)
                        composer.K()
                    }
                    val buttonStyle = ButtonStyle.Regular
                    val buttonTextStyle = APFontKt.`reduceLetterSpacingBy$default`(TextStyle.c(APFont.caption, backgroundTop, 0L,
                        FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777210), 0.0f, 1, null)
                    // enabledState must hold a Boolean, otherwise this cast throws. The value is
                    // passed straight to ThemedButton's enabled argument.
                    val enabled = enabledState.value as Boolean
                    val buttonModifier = TestTagKt.a(modifierCompanion, "CONTINUE_BUTTON")
                    val continueChanged = composer.C(model)
                    var onContinue = composer.A()
                    if (continueChanged || onContinue === Composer.Companion.b) {
                        onContinue = ReferralAttributionCallback(model, 1)
                        composer.s(onContinue)
                    }
                    ThemedButtonKt.ThemedButton(buttonLabel, onContinue as Function0<*>, buttonStyle, buttonModifier, enabled, Color(white), null, null,
                        0L, buttonTextStyle, false, null, 0.0f, null, composer, 200064, 0, 15808)
                    // These three t calls pair with the inner content column, the outer column and
                    // the box, in that order.
                    composer.t()
                    composer.t()
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
            10 -> {
                // Slots are read as first, fourth, second, third, fifth, sixth, the same order
                // used in branches 1 and 8. sixth must be a SubscriptionDetailViewModel and fifth
                // a zero-argument function.
                val function = first as Function0<*>
                val function1 = fourth as Function1<*, *>
                val function2 = second as Function1<*, *>
                val function3 = third as Function1<*, *>
                val function4 = fifth as Function0<*>
                val model = sixth as SubscriptionDetailViewModel
                val composer = p1 as Composer
                SubscriptionDetailScreenKt.SubscriptionDetailScreen(function, function1, function2, function3, function4, model, composer,
                    RecomposeScopeImplKt.a(1))
                return Unit
            }
            11 -> {
                val state = first as ContactsPermissionState
                val model = second as RewardsAndFriendsViewModel
                val state1 = third as MutableState<*>
                val scope = fourth as CoroutineScope
                val context = fifth as Context
                val function = sixth as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Because skipFlag is false, this condition equals the (intValue and 3) != 2 test
                // used in the other inline branches.
                if (composer.r(intValue and 1, if ((intValue and 3) != 2) true else skipFlag)) {
                    val changed = composer.C(model) or composer.P(state1) or composer.C(scope) or composer.C(context)
                    var onInvite = composer.A()
                    if (changed || onInvite === Composer.Companion.b) {
                        // InviteContactAction is built from model, scope, state1 and context. It
                        // is rebuilt when any of those four checks returns true, and all four
                        // checks run because or does not short-circuit.
                        onInvite = InviteContactAction(model,
                            scope, state1, context)
                        composer.s(onInvite)
                    }
                    // The permission state and the sixth-slot function go straight to InviteView.
                    // Only the invite action is wrapped.
                    InviteViewKt.InviteView(state, onInvite as Function1<*, *>, function, null, composer, 0)
                } else {
                    composer.I()
                }
                return Unit
            }
            12 -> {
                // The slots are read in plain order first to sixth, and sixth must be a Modifier.
                // p2 is ignored here, and 196609 is passed to RecomposeScopeImplKt.a.
                val state = first as ContactsPermissionState
                val wrapper = second as ImmutableWrapper
                val list = third as List<*>
                val function = fourth as Function1<*, *>
                val function1 = fifth as Function1<*, *>
                val modifier = sixth as Modifier
                val composer = p1 as Composer
                FriendsListKt.FriendsList(state, wrapper, list, function, function1, modifier, composer,
                    RecomposeScopeImplKt.a(196609))
                return Unit
            }
            13 -> {
                // Reading first, fifth, sixth, second, third and fourth undoes the layout of the
                // fixed-variant constructor for 13. StepJourneyBottomSheet therefore gets that
                // constructor's arguments in parameter order, together with the constant 49.
                val function = first as Function0<*>
                val function1 = fifth as Function4<*, *, *, *, *>
                val list = sixth as List<*>
                val text = second as String
                val text1 = third as String
                val function2 = fourth as Function1<*, *>
                val composer = p1 as Composer
                StepJourneyBottomSheetKt.StepJourneyBottomSheet(function, function1, list, text, text1, function2, composer,
                    RecomposeScopeImplKt.a(49))
                return Unit
            }
            else -> return PortfoliosWidget.renderContent(first as PortfoliosWidget, second as Context, third as State<*>, fourth as MutableState<*>,
                fifth as MutableIntState, sixth as MutableState<*>, p1 as Composer, p2 as Int)
        }
    }

    /**
     * Stores the six values in parameter order and takes variant from the last Int. Branches 4, 7,
     * 9 and 11 and the PortfoliosWidget fallback read their slots positionally and expect a
     * non-function fourth value, which fits this layout.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, i: Int) {
        variant = i
        first = o
        second = o1
        third = o2
        fourth = o3
        fifth = o4
        sixth = o5
    }

    /**
     * Uses the same positional layout as the generic constructor, except that the fourth value is
     * typed Function. variant is taken from i1, the last Int parameter.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, function: Function<*>, o3: Any?, o4: Any?, i: Int, i1: Int) {
        variant = i1
        first = o
        second = o1
        third = o2
        fourth = function
        fifth = o3
        sixth = o4
    }

    /**
     * Writes the four function parameters to fourth, second, third and fifth, and the last object
     * to sixth, with variant from i1. Branches 1, 8 and 10 read those slots in this order, so
     * their callees receive the arguments in constructor parameter order.
     */
    constructor(
        o: Any?,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        function2: Function1<*, *>,
        function3: Function<*>,
        o1: Any?,
        i: Int,
        i1: Int
    ) {
        variant = i1
        first = o
        fourth = function
        second = function1
        third = function2
        fifth = function3
        sixth = o1
    }

    constructor(
        title: String,
        list: List<*>,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        function2: Function2<*, *, *>,
        function3: Function0<*>,
        i: Int
    ) {
        // Fixes variant at 3 and swaps the usual positions of the first two values: title goes to
        // second and list to first, matching the reads in branch 3.
        variant = 3
        second = title
        first = list
        fourth = function
        third = function1
        fifth = function2
        sixth = function3
    }

    constructor(
        function: Function0<*>,
        function1: Function4<*, *, *, *, *>,
        list: List<*>,
        text: String,
        text1: String,
        function2: Function1<*, *>,
        i: Int
    ) {
        // Fixes variant at 13. function2 goes to fourth, text and text1 to second and third, and
        // list to sixth, which branch 13 reads back in this constructor's parameter order.
        variant = 13
        first = function
        fifth = function1
        sixth = list
        second = text
        third = text1
        fourth = function2
    }
}
