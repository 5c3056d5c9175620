@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.b_2
import androidx.compose.material.icons.filled.CloseKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.infrastructure.otherServices.function.SharedFunctionLambda
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.PagerPageContent
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ForwardingLambda
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.SheetActionCallback
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.CoroutineScope
import unnamed.SizesKt

/**
 * Shared composable lambda; [kind] selects which of the captured bodies runs.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores the arguments in a different order from the primary constructor. function becomes
     * fourth, and kind is passed last. Callers use kind 0 or 1 here.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        function: Function<*>,
        flag: Boolean,
        extra: Any?,
        kind: Int
    ) : this(kind, first, second, third, function, flag, extra)

    /**
     * Always builds kind 2. brokerageStateDelegate is stored as fourth and itemsState as extra,
     * which is the order the else branch casts them back in.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        onEvent: Function1<*, *>,
        brokerageStateDelegate: EditBrokerageStateDelegate,
        itemsState: State<*>,
        flag: Boolean
    ) : this(2, scope, sheetState, onEvent, brokerageStateDelegate, flag, itemsState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0 or 1 falls through to the sheet body. Its fields must then have
        // the types that the kind-2 constructor stores.
        when (kind) {
            0 -> {
                val contentPadding = first as PaddingValues
                val leading = second as Function2<Any?, Any?, Any?>?
                val alignment = third as Alignment
                val trailing = fourth as Function3<Any?, Any?, Any?, Any?>
                val placeholder = extra as ComposableLambdaImpl
                val textField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1-3 (mask 6) hold the change state of textField. When they are zero, they
                // are filled in as 4 or 2 from the check on textField before the mask test below.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.C(textField)) 4 else 2
                }
                // The value 18 is the pattern 2 in bits 1-3 plus bit 4, with bit 0 clear. Only
                // that exact pattern sends the call to the I() branch.
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val modifierCompanion = Modifier.d0
                    val rowModifier = PaddingKt.e(SizeKt.f(modifierCompanion, 1.0f), contentPadding)
                    val rowPolicy = RowKt.a(Arrangement.Start, Alignment.Companion.CenterVertically, composer, 48)
                    val rowKeyHash = composer.n().hashCode()
                    val rowLocals = composer.p()
                    val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // With a null k(), the call stops here with NullPointerException after
                    // ComposablesKt.c(). No node is opened.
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
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.f
                    Updater.d(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.j
                    Updater.a(composer, rowKeyHash, setKeyHash)
                    val applyNode = ComposeUiNode.Companion.k
                    Updater.c(composer, applyNode)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeInstance.a
                    // Both branches call Q with distinct keys and then K. This keeps the call
                    // sequence balanced whether or not leading is given.
                    if (leading == null) {
                        composer.Q(-1551917174)
                        composer.K()
                    } else {
                        composer.Q(-1551917173)
                        leading.invoke(composer, 0)
                        composer.K()
                    }
                    val weighted = rowScope.a(modifierCompanion, 1.0f, true)
                    val boxModifier = PaddingKt.j(weighted, 12f, 0.0f, 4f, 0.0f, 10)
                    val boxPolicy = BoxKt.d(alignment, false)
                    val boxKeyHash = composer.n().hashCode()
                    val boxLocals = composer.p()
                    val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)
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
                    Updater.d(composer, boxPolicy, setMeasurePolicy)
                    Updater.d(composer, boxLocals, setLocals)
                    // Does the key-hash and apply steps for the box, which the row performs inline
                    // with Updater.a and Updater.c.
                    ComposeGraphqlHelpers.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyNode)
                    Updater.d(composer, boxMaterialized, setModifier)
                    // When flag is true, placeholder is emitted before textField in the same box,
                    // so textField is laid out over it.
                    if (flag) {
                        composer.Q(-367403544)
                        placeholder.invoke(composer, 0)
                        composer.K()
                    } else {
                        composer.Q(-367352611)
                        composer.K()
                    }
                    // Only bits 1-3 (0xe), the change state of textField, are passed on to it.
                    textField.invoke(composer, changed and 0xe)
                    // Closes the box. The second t() below closes the row, so the two calls must
                    // stay in this order after trailing.
                    composer.t()
                    // trailing runs after the box is closed, so it is placed in the row after the
                    // weighted box.
                    trailing.invoke(modifierCompanion, composer, 6)
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
            1 -> {
                val modifier = first as Modifier
                val pagerState = second as PagerState
                val items = third as ArrayList<*>
                val onPageAction = fourth as Function0<*>
                val coroutineScope = extra as CoroutineScope
                val constraintsScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same bit layout as kind 0, but here bits 1-3 track constraintsScope.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.P(constraintsScope)) 4 else 2
                }
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val widthChanged = composer.c(constraintsScope.e())
                    var sidePadding = composer.A()
                    // The padding is recomputed only when widthChanged is true or the slot holds
                    // Composer.Companion.b. Otherwise the stored Dp is reused. Example: e() of 360
                    // with cardSize 240 gives 60 on each side. An e() smaller than cardSize gives
                    // a negative value.
                    if (widthChanged || sidePadding == Composer.Companion.b) {
                        // Side padding that centers a fixed-size page in the available width
                        sidePadding = Dp((constraintsScope.e() - SizesKt.cardSize) / 2)
                        composer.s(sidePadding)
                    }
                    val pagerPadding = PaddingKt.a(2, (sidePadding as Dp).a, 0.0f)
                    val fullWidth = SizeKt.f(modifier, 1.0f)
                    val cardSize = SizesKt.cardSize
                    val pagerModifier = SizeKt.h(fullWidth, cardSize)
                    // Pages use the same cardSize as the pager height and the side-padding
                    // formula, so those three values stay consistent.
                    val pageSize = PageSize.Fixed(cardSize)
                    val pageSpacing = 60f
                    var pageFunction = composer.A()
                    // There is no key check, so pageFunction is created once per slot and then
                    // reused on every pass.
                    if (pageFunction == Composer.Companion.b) {
                        pageFunction = SharedFunctionLambda(3)
                        composer.s(pageFunction)
                    }
                    PagerKt.a(
                        pagerState, pagerModifier, pagerPadding, pageSize, pageSpacing, null, null, false,
                        pageFunction as (Any?) -> Any, null, null, null,
                        ComposableLambdaKt.c(
                            -1215202684, composer,
                            PagerPageContent(items, pagerState, onPageAction, this.flag, coroutineScope)
                        ),
                        composer, 100859904, 24582, 15056
                    )
                } else {
                    composer.I()
                }
                return Unit
            }
            else -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val onEvent = third as Function1<*, *>
                val brokerageStateDelegate = fourth as EditBrokerageStateDelegate
                val itemsState = extra as State<*>
                // p1 is not read in this branch. That is why the skip test below uses mask 0x11
                // and value 16 with no bits 1-3.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = Modifier.d0
                    val surfaceColor = Color.White
                    val sheetModifier = WindowInsetsPadding_androidKt.b(
                        SizeKt.f(BackgroundKt.b(modifierCompanion, surfaceColor, RectangleShapeKt.a), 1.0f)
                    )
                    val paddedModifier = PaddingKt.g(
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_large),
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                        sheetModifier
                    )
                    val columnPolicy = ColumnKt.a(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                    val columnKeyHash = composer.n().hashCode()
                    val columnLocals = composer.p()
                    val columnMaterialized = ComposedModifierKt.c(composer, paddedModifier)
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
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.g)
                    Updater.d(composer, columnLocals, ComposeUiNode.Companion.f)
                    Updater.a(composer, columnKeyHash, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, columnMaterialized, ComposeUiNode.Companion.d)
                    ComposeGraphqlHelpers.addSpacer(R.dimen.padding_small, composer, modifierCompanion, composer)
                    val closeIcon = CloseKt.a()
                    val iconTint = APColor.iconTint
                    val iconModifier = SizeKt.p(modifierCompanion, 24f)
                    // onClose is rebuilt only when scope, sheetState or onEvent differs. Any other
                    // change keeps the cached SheetActionCallback.
                    val closeKeysChanged = composer.C(scope) or composer.P(sheetState) or composer.P(onEvent)
                    var onClose = composer.A()
                    // The same cache-or-rebuild pattern is used for listContent and onRemove
                    // below. If a captured value is added to a callback, it must also be added to
                    // that callback's key check, or the callback keeps the old value.
                    if (closeKeysChanged || onClose == Composer.Companion.b) {
                        onClose = SheetActionCallback(scope, sheetState, onEvent, 1)
                        composer.s(onClose)
                    }
                    IconKt.b(
                        closeIcon, "close",
                        ClickableKt.d(iconModifier, false, null, null, onClose as () -> Unit, 15),
                        iconTint, composer, 3120, 0
                    )
                    ComposeGraphqlHelpers.addSpacer(R.dimen.padding_large, composer, modifierCompanion, composer)
                    // The plural form follows the number of entries in brokerages. An empty
                    // collection gives the count 0.
                    val title = StringResources_androidKt.a(
                        R.plurals.til_edit_connected_brokerage,
                        composer, (brokerageStateDelegate.brokerages.value as Collection<*>).size
                    )
                    val titleStyle = APFont.headline
                    val titleWeight = FontWeight.Bold
                    TextKt.c(
                        title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(titleStyle, Color.Black, 0L, titleWeight, null, null, 0L, null, 0, 0L, null, null, 16777210),
                        composer, 0, 0, 131070
                    )
                    ComposeGraphqlHelpers.addSpacer(R.dimen.padding_medium, composer, modifierCompanion, composer)
                    val description = StringResources_androidKt.d(composer, R.string.desc_edit_connected_brokerage)
                    val bodyStyle = APFont.body
                    val bodyWeight = FontWeight.d
                    TextKt.c(
                        description, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(bodyStyle, APColor.textSecondary, 0L, bodyWeight, null, null, 0L, null, 0, 0L, null, null, 16777210),
                        composer, 0, 0, 131070
                    )
                    ComposeGraphqlHelpers.addSpacer(R.dimen.padding_large, composer, modifierCompanion, composer)
                    val listModifier = PaddingKt.j(SizeKt.x(modifierCompanion, null, 3), 0.0f, 0.0f, 0.0f, 40f, 7)
                    // listContent captures all four values, so all four take part in the key
                    // check.
                    val listKeysChanged = composer.P(itemsState) or composer.P(brokerageStateDelegate) or
                        composer.b(flag) or composer.P(onEvent)
                    var listContent = composer.A()
                    if (listKeysChanged || listContent == Composer.Companion.b) {
                        listContent = b_2(itemsState, brokerageStateDelegate, flag, onEvent)
                        composer.s(listContent)
                    }
                    LazyDslKt.a(
                        listModifier, null, null, false, null, null, null, false, null,
                        listContent as (Any?) -> Unit, composer, 6, 510
                    )
                    val buttonLabel: String
                    // The label alone changes with isLoading. Both branches use distinct Q keys
                    // and end with K.
                    if (brokerageStateDelegate.isLoading) {
                        composer.Q(-426199777)
                        buttonLabel = StringResources_androidKt.d(composer, R.string.lbl_removing)
                        composer.K()
                    } else {
                        composer.Q(-426101166)
                        buttonLabel = StringResources_androidKt.d(composer, R.string.lbl_remove_from_autopilot)
                        composer.K()
                    }
                    val buttonStyle = ButtonStyle.Regular
                    val buttonColor = APColor.buttonContainer
                    // disabledColor is buttonColor scaled by 0.4f.
                    val disabledColor = Color.c(0.4f, buttonColor)
                    val labelStyle = TextStyle.c(
                        bodyStyle, surfaceColor, 0L, FontWeight.Normal, null, null, 0L, null, 0, 0L, null, null, 16777210
                    )
                    val isLoading = brokerageStateDelegate.isLoading
                    // The remove button is enabled only when selectedBrokerages holds at least one
                    // pair.
                    val hasSelection = !(brokerageStateDelegate.selectedBrokerages.value as Collection<Pair<Int, BrokerName>>).isEmpty()
                    val buttonModifier = WindowInsetsPadding_androidKt.b(modifierCompanion)
                    val clickKeyChanged = composer.P(onEvent)
                    var onRemove = composer.A()
                    if (clickKeyChanged || onRemove == Composer.Companion.b) {
                        // onRemove depends only on onEvent. The selection and loading state are
                        // read here during composition, not inside the callback.
                        onRemove = ForwardingLambda(onEvent, 2)
                        composer.s(onRemove)
                    }
                    ThemedButtonKt.b(
                        buttonLabel, onRemove as () -> Unit, buttonStyle, buttonModifier, hasSelection,
                        Color(buttonColor), null, null, disabledColor, labelStyle, isLoading, null, 0.0f, null,
                        composer, 100860288, 0, 14528
                    )
                    // Closes the column opened above. Every child above must be emitted before
                    // this call.
                    composer.t()
                } else {
                    composer.I()
                }
                return Unit
            }
        }
    }
}
