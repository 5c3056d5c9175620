/*
 * Renders ten different Compose bodies from one Function3 class, picked by the kind field in
 * invoke. The bodies are a decorated navigation entry, a confirmation sheet with action buttons,
 * an agreement-linking sheet, broker selection content, a risk-tolerance mismatch sheet, a
 * performance stat, a portfolio sheet header, a holdings section, a subscription pricing sheet and
 * a list-picker sheet. The six untyped fields hold each body's captured values and are cast back
 * inside the chosen branch, so the slot order used at construction must match the order that
 * branch reads. The four secondary constructors fix that order for kinds 3, 1, 0 and 9; the other
 * kinds rely on the primary constructor. Every body reads the composer from p2 and an int from p3,
 * always returns Unit, and runs only composer.I() when composer.r returns false.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")

package androidx.navigation3.runtime

import android.content.Context
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.icons.filled.CloseKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.domain.full.models.user.InstitutionAgreement
import finance.iris.autopilot.domain.full.usecase.cache.ComposeOutlines
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt
import finance.iris.autopilot.presentation.common.modifiers.ClickListenerKt
import finance.iris.autopilot.presentation.common.screen.APBlurContentKt
import finance.iris.autopilot.presentation.common.screen.APDividerKt
import finance.iris.autopilot.presentation.common.warning.ConfirmationActionClick
import finance.iris.autopilot.presentation.common.warning.ConfirmationDialogAction
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.OpenAgreementAction
import finance.iris.autopilot.presentation.screens.delegate.state.PilotStateUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.CloseSheetAction
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.LPOAAccountLinkingBottomSheetKt
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.BrokerConfirmAction
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.BrokerSelectAction
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.KycChooseBrokerDealerBottomSheetKt
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.BlurButtonContent
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.review.composable.BoundCallback
import finance.iris.autopilot.presentation.screens.kyc.review.composable.SheetCloseAction
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.DismissCallback
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.HoldingsData
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PageScrollState
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PerformanceStatKt
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioListContent
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioOptionsContentKt
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.StatClickAction
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.TitleProvider
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.AUMFeeBottomSheetKt
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.HideSheetAction
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.isMoreConservativeThan
import finance.iris.autopilot.utils.domainHelper.toDisplayRiskLabel
import kotlinx.coroutines.CoroutineScope
import strings.StringOutlines

/**
 * Composable bodies sharing one [Function3]; [kind] selects which body runs and
 * how the six captured values are read.
 */
class a_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 3 and swaps selected and onSelect on the way in, so third holds onSelect and
     * fourth holds selected, which is the order branch 3 casts them back in; a mismatch would
     * throw ClassCastException at the first invoke, not here.
     */
    constructor(
        brokers: ImmutableWrapper<*>,
        scope: CoroutineScope,
        selected: MutableState<*>,
        onSelect: Function1<*, *>,
        onDismiss: Function0<*>,
        search: MutableState<*>,
    ) : this(brokers, scope, onSelect, selected, onDismiss, search, 3)

    /**
     * Builds kind 1: title and message stay in first and second, scope and sheetState move up to
     * third and fourth, and actions lands in fifth, matching the casts in branch 1.
     */
    constructor(
        title: String,
        message: String,
        actions: List<*>,
        scope: CoroutineScope,
        sheetState: SheetState,
        onDismiss: Function0<*>,
    ) : this(title, message, scope, sheetState, actions, onDismiss, 1)

    /**
     * Builds kind 0 with key and removed swapped, so second is the removed set and third is the
     * key; branch 0 reads third without a cast, so any key value, null included, passes through.
     */
    constructor(
        entries: Set<*>,
        key: Any?,
        removed: Set<*>,
        state: MutableState<*>,
        decorators: List<*>,
        entry: NavEntry<*>,
    ) : this(entries, removed, key, state, decorators, entry, 0)

    /**
     * Builds kind 9, which no when branch names, so invoke routes it to the else body; itemContent
     * goes into fourth and items into fifth, the order the else body casts them in.
     */
    constructor(
        onClose: Function1<*, *>,
        title: String,
        message: String,
        items: List<*>,
        itemContent: Function4<*, *, *, *, *>,
        onItemSelected: Function1<*, *>,
    ) : this(onClose, title, message, itemContent, items, onItemSelected, 9)

    /**
     * Runs for kind 6 only, with p1 as the outer modifier. It nests a column, a padded container,
     * a header row holding a text column and a chevron, then either a portfolio list or a single
     * broker row, and ends with a divider. portfolio may be null, and every read goes through a
     * safe call except the one guarded by a non-null pending amount.
     */
    private fun buildPortfolioSheetHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The header row modifier is built on top of titleModifier, so whatever the caller puts in
        // it applies to the whole header row, not to the title text alone.
        val titleModifier = first as Modifier
        val pilotState = second as PilotStateUiState
        // A null portfolio still renders: the title falls back to "You already have this
        // portfolio", both status flags are false, the value text is empty, the name is empty and
        // the logo falls back to tab_landing.
        val portfolio = third as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?
        val onPortfolioSelected = fourth as Function1<*, *>
        // Invoked by clicks on the chevron through ClickableKt.e; this method never changes
        // expansion itself.
        val onToggle = fifth as Function0<*>
        // Input of the chevron rotation object: when composer.P reports a change in this State,
        // the rotation object is rebuilt.
        val expansion = sixth as State<*>
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        var changed = p3 as Int
        // When both bits of mask 6 are clear, one of them is set from composer.P(modifier): 4 when
        // it returns true, 2 otherwise. Example: p3 = 0 and P true gives changed = 4; p3 = 2 skips
        // this step because 2 and 6 is not zero.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.P(modifier)) 4 else 2
        }
        // The second argument is false only when changed and 0x13 equals 18 exactly. Example:
        // changed = 4 gives 0, so true; changed = 18 gives 18, so false. Bit 1 is passed on
        // separately as the first argument.
        if (composer.r(changed and 1, (changed and 0x13) != 18)) {
            val top = Arrangement.d
            val start = Alignment.Companion.n
            val columnPolicy = ColumnKt.a(top, start, composer, 0)
            // keyHash, localMap and materialized are taken before the node sequence below and
            // written by the Updater calls after it; inner blocks repeat the same three reads with
            // their own modifiers.
            val keyHash = composer.n().hashCode()
            val localMap = composer.p()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            // The same null check on composer.k() comes before every layout block in this class,
            // with ComposablesKt.c() called when it is null.
            if (composer.k() == null) {
                ComposablesKt.c()
            }
            // Each composer.F() here is matched later by one composer.t(), innermost first. In
            // this method they close after the title text, after the value text, after the
            // chevron, after the single row, after the list-or-row choice and after the divider.
            // Adding or removing a block means keeping that pairing.
            composer.F()
            // composer.g() picks composer.H(factory) or composer.q(); every block in this class
            // makes the same choice with the same factory.
            if (composer.g()) {
                composer.H(factory)
            } else {
                composer.q()
            }
            // The five setter objects are read once here and reused by every nested block in this
            // method, always in the order policy, locals, key hash, key-hash check, modifier.
            val setPolicy = ComposeUiNode.Companion.g
            Updater.d(composer, columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.Companion.f
            Updater.d(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            Updater.a(composer, keyHash, setKeyHash)
            val checkKeyHash = ComposeUiNode.Companion.k
            Updater.c(composer, checkKeyHash)
            val setModifier = ComposeUiNode.Companion.d
            Updater.d(composer, materialized, setModifier)
            val base = Modifier
            // Built from the plain Modifier rather than p1, so the caller's modifier reaches only
            // the outer column, while the container's background, full width and padding come from
            // fixed values and dimen resources.
            val containerModifier = PaddingKt.j(
                PaddingKt.h(
                    SizeKt.f(BackgroundKt.b(base, Color.g, RectangleShapeKt.a), 1.0f),
                    PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), 0.0f, 2
                ),
                0.0f, 0.0f, 0.0f,
                PrimitiveResources_androidKt.a(composer, R.dimen.padding_extra_large), 7
            )
            val centerHorizontally = Alignment.Companion.p
            val containerPolicy = ColumnKt.a(Arrangement.e, centerHorizontally, composer, 54)
            val containerKeyHash = composer.n().hashCode()
            val containerLocals = composer.p()
            val containerMaterialized = ComposedModifierKt.c(composer, containerModifier)
            if (composer.k() == null) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.H(factory)
            } else {
                composer.q()
            }
            Updater.d(composer, containerPolicy, setPolicy)
            Updater.d(composer, containerLocals, setLocals)
            // ComposeOutlines.updateCompositeKeyHash takes the hash together with both key-hash
            // setters, doing in one call what the outermost block does with separate Updater.a and
            // Updater.c calls.
            ComposeOutlines.updateCompositeKeyHash(containerKeyHash, composer, setKeyHash, composer, checkKeyHash)
            Updater.d(composer, containerMaterialized, setModifier)
            // Starts from titleModifier, as noted on the field, with padding_small added before
            // SizeKt.f.
            val headerModifier = SizeKt.f(
                PaddingKt.j(
                    titleModifier, 0.0f, 0.0f, 0.0f,
                    PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 7
                ),
                1.0f
            )
            val centerVertically = Alignment.Companion.l
            val headerPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 48)
            val headerKeyHash = composer.n().hashCode()
            val headerLocals = composer.p()
            val headerMaterialized = ComposedModifierKt.c(composer, headerModifier)
            if (composer.k() == null) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.H(factory)
            } else {
                composer.q()
            }
            Updater.d(composer, headerPolicy, setPolicy)
            Updater.d(composer, headerLocals, setLocals)
            ComposeOutlines.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, checkKeyHash)
            Updater.d(composer, headerMaterialized, setModifier)
            val textColumnModifier = RowScopeInstance.a(
                PaddingKt.j(
                    base, 0.0f,
                    PrimitiveResources_androidKt.a(composer, R.dimen.padding_extra_large), 0.0f,
                    0.0f, 13
                ),
                1.0f, true
            )
            val textColumnPolicy = ColumnKt.a(top, start, composer, 0)
            val textColumnKeyHash = composer.n().hashCode()
            val textColumnLocals = composer.p()
            val textColumnMaterialized = ComposedModifierKt.c(composer, textColumnModifier)
            if (composer.k() == null) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.H(factory)
            } else {
                composer.q()
            }
            Updater.d(composer, textColumnPolicy, setPolicy)
            Updater.d(composer, textColumnLocals, setLocals)
            ComposeOutlines.updateCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer, checkKeyHash)
            Updater.d(composer, textColumnMaterialized, setModifier)
            // The title row spaces its icon and text by 6f, a fixed value that does not follow the
            // dimen resources used elsewhere.
            val titleSpacing = Arrangement.h(6f)
            val titleRowModifier = PaddingKt.j(
                base, 0.0f, 0.0f, 0.0f,
                PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), 7
            )
            val titleRowPolicy = RowKt.a(titleSpacing, centerVertically, composer, 54)
            val titleRowKeyHash = composer.n().hashCode()
            val titleRowLocals = composer.p()
            val titleRowMaterialized = ComposedModifierKt.c(composer, titleRowModifier)
            if (composer.k() == null) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.H(factory)
            } else {
                composer.q()
            }
            Updater.d(composer, titleRowPolicy, setPolicy)
            Updater.d(composer, titleRowLocals, setLocals)
            ComposeOutlines.updateCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer, checkKeyHash)
            Updater.d(composer, titleRowMaterialized, setModifier)
            val title: String
            // The title has three outcomes, with deletion ranked above a pending deposit. A
            // deleting portfolio with a pending amount of 500 shows "Deleting portfolio"; a
            // non-deleting one with 500 pending shows "Deposit Pending"; no pending amount or a
            // null portfolio shows "You already have this portfolio".
            if (portfolio != null && portfolio.isDeletingPortfolio) {
                title = "Deleting portfolio"
            } else {
                val amount = portfolio?.pendingTransferData?.amount
                title = if (amount != null) "Deposit Pending" else "You already have this portfolio"
            }
            // isDeleting and the pending check repeat the conditions the title uses, so the status
            // icon and the title agree; a change to one rule must be made in both places.
            val isDeleting = portfolio != null && portfolio.isDeletingPortfolio
            val statusAmount = portfolio?.pendingTransferData?.amount
            PortfolioOptionsContentKt.PortfolioStatusIcon(isDeleting, statusAmount != null, composer, 0)
            val subtitle = APFont.subtitle
            val semiBold = FontWeight.n
            val titleStyle = TextStyle.c(
                subtitle, APColor.textPrimary, 0L, semiBold, null, null, 0L, null, 0, 0L, null, null, 16777210
            )
            // The test tag EXPANDABLE_PORTFOLIO_SHEET_TITLE is what UI tests find this title by;
            // renaming it breaks those lookups.
            TextKt.c(
                title, TestTagKt.a(base, "EXPANDABLE_PORTFOLIO_SHEET_TITLE"), 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composer, 48, 0, 131068
            )
            composer.t()
            // A pending amount replaces the total value as the shown figure. Example: 250 pending
            // shows 250 as a localized currency string even when totalValue is larger; with
            // nothing pending totalValue is shown, and a null portfolio or a null conversion
            // result becomes "".
            val pendingAmount = portfolio?.pendingTransferData?.amount
            val noName = ""
            var valueText: String?
            if (pendingAmount == null) {
                valueText = if (portfolio != null) {
                    portfolio.totalValue.localizedCurrencyString()
                } else {
                    null
                }
                if (valueText == null) {
                    valueText = ""
                }
            } else {
                // The non-null assertion is reached only when pendingAmount is non-null, which
                // already needs a non-null portfolio, so it cannot throw here; the amount is read
                // again rather than reusing pendingAmount.
                val transferAmount = portfolio!!.pendingTransferData?.amount
                valueText = transferAmount?.localizedCurrencyString()
                if (valueText == null) {
                    valueText = ""
                }
            }
            val valueAmount = portfolio?.pendingTransferData?.amount
            // The boolean passed here is the same pending check as the title, so the value text
            // and the "Deposit Pending" title switch together.
            PortfolioOptionsContentKt.PortfolioValueText(0, composer, valueText, valueAmount != null)
            composer.t()
            val chevron = PainterResources_androidKt.a(R.drawable.ic_down_chevron, composer, 0)
            val chevronTint = APColor.iconTint
            val expandButtonModifier = TestTagKt.a(base, "expandableButton")
            // Unlike the other cached values in this method, this one has no change check: a new
            // MutableInteractionSource is created only when composer.A() yields
            // Composer.Companion.b, and is then handed to composer.s.
            var interactionSource = composer.A()
            val empty = Composer.Companion.b
            if (interactionSource === empty) {
                interactionSource = InteractionSourceKt.a()
                composer.s(interactionSource)
            }
            // The clickable area gets the test tag expandableButton, onToggle as its action and a
            // padding_large size applied after the click handling.
            val clickableChevron = SizeKt.p(
                ClickableKt.e(
                    expandButtonModifier, interactionSource as MutableInteractionSource, false, onToggle, 508
                ),
                PrimitiveResources_androidKt.a(composer, R.dimen.padding_large)
            )
            // The rotation object is rebuilt when expansion changes or when the slot value is
            // Composer.Companion.b, and is applied through GraphicsLayerModifierKt.a on top of the
            // clickable chevron modifier.
            val expansionChanged = composer.P(expansion)
            var rotation = composer.A()
            if (expansionChanged || rotation === empty) {
                rotation = androidx.compose.material3.internal.p(expansion, 14)
                composer.s(rotation)
            }
            IconKt.a(
                chevron, null, GraphicsLayerModifierKt.a(clickableChevron, rotation as Function1<*, *>),
                chevronTint, composer, 3128, 0
            )
            composer.t()
            // More than one portfolio in pilotState shows a lazy list; one or zero shows a single
            // row with the broker logo and portfolio name. Example: two portfolios gives the list
            // even when portfolio is null. Each path sits in its own composer.Q group with a
            // distinct key, closed by composer.K.
            if (pilotState.portfolios.value.size > 1) {
                composer.Q(1638499102)
                val listModifier = SizeKt.f(base, 1.0f)
                val listSpacing = Arrangement.h(4f)
                // The list content is rebuilt when pilotState, portfolio or onPortfolioSelected
                // changes; portfolio is checked with composer.C while the other two use
                // composer.P.
                val listChanged = composer.P(pilotState) or composer.C(portfolio) or composer.P(onPortfolioSelected)
                var listContent = composer.A()
                if (listChanged || listContent === empty) {
                    // PortfolioListContent gets the pilot state, the current portfolio and the
                    // selection callback, with selector 1.
                    listContent = PortfolioListContent(pilotState, portfolio, onPortfolioSelected, 1)
                    composer.s(listContent)
                }
                LazyDslKt.c(
                    listModifier, null, null, false, listSpacing, null, null, false, null,
                    listContent as Function1<*, *>, composer, 24582, 494
                )
                composer.K()
            } else {
                composer.Q(1639870914)
                val rowSpacing = Arrangement.h(PrimitiveResources_androidKt.a(composer, R.dimen.padding_small))
                val rowModifier = SizeKt.f(base, 1.0f)
                val rowPolicy = RowKt.a(rowSpacing, centerVertically, composer, 48)
                val rowKeyHash = composer.n().hashCode()
                val rowLocals = composer.p()
                val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
                if (composer.k() == null) {
                    ComposablesKt.c()
                }
                composer.F()
                if (composer.g()) {
                    composer.H(factory)
                } else {
                    composer.q()
                }
                Updater.d(composer, rowPolicy, setPolicy)
                Updater.d(composer, rowLocals, setLocals)
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, checkKeyHash)
                Updater.d(composer, rowMaterialized, setModifier)
                val brokerName = portfolio?.brokerName
                val display = brokerName?.getInstitutionDisplay()
                // The logo falls back to tab_landing when the portfolio is null, its brokerName is
                // null, or getInstitutionDisplay returns null.
                val logo = display?.logoRes ?: R.drawable.tab_landing
                ImageKt.a(
                    PainterResources_androidKt.a(logo, composer, 0), null,
                    ComposeOutlines.logoModifier(SizeKt.p(base, 14f)), null, null, 0.0f,
                    null, composer, 56, 120
                )
                val portfolioName = portfolio?.autoPilotSettingsData?.slavePortfolio?.portfolioName
                // Any null link along portfolio, autoPilotSettingsData, slavePortfolio and
                // portfolioName leaves the name as the empty noName string.
                val nameText = portfolioName ?: noName
                val caption = APFont.caption
                val medium = FontWeight.l
                TextKt.c(
                    nameText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.c(
                        caption, APColor.textSecondary, 0L, medium, null, null, 0L, null, 0, 0L, null, null, 16777210
                    ),
                    composer, 0, 0, 131070
                )
                // Closes the single row opened in this branch before its group ends; the list
                // branch opens no layout block of its own, so it has no matching composer.t().
                composer.t()
                composer.K()
            }
            composer.t()
            // The divider is added after the container has been closed, so it sits inside the
            // outer column below the whole header.
            APDividerKt.APDivider(null, null, composer, 0, 3)
            composer.t()
        } else {
            composer.I()
        }
        return Unit
    }

    /**
     * Runs for kind 8. It builds a scrolling column with a close icon, a "Subscription Pricing"
     * heading and the AUM fee sections from the challenge, then adds blur content with the
     * continue button below it. The outer column is built from the plain Modifier with a neutral
     * background, full width and window-inset handling.
     */
    private fun buildSubscriptionPricingSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Drives the inner column through ScrollKt.c, so scroll position lives in the caller's
        // ScrollState and survives for as long as the caller keeps it.
        val scrollState = first as ScrollState
        val scope = second as CoroutineScope
        val sheetState = third as SheetState
        val onDismiss = fourth as Function0<*>
        // Both the wrapper and its value may be null; either case leaves sections null, and no fee
        // section is drawn.
        val challenge = fifth as ImmutableWrapper<*>?
        val onContinue = sixth as Function0<*>
        val sheetScope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.r(changed and 1, (changed and 0x11) != 16)) {
            val base = Modifier
            val backgroundModifier = WindowInsetsPadding_androidKt.b(
                SizeKt.f(BackgroundKt.b(base, APColor.neutral, RectangleShapeKt.a), 1.0f)
            )
            val sheetModifier = PaddingKt.g(
                PrimitiveResources_androidKt.a(composer, R.dimen.padding_large),
                PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), backgroundModifier
            )
            val top = Arrangement.d
            val start = Alignment.Companion.n
            val columnPolicy = ColumnKt.a(top, start, composer, 0)
            val keyHash = composer.n().hashCode()
            val localMap = composer.p()
            val materialized = ComposedModifierKt.c(composer, sheetModifier)
            val factory = ComposeUiNode.Companion.b
            val applier = composer.k()
            // Declared before the layout sequence and filled only after the heading is drawn, once
            // both the wrapper and the PaywallChallenge it holds are non-null.
            var sections: List<PaywallChallenge.AumSection>? = null
            if (applier == null) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.H(factory)
            } else {
                composer.q()
            }
            val setPolicy = ComposeUiNode.Companion.g
            Updater.d(composer, columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.Companion.f
            Updater.d(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            Updater.a(composer, keyHash, setKeyHash)
            val checkKeyHash = ComposeUiNode.Companion.k
            Updater.c(composer, checkKeyHash)
            val setModifier = ComposeUiNode.Companion.d
            Updater.d(composer, materialized, setModifier)
            // Only this inner column scrolls: the close icon, heading and fee sections go inside
            // it, while the blur content comes after the composer.t() that pairs with this
            // column's composer.F().
            val scrollModifier = ScrollKt.c(ColumnScopeInstance.a(base, 1.0f, false), scrollState, false, 14)
            val scrollPolicy = ColumnKt.a(top, start, composer, 0)
            val scrollKeyHash = composer.n().hashCode()
            val scrollLocals = composer.p()
            val scrollMaterialized = ComposedModifierKt.c(composer, scrollModifier)
            if (composer.k() == null) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.H(factory)
            } else {
                composer.q()
            }
            Updater.d(composer, scrollPolicy, setPolicy)
            Updater.d(composer, scrollLocals, setLocals)
            ComposeOutlines.updateCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer, checkKeyHash)
            Updater.d(composer, scrollMaterialized, setModifier)
            ComposeOutlines.dimenSpacer(R.dimen.padding_small, composer, base, composer)
            val closeIcon = CloseKt.a()
            val closeTint = APColor.iconTint
            val closeModifier = SizeKt.p(base, 24f)
            // The close handler is rebuilt when scope, sheetState or onDismiss changes;
            // HideSheetAction gets all three with selector 1.
            val closeChanged = composer.C(scope) or composer.P(sheetState) or composer.P(onDismiss)
            var onClose = composer.A()
            if (closeChanged || onClose === Composer.Companion.b) {
                onClose = HideSheetAction(scope, sheetState, onDismiss, 1)
                composer.s(onClose)
            }
            // The close icon carries the literal content description "close" rather than a string
            // resource, and clicks go through ClickableKt.d.
            IconKt.b(
                closeIcon, "close", ClickableKt.d(closeModifier, false, null, null, onClose as Function0<*>, 15),
                closeTint, composer, 3120, 0
            )
            SpacerKt.a(composer, SizeKt.h(base, 40f))
            val headingModifier = SizeKt.f(base, 1.0f)
            val centerVertically = Alignment.Companion.l
            val headingPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 48)
            val headingKeyHash = composer.n().hashCode()
            val headingLocals = composer.p()
            val headingMaterialized = ComposedModifierKt.c(composer, headingModifier)
            if (composer.k() == null) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.H(factory)
            } else {
                composer.q()
            }
            Updater.d(composer, headingPolicy, setPolicy)
            Updater.d(composer, headingLocals, setLocals)
            ComposeOutlines.updateCompositeKeyHash(headingKeyHash, composer, setKeyHash, composer, checkKeyHash)
            Updater.d(composer, headingMaterialized, setModifier)
            val infoIcon = PainterResources_androidKt.a(R.drawable.ic_info, composer, 0)
            val infoColor = APColor.info
            IconKt.a(infoIcon, null, SizeKt.p(base, 16f), infoColor, composer, 3512, 0)
            SpacerKt.a(composer, SizeKt.u(base, 8f))
            val subtitle = APFont.subtitle
            // The heading text and the info icon both use APColor.info, so changing the colour
            // keeps them in step.
            TextKt.c(
                "Subscription Pricing", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.c(subtitle, infoColor, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777210),
                composer, 6, 0, 131070
            )
            composer.t()
            ComposeOutlines.dimenSpacer(R.dimen.padding_medium, composer, base, composer)
            // Example: a challenge wrapping a PaywallChallenge with two aumFeeExplanation entries
            // gives two AumFeeSection calls in list order; a null wrapper, a null value or a null
            // list skips the loop.
            if (challenge != null) {
                val paywall = challenge.value as PaywallChallenge?
                if (paywall != null) {
                    sections = paywall.aumFeeExplanation
                }
            }
            // Each case has its own group key, and the null case opens and closes an empty group.
            // An empty list goes through the second case and draws nothing inside it.
            if (sections == null) {
                composer.Q(-1932130274)
                composer.K()
            } else {
                composer.Q(-1932130273)
                for (section in sections) {
                    AUMFeeBottomSheetKt.AumFeeSection(section.title, section.description, composer, 0)
                }
                composer.K()
            }
            // Closes the scrolling column; the next composer.t() closes the outer column after the
            // blur content.
            composer.t()
            // BlurButtonContent gets selector 13 and onContinue, which is the only place this
            // sheet calls onContinue.
            APBlurContentKt.APBlurContent(
                0L, 0L, 0.0f, 0.0f,
                ComposableLambdaKt.c(-411483473, composer, BlurButtonContent(13, onContinue)),
                composer, 24576
            )
            composer.t()
        } else {
            composer.I()
        }
        return Unit
    }

    /**
     * Dispatches on kind: each branch casts the six fields back to its own types and reads the
     * composer from p2 and the int from p3. p1 is a ColumnScope for the sheet bodies and kind 7, a
     * Modifier for kinds 5 and 6, and is not read by kind 0. Kinds 6 and 8 hand off to the private
     * methods, and any kind outside 0 to 8 reaches the else body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val entries = first as Set<*>
                val removed = second as Set<*>
                val state = fourth as MutableState<*>
                val decorators = fifth as List<*>
                var entry = sixth as NavEntry<Any>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    // key is read only inside the composer.r branch and never cast; it serves both
                    // as an input to the effect's change check and as the first argument of
                    // EffectsKt.c.
                    val key = third
                    // The effect is rebuilt when entries, key or removed differ per composer.C, or
                    // when state differs per composer.P.
                    val effectChanged = composer.C(entries) or composer.C(key) or composer.C(removed) or
                        composer.P(state)
                    var effect = composer.A()
                    if (effectChanged || effect === Composer.Companion.b) {
                        // Built with selector 4 from the same four values the change check uses,
                        // and passed to EffectsKt.c together with key.
                        effect = androidx.compose.animation.core.a_2(entries, key, removed, state, 4)
                        composer.s(effect)
                    }
                    EffectsKt.c(key, effect as Function1<*, *>, composer)
                    composer.Q(358947325)
                    // Each decorator is applied once, in list order.
                    val distinctDecorators: List<*>
                    // A RandomAccess list is walked by index, and an item is added to unique only
                    // when seen.d(item) returns true. The set and the list are both sized to the
                    // input, so the walk runs once per decorator. Any other list goes through
                    // distinct(), which keeps the first occurrence of each element.
                    if (decorators is RandomAccess) {
                        val seen = MutableScatterSet<Any?>(decorators.size)
                        val unique = ArrayList<Any?>(decorators.size)
                        distinctDecorators = unique
                        val size = decorators.size
                        for (index in 0 until size) {
                            val item = decorators[index]
                            if (seen.d(item)) {
                                unique.add(item)
                            }
                        }
                    } else {
                        distinctDecorators = decorators.distinct()
                    }
                    // Wrap from the last decorator outwards so the first one ends up outermost.
                    if (!distinctDecorators.isEmpty()) {
                        // Example: decorators [A, B, A] become [A, B]. The walk starts with B,
                        // which wraps the original entry, then A wraps that result. The last
                        // decorator is innermost, and an empty list leaves entry unchanged.
                        val iterator = distinctDecorators.listIterator(distinctDecorators.size)
                        while (iterator.hasPrevious()) {
                            // Each element must be a NavEntryDecorator, or the cast throws
                            // ClassCastException while the loop runs.
                            val decorator = iterator.previous() as NavEntryDecorator<*>
                            // The arguments are evaluated before the assignment, so both the new
                            // NavEntry and the lambda built from decorator get the entry from the
                            // previous step, not the one being created.
                            entry = NavEntry(
                                entry,
                                ComposableLambdaKt.c(
                                    -330823412, composer,
                                    androidx.compose.foundation.contextmenu.g(2, decorator, entry)
                                )
                            )
                        }
                    }
                    // Closes the group opened before the dedupe, then calls entry.a on the
                    // outermost wrapped entry, or on the original entry when the list was empty.
                    composer.K()
                    entry.a(composer, 0)
                } else {
                    composer.I()
                }
                return Unit
            }

            1 -> {
                val title = first as String
                val message = second as String
                val actions = fifth as List<ConfirmationDialogAction>
                val scope = third as CoroutineScope
                val sheetState = fourth as SheetState
                val onDismiss = sixth as Function0<*>
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Kind 1 is a confirmation sheet: title, muted message, then one regular button
                // per action, all in a column with fixed 50f top and 24f side and bottom spacing.
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val base = Modifier
                    val topPadding = PaddingKt.j(base, 0.0f, 50f, 0.0f, 0.0f, 13)
                    // edge is used both for the side padding and for the bottom padding, so
                    // changing it moves both.
                    val edge = 24f
                    val sheetModifier = WindowInsetsPadding_androidKt.b(
                        PaddingKt.j(PaddingKt.h(topPadding, edge, 0.0f, 2), 0.0f, 0.0f, 0.0f, edge, 7)
                    )
                    val top = Arrangement.d
                    val start = Alignment.Companion.n
                    val columnPolicy = ColumnKt.a(top, start, composer, 0)
                    val keyHash = composer.n().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.c(composer, sheetModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    val setPolicy = ComposeUiNode.Companion.g
                    Updater.d(composer, columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.f
                    Updater.d(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.j
                    Updater.a(composer, keyHash, setKeyHash)
                    val checkKeyHash = ComposeUiNode.Companion.k
                    Updater.c(composer, checkKeyHash)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, materialized, setModifier)
                    val headline = APFont.headline
                    // The title uses APFont.headline unchanged; the message below takes
                    // APFont.body restyled with FontWeight.l and coloured textMuted. The title
                    // gets 7f of spacing below it and the message 32f.
                    TextKt.c(
                        title, PaddingKt.j(base, 0.0f, 0.0f, 0.0f, 7f, 7), 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, headline, composer, 48, 12582912, 131068
                    )
                    val body = APFont.body
                    val messageStyle = TextStyle.c(
                        body, 0L, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777211
                    )
                    val messageColor = APColor.textMuted
                    TextKt.c(
                        message, PaddingKt.j(base, 0.0f, 0.0f, 0.0f, 32f, 7), messageColor, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, messageStyle, composer, 432, 0, 131064
                    )
                    // The buttons sit in their own column with 8f spacing; an empty actions list
                    // yields that column with no buttons in it.
                    val buttonsPolicy = ColumnKt.a(Arrangement.h(8f), start, composer, 6)
                    val buttonsKeyHash = composer.n().hashCode()
                    val buttonsLocals = composer.p()
                    val buttonsMaterialized = ComposedModifierKt.c(composer, base)
                    if (composer.k() == null) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, buttonsPolicy, setPolicy)
                    Updater.d(composer, buttonsLocals, setLocals)
                    ComposeOutlines.updateCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer, checkKeyHash)
                    Updater.d(composer, buttonsMaterialized, setModifier)
                    composer.Q(1770911101)
                    // Buttons appear in list order, one ThemedButton with ButtonStyle.Regular and
                    // the action's label for each action.
                    for (action in actions) {
                        val label = action.label
                        // Each button's callback is rebuilt when scope, sheetState, onDismiss or
                        // that action changes; ConfirmationActionClick receives the action, so
                        // each button is bound to its own entry.
                        val clickChanged = composer.C(scope) or composer.P(sheetState) or composer.P(onDismiss) or
                            composer.P(action)
                        var onClick = composer.A()
                        if (clickChanged || onClick === Composer.Companion.b) {
                            onClick = ConfirmationActionClick(scope, sheetState, onDismiss, action)
                            composer.s(onClick)
                        }
                        val onActionClick = onClick as Function0<*>
                        ThemedButtonKt.ThemedButton(
                            label, onActionClick, ButtonStyle.Regular, null, false, null, null, null, 0L,
                            null, false, null, 0.0f, null, composer, 0, 0, 16376
                        )
                    }
                    // composer.K closes the loop group, then the two composer.t() calls close the
                    // buttons column and the outer column, in that order.
                    composer.K()
                    composer.t()
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }

            2 -> {
                val brokerName = first as BrokerName
                val agreements = second as ImmutableWrapper<*>
                val scope = third as CoroutineScope
                val sheetState = fourth as SheetState
                val onDismiss = fifth as Function0<*>
                val context = sixth as Context
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Kind 2 lists a broker's agreements, each a clickable row followed by a divider,
                // under a headline and a description naming the institution, and ends with a close
                // button.
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val base = Modifier
                    val horizontalPadding = PaddingKt.h(base, 24f, 0.0f, 2)
                    // bottom is used both for the column's bottom padding and for the spacing
                    // under the description, so the two stay equal.
                    val bottom = 16f
                    val sheetModifier = WindowInsetsPadding_androidKt.b(
                        PaddingKt.j(horizontalPadding, 0.0f, 32f, 0.0f, bottom, 5)
                    )
                    val top = Arrangement.d
                    val columnPolicy = ColumnKt.a(top, Alignment.Companion.n, composer, 0)
                    val keyHash = composer.n().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.c(composer, sheetModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.g)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    val title = StringResources_androidKt.d(composer, R.string.til_lpoa_account_linking_sheet)
                    val headline = APFont.headline
                    TextKt.c(
                        title, PaddingKt.j(base, 0.0f, 0.0f, 0.0f, 7f, 7), 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, headline, composer, 48, 12582912, 131068
                    )
                    val descriptionRes = R.string.desc_lpoa_account_linking_sheet
                    val display = brokerName.getInstitutionDisplay()
                    // When getInstitutionDisplay returns null, the literal "Brokerage" is inserted
                    // into desc_lpoa_account_linking_sheet instead of a display name.
                    val institutionName = display?.name ?: "Brokerage"
                    val description = StringResources_androidKt.c(
                        descriptionRes, arrayOf<Any>(institutionName), composer
                    )
                    val subtitle = APFont.subtitle
                    val medium = FontWeight.l
                    val descriptionStyle = TextStyle.c(
                        subtitle, APColor.textTertiary, 0L, medium, null, null, 0L, null, 0, 0L, null, null, 16777210
                    ).reduceLetterSpacingBy()
                    TextKt.c(
                        description, PaddingKt.j(base, 0.0f, 0.0f, 0.0f, bottom, 7), 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131068
                    )
                    composer.Q(-115719871)
                    // agreements.value is cast to Iterable<InstitutionAgreement> each time this
                    // runs. Every agreement, the last one included, gets its own divider; an empty
                    // list draws no rows and still keeps the 40f spacer and the close button.
                    for (agreement in agreements.value as Iterable<InstitutionAgreement>) {
                        val rowModifier = PaddingKt.h(
                            Modifier, 0.0f,
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), 1
                        )
                        // Each row's open handler is rebuilt when context or that agreement
                        // changes; OpenAgreementAction gets selector 21, the context and the
                        // agreement.
                        val openChanged = composer.C(context) or composer.C(agreement)
                        var onOpen = composer.A()
                        if (openChanged || onOpen === Composer.Companion.b) {
                            onOpen = OpenAgreementAction(21, context, agreement)
                            composer.s(onOpen)
                        }
                        // The row is made clickable through ClickListenerKt.onClickListener with
                        // the open handler and true, on top of vertical padding from
                        // padding_medium.
                        LPOAAccountLinkingBottomSheetKt.AgreementRow(
                            agreement, ClickListenerKt.onClickListener(rowModifier, onOpen as Function0<*>, true),
                            composer, 0
                        )
                        APDividerKt.APDivider(null, null, composer, 0, 3)
                    }
                    composer.K()
                    SpacerKt.a(composer, SizeKt.h(Modifier, 40f))
                    val closeLabel = StringResources_androidKt.d(composer, R.string.close)
                    // The close button handler is rebuilt when scope, sheetState or onDismiss
                    // changes; CloseSheetAction gets selector 0.
                    val closeChanged = composer.C(scope) or composer.P(sheetState) or composer.P(onDismiss)
                    var onClose = composer.A()
                    if (closeChanged || onClose === Composer.Companion.b) {
                        onClose = CloseSheetAction(scope, sheetState, onDismiss, 0)
                        composer.s(onClose)
                    }
                    val onCloseClick = onClose as Function0<*>
                    val buttonStyle = ButtonStyle.Regular
                    val body = APFont.body
                    ThemedButtonKt.ThemedButton(
                        closeLabel, onCloseClick, buttonStyle, null, false, null, null, null, 0L,
                        TextStyle.c(body, 0L, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777211),
                        false, null, 0.0f, null, composer, 384, 0, 15864
                    )
                    // The only composer.t() in this branch, matching its single composer.F().
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }

            3 -> {
                val brokers = first as ImmutableWrapper<*>
                val scope = second as CoroutineScope
                val selected = fourth as MutableState<*>
                val onSelect = third as Function1<*, *>
                val onDismiss = fifth as Function0<*>
                val search = sixth as MutableState<*>
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Kind 3 builds no layout node of its own: it prepares three callbacks and hands
                // them, with the current values, to ChooseBrokerDealerContent.
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    // Both states are read as nullable strings; a non-null value of another type
                    // would throw ClassCastException here.
                    val selectedValue = selected.value as String?
                    val searchValue = search.value as String?
                    val selectChanged = composer.C(scope) or composer.P(selected) or composer.P(onSelect) or
                        composer.P(onDismiss)
                    // The select handler is rebuilt when scope, selected, onSelect or onDismiss
                    // changes, and BrokerSelectAction receives all of them.
                    var onBrokerSelected = composer.A()
                    if (selectChanged || onBrokerSelected === Composer.Companion.b) {
                        onBrokerSelected = BrokerSelectAction(scope, onSelect, onDismiss, selected)
                        composer.s(onBrokerSelected)
                    }
                    val onBrokerSelectedCallback = onBrokerSelected as Function1<*, *>
                    val searchChanged = composer.P(search)
                    var onSearchChange = composer.A()
                    if (searchChanged || onSearchChange === Composer.Companion.b) {
                        // The search handler depends only on the search state and is rebuilt when
                        // composer.P reports it changed; it is built with selector 27.
                        onSearchChange = androidx.compose.foundation.text.contextmenu.provider.c_2(search, 27)
                        composer.s(onSearchChange)
                    }
                    val onSearchChangeCallback = onSearchChange as Function1<*, *>
                    // The confirm handler is rebuilt when search, selected, onSelect or onDismiss
                    // changes; unlike the select handler it takes no scope.
                    val confirmChanged = composer.P(search) or composer.P(selected) or composer.P(onSelect) or
                        composer.P(onDismiss)
                    var onConfirm = composer.A()
                    if (confirmChanged || onConfirm === Composer.Companion.b) {
                        onConfirm = BrokerConfirmAction(onSelect, onDismiss, search, selected)
                        composer.s(onConfirm)
                    }
                    // The final argument 6 is passed as is; brokers goes through still wrapped,
                    // without reading its value here.
                    KycChooseBrokerDealerBottomSheetKt.ChooseBrokerDealerContent(
                        brokers, selectedValue, searchValue, onBrokerSelectedCallback, onSearchChangeCallback,
                        onConfirm as Function0<*>, composer, 6
                    )
                } else {
                    composer.I()
                }
                return Unit
            }

            4 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val onDismiss = third as Function0<*>
                val tolerance = fourth as RiskTolerance
                val portfolioTolerance = fifth as RiskTolerance
                val onConfirm = sixth as Function0<*>
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Kind 4 explains a mismatch between the user's tolerance and the portfolio's,
                // with a close icon, a warning row, a headline, a description and a confirm
                // button.
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val base = Modifier
                    // The test tag RiskToleranceMismatchBottomSheet is placed before insets and
                    // padding_large padding, so tests find the whole sheet by it.
                    val sheetModifier = PaddingKt.f(
                        WindowInsetsPadding_androidKt.b(TestTagKt.a(base, "RiskToleranceMismatchBottomSheet")),
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_large)
                    )
                    val top = Arrangement.d
                    val columnPolicy = ColumnKt.a(top, Alignment.Companion.n, composer, 0)
                    val keyHash = composer.n().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.c(composer, sheetModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    val setPolicy = ComposeUiNode.Companion.g
                    Updater.d(composer, columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.f
                    Updater.d(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.j
                    Updater.a(composer, keyHash, setKeyHash)
                    val checkKeyHash = ComposeUiNode.Companion.k
                    Updater.c(composer, checkKeyHash)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, materialized, setModifier)
                    ComposeOutlines.dimenSpacer(R.dimen.padding_medium, composer, base, composer)
                    val closeIcon = CloseKt.a()
                    val closeModifier = SizeKt.p(base, PrimitiveResources_androidKt.a(composer, R.dimen.padding_large))
                    // Close and confirm both use SheetCloseAction with scope and sheetState. Close
                    // passes onDismiss with selector 1, while confirm passes onConfirm with
                    // selector 2.
                    val closeChanged = composer.C(scope) or composer.P(sheetState) or composer.P(onDismiss)
                    var onClose = composer.A()
                    if (closeChanged || onClose === Composer.Companion.b) {
                        onClose = SheetCloseAction(scope, sheetState, onDismiss, 1)
                        composer.s(onClose)
                    }
                    IconKt.b(
                        closeIcon, null, ClickableKt.d(closeModifier, false, null, null, onClose as Function0<*>, 15),
                        0L, composer, 48, 8
                    )
                    ComposeOutlines.dimenSpacer(R.dimen.padding_large, composer, base, composer)
                    val centerVertically = Alignment.Companion.l
                    val alertPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 48)
                    val alertKeyHash = composer.n().hashCode()
                    val alertLocals = composer.p()
                    val alertMaterialized = ComposedModifierKt.c(composer, base)
                    if (composer.k() == null) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, alertPolicy, setPolicy)
                    Updater.d(composer, alertLocals, setLocals)
                    ComposeOutlines.updateCompositeKeyHash(alertKeyHash, composer, setKeyHash, composer, checkKeyHash)
                    Updater.d(composer, alertMaterialized, setModifier)
                    val alertIcon = PainterResources_androidKt.a(R.drawable.alert_info_circle, composer, 0)
                    val warningColor = APColor.warning
                    IconKt.a(alertIcon, null, SizeKt.p(base, 14f), warningColor, composer, 3512, 0)
                    SpacerKt.a(composer, SizeKt.u(base, 4f))
                    // The same isMoreConservativeThan check is made again for the headline
                    // argument and for the description resource. All three calls use the same two
                    // values, and the label, headline and description must agree.
                    val moreConservative = tolerance.isMoreConservativeThan(portfolioTolerance)
                    val alertLabel: String
                    // Not more conservative picks lbl_portfolio_higher_risk, and more conservative
                    // picks lbl_portfolio_lower_risk; each choice sits in its own group key.
                    if (!moreConservative) {
                        composer.Q(-1392706879)
                        alertLabel = StringResources_androidKt.d(composer, R.string.lbl_portfolio_higher_risk)
                        composer.K()
                    } else {
                        composer.Q(-1392703968)
                        alertLabel = StringResources_androidKt.d(composer, R.string.lbl_portfolio_lower_risk)
                        composer.K()
                    }
                    val subtitle = APFont.subtitle
                    val semiBold = FontWeight.n
                    TextKt.c(
                        alertLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(subtitle, warningColor, 0L, semiBold, null, null, 0L, null, 0, 0L, null, null, 16777210),
                        composer, 0, 0, 131070
                    )
                    // Closes the warning row holding the icon, the 4f gap and the label; the outer
                    // column stays open until the confirm button.
                    composer.t()
                    ComposeOutlines.dimenSpacer(R.dimen.padding_small, composer, base, composer)
                    // Example: when tolerance is more conservative than portfolioTolerance, the
                    // literal "more conservative" goes into til_risk_score_alert; otherwise
                    // portfolioTolerance.toDisplayRiskLabel() does, so the headline names the
                    // portfolio's level.
                    TextKt.c(
                        StringResources_androidKt.c(
                            R.string.til_risk_score_alert,
                            arrayOf<Any>(
                                if (tolerance.isMoreConservativeThan(portfolioTolerance)) "more conservative"
                                else portfolioTolerance.toDisplayRiskLabel()
                            ),
                            composer
                        ),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(APFont.title, 0L, 0L, semiBold, null, null, 0L, null, 0, 0L, null, null, 16777211),
                        composer, 0, 0, 131070
                    )
                    ComposeOutlines.dimenSpacer(R.dimen.padding_medium, composer, base, composer)
                    // More conservative picks desc_risk_score_alert_lowest, otherwise
                    // desc_risk_score_alert_highest. Both are formatted with riskLabel of the
                    // user's tolerance, not the portfolio's, and get "." appended through
                    // StringOutlines.concat.
                    val descriptionRes = if (tolerance.isMoreConservativeThan(portfolioTolerance)) {
                        R.string.desc_risk_score_alert_lowest
                    } else {
                        R.string.desc_risk_score_alert_highest
                    }
                    val description = StringOutlines.concat(
                        StringResources_androidKt.c(
                            descriptionRes, arrayOf<Any>(RiskToleranceKycFormPage.Companion.riskLabel(tolerance)),
                            composer
                        ),
                        "."
                    )
                    val body = APFont.body
                    val weight = FontWeight.d
                    TextKt.c(
                        description, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(body, APColor.textMuted, 0L, weight, null, null, 0L, null, 0, 0L, null, null, 16777210),
                        composer, 0, 0, 131070
                    )
                    SpacerKt.a(composer, SizeKt.h(base, 48f))
                    val confirmLabel = StringResources_androidKt.d(composer, R.string.lbl_confirm)
                    val confirmChanged = composer.C(scope) or composer.P(sheetState) or composer.P(onConfirm)
                    var onConfirmClick = composer.A()
                    if (confirmChanged || onConfirmClick === Composer.Companion.b) {
                        onConfirmClick = SheetCloseAction(scope, sheetState, onConfirm, 2)
                        composer.s(onConfirmClick)
                    }
                    // The test tag confirmRiskToleranceMismatch marks the confirm button for UI
                    // tests.
                    ThemedButtonKt.ThemedButton(
                        confirmLabel, onConfirmClick as Function0<*>, ButtonStyle.Regular,
                        TestTagKt.a(base, "confirmRiskToleranceMismatch"), false, null, null, null, 0L, null,
                        false, null, 0.0f, null, composer, 3456, 0, 16368
                    )
                    // Closes the outer column opened for this sheet.
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }

            5 -> {
                val titleProvider = first as TitleProvider
                val valueProvider = second as Function0<*>
                val statsState = third as PerformanceStatsState
                val onStatsEvent = fourth as Function1<*, *>
                val reviewState = fifth as ReviewPortfolioUiState
                val suffixProvider = sixth as Function0<*>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                // The same bit step as the portfolio header: when both bits of mask 6 are clear, 4
                // or 2 is added from composer.P(modifier).
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.P(modifier)) 4 else 2
                }
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    // titleProvider is called with the composer and 0 and must return a String;
                    // valueProvider and suffixProvider are plain calls.
                    val title = titleProvider.invoke(composer, 0) as String
                    val value = valueProvider.invoke() as String?
                    val valueText = if (value != null) {
                        StringOutlines.concat(value, (suffixProvider.invoke() as String?).orEmpty())
                    } else {
                        null
                    }
                    // The chevron shows only while statsState is not expanded; when expanded, null
                    // is passed and no trailing icon is given.
                    val trailingIcon = if (!statsState.isExpanded) R.drawable.ic_down_chevron else null
                    val start = Alignment.Companion.n
                    val titleFont = APFont.title
                    val semiBold = FontWeight.n
                    val style = TextStyle.c(
                        titleFont, Color.c, 0L, semiBold, null, null, 0L, null, 0, 0L, null, null, 16777210
                    )
                    // The click handler is rebuilt when statsState or reviewState changes per
                    // composer.C, or onStatsEvent per composer.P; StatClickAction gets selector 3.
                    val clickChanged = composer.C(statsState) or composer.P(onStatsEvent) or composer.C(reviewState)
                    var onClick = composer.A()
                    if (clickChanged || onClick === Composer.Companion.b) {
                        onClick = StatClickAction(statsState, onStatsEvent, reviewState, 3)
                        composer.s(onClick)
                    }
                    // The flags shift changed left by 6, mask it with 0x380 and OR it with
                    // 0xc06000. Example: changed = 4 gives 0x100 after shift and mask, so 0xc06100
                    // is passed.
                    PerformanceStatKt.PerformanceStat(
                        title, valueText, modifier, false, null, false, trailingIcon, start, false, null, null, style,
                        onClick as Function0<*>, composer, ((changed shl 6) and 0x380) or 0xc06000, 6, 808
                    )
                } else {
                    composer.I()
                }
                return Unit
            }

            6 -> return buildPortfolioSheetHeader(p1, p2, p3)

            7 -> {
                val reviewState = first as ReviewPortfolioUiState
                val holdings = second as HoldingsData
                val onHoldingSelected = third as Function1<*, *>
                val onEvent = fourth as Function1<*, *>
                val onShowMore = fifth as Function0<*>
                val pageScrollState = sixth as PageScrollState
                val bodyScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Kind 7 passes the holdings data and callbacks straight to HoldingsSection,
                // adding a locked flag and an unlock callback.
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val showAllHoldings = reviewState.showAllHoldings
                    val access = reviewState.effectiveAccess
                    // Only EffectiveAccess.Locked counts as locked; every other access value
                    // passes false.
                    val locked = access == PortfolioContentAccess.EffectiveAccess.Locked
                    val eventChanged = composer.P(onEvent)
                    var onUnlock = composer.A()
                    if (eventChanged || onUnlock === Composer.Companion.b) {
                        // The unlock callback wraps onEvent with selector 16 and is rebuilt only
                        // when onEvent changes.
                        onUnlock = BoundCallback(onEvent, 16)
                        composer.s(onUnlock)
                    }
                    ReviewPortfolioPilotKt.HoldingsSection(
                        holdings, showAllHoldings, onHoldingSelected, onUnlock as Function0<*>, onShowMore,
                        pageScrollState, locked, composer, 262144
                    )
                } else {
                    composer.I()
                }
                return Unit
            }

            8 -> return buildSubscriptionPricingSheet(p1, p2, p3)

            else -> {
                val onClose = first as Function1<*, *>
                val title = second as String
                val message = third as String
                val items = fifth as List<*>
                val itemContent = fourth as Function4<*, *, *, *, *>
                val onItemSelected = sixth as Function1<*, *>
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The else body is a picker sheet: a close icon, a title, a message, then a lazy
                // list of items built from itemContent. It runs for kind 9 and for any kind above
                // 8 or below 0.
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val base = Modifier
                    val sheetModifier = WindowInsetsPadding_androidKt.b(
                        PaddingKt.j(PaddingKt.h(base, 24f, 0.0f, 2), 0.0f, 32f, 0.0f, 16f, 5)
                    )
                    val top = Arrangement.d
                    val columnPolicy = ColumnKt.a(top, Alignment.Companion.n, composer, 0)
                    val keyHash = composer.n().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.c(composer, sheetModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.g)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    val closeIcon = CloseKt.a()
                    val closeLabel = StringResources_androidKt.d(composer, R.string.close)
                    val closeTint = APColor.textMuted
                    val closeChanged = composer.P(onClose)
                    var onCloseClick = composer.A()
                    // The close handler wraps onClose with selector 27 and is rebuilt only when
                    // onClose changes.
                    if (closeChanged || onCloseClick === Composer.Companion.b) {
                        onCloseClick = DismissCallback(onClose, 27)
                        composer.s(onCloseClick)
                    }
                    // The close icon uses the localized close string as its content description
                    // and is tinted textMuted.
                    IconKt.b(
                        closeIcon, closeLabel,
                        ClickableKt.b(base, null, null, false, null, onCloseClick as Function0<*>, 28),
                        closeTint, composer, 3072, 0
                    )
                    ComposeOutlines.dimenSpacer(R.dimen.padding_medium, composer, base, composer)
                    val titleFont = APFont.title
                    // APColor.neutral colours both the title style and the message, so both change
                    // together.
                    val textColor = APColor.neutral
                    TextKt.c(
                        title, base, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(titleFont, textColor, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777210),
                        composer, 48, 0, 131068
                    )
                    ComposeOutlines.dimenSpacer(R.dimen.padding_medium, composer, base, composer)
                    TextKt.c(
                        message, base, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(APFont.body, 0L, 0L, FontWeight.k, null, null, 0L, null, 0, 0L, null, null, 16777211),
                        composer, 432, 0, 131064
                    )
                    ComposeOutlines.dimenSpacer(R.dimen.padding_extra_large, composer, base, composer)
                    val listModifier = SizeKt.f(base, 1.0f)
                    // The list content is rebuilt when items changes per composer.C, or
                    // itemContent, onClose or onItemSelected per composer.P; all four go into it,
                    // so item rows can reach both the close and select callbacks.
                    val listChanged = composer.C(items) or composer.P(itemContent) or composer.P(onClose) or
                        composer.P(onItemSelected)
                    var listContent = composer.A()
                    if (listChanged || listContent === Composer.Companion.b) {
                        // Built with selector 17 from items, itemContent, onClose and
                        // onItemSelected, each cast to Any first.
                        listContent = androidx.compose.animation.core.a_2(
                            items as Any, itemContent as Any, onClose as Any, onItemSelected as Any, 17
                        )
                        composer.s(listContent)
                    }
                    // LazyDslKt.a here, unlike LazyDslKt.c in the portfolio header, gets no
                    // spacing argument.
                    LazyDslKt.a(
                        listModifier, null, null, false, null, null, null, false, null,
                        listContent as Function1<*, *>, composer, 6, 510
                    )
                    // The trailing spacer comes from padding_extra_large, so it tracks the same
                    // dimen as the spacer above the list.
                    SpacerKt.a(
                        composer,
                        SizeKt.h(base, PrimitiveResources_androidKt.a(composer, R.dimen.padding_extra_large))
                    )
                    // The only composer.t() in this branch, matching its single composer.F().
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
        }
    }
}
