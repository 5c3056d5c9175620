/*
 * Packs eleven lambda bodies into one Function3 class. invoke switches on slotIndex (0 to 9, with
 * every other value falling to the last branch), casts its three untyped arguments to the types
 * that slot expects and runs that body, so a caller must pair each slotIndex with matching
 * arguments or a cast throws. Slot 0 is a layout measure step that reads a Dp out of onAction; all
 * other slots take a scope, a Composer and an Int, and hand onAction to a button, a clickable icon
 * or text, or a child composable. slotIndex and onAction are fixed at construction and are the
 * only state, shared by every branch. Slots 3 and 5 lay out two similar sheets by opening nested
 * column and row nodes by hand, so their open and close calls on the Composer must stay in strict
 * nesting order.
 */
package androidx.compose.material3.internal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimationModifierKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.filled.CloseKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.Dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.usecase.cache.addHeightSpacer
import finance.iris.autopilot.domain.full.usecase.cache.updateCompositeKeyHash
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.warning.cardToast
import finance.iris.autopilot.presentation.screens.approval.detail.DetailStateSelector
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.PortfolioDefaultValueLambda
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.InstitutionView
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ConnectingAnimationContent
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ComposableActionLambda
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable.SkipButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getIconResId

/** Measure and composable content lambdas, selected by [slotIndex]. */
class o(
    @JvmField val slotIndex: Int,
    @JvmField val onAction: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Function0's type argument is erased, so each onAction as () -> Unit below only checks that
     * onAction is a Function0 and never checks its return type. The scope, Composer, Int and
     * Constraints casts are checked and throw on a mismatch or a null. Slot 0 is the only slot
     * that does not end in Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? = when (slotIndex) {
        0 -> {
            val scope = arg0 as MeasureScope
            val measurable = arg1 as Measurable
            val constraints = arg2 as Constraints
            // In this slot onAction is a source of the minimum height, not a click handler: its
            // result must be a Dp, or the cast throws. If it yields Dp.d the if below picks 0; any
            // other Dp goes through scope.g0 first, and both results then pass through
            // ConstraintsKt.f together with constraints.a.
            val minHeightDp = (onAction.invoke() as Dp).a
            // An unspecified height maps to 0 before it is constrained.
            val minHeight = ConstraintsKt.f(
                if (!Dp.c(minHeightDp, Dp.d)) scope.g0(minHeightDp) else 0,
                constraints.a,
            )
            // The child is measured once, against constraints rebuilt by Constraints.b from the
            // incoming constraints.a with minHeight in the fourth position and fixed values
            // elsewhere.
            val placeable = measurable.O(Constraints.b(constraints.a, 0, 0, minHeight, 0, 11))
            // Built from the placeable's a and b fields and a placement block from
            // layout.e(placeable, 9); whatever MeasureScope.o1 returns becomes the return value of
            // invoke for slot 0.
            MeasureScope.o1(
                scope,
                placeable.a,
                placeable.b,
                androidx.compose.foundation.layout.e(placeable, 9),
            )
        }
        1 -> {
            val scope = arg0 as LazyItemScope
            val composer = arg1 as Composer
            val changed = arg2 as Int
            // Same gate as slots 2 to 5 and 7 to 9: composer.r gets the low bit of changed and
            // whether changed and 0x11 differs from 16. Worked numbers: changed = 16 gives (0,
            // false); changed = 17 gives (1, true); changed = 0 gives (0, true). When r returns
            // false, composer.I() runs instead of the body and nothing else is emitted here.
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                // The finish button gets the lbl_finish string, ButtonStyle.Regular and a
                // FINISH_BUTTON tag through TestTagKt.a. onAction is passed straight through as
                // the second argument, with no wrapper read from or stored in the Composer.
                ThemedButton(
                    StringResources_androidKt.d(composer, R.string.lbl_finish),
                    onAction as () -> Unit,
                    ButtonStyle.Regular,
                    TestTagKt.a(Modifier.d0, "FINISH_BUTTON"),
                    false,
                    Color(Color.g),
                    Color(Color.c),
                    null,
                    0L,
                    null,
                    false,
                    null,
                    0.0F,
                    null,
                    composer,
                    1772928,
                    0,
                    16272,
                )
            } else {
                composer.I()
            }
            Unit
        }
        // Slot 2 emits one row inside a lazy grid item: a close icon whose click is wired to a
        // wrapper around onAction, followed by an lbl_share text.
        2 -> {
            val scope = arg0 as LazyGridItemScope
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                val modifier = run {
                    val modifier = SizeKt.e(Modifier.d0, 1.0F)
                    val dimenResId = R.dimen.padding_medium
                    PaddingKt.f(modifier, PrimitiveResources_androidKt.a(composer, dimenResId))
                }
                // The measure policy, key hash, composer.p() map and materialized modifier are all
                // computed before composer.F(), since the Updater calls that follow the node
                // opening take them as arguments.
                val policy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 0)
                val hashCode = composer.n().hashCode()
                val map = composer.p()
                val materialized = ComposedModifierKt.c(composer, modifier)
                val constructor = ComposeUiNode.Companion.b
                // Emit the row node.
                if (composer.k() == null) {
                    ComposablesKt.c()
                }
                // composer.F() runs whether or not ComposablesKt.c() ran above, and each
                // composer.F() in this file is matched by exactly one later composer.t().
                composer.F()
                // composer.g() chooses between composer.H(constructor) and composer.q(); only the
                // H branch uses the constructor from ComposeUiNode.Companion.b, and both branches
                // lead into the same Updater calls.
                if (composer.g()) {
                    composer.H(constructor)
                } else {
                    composer.q()
                }
                // Values go in a fixed order: measure policy, locals map, key hash through
                // Updater.a, Updater.c with ComposeUiNode.Companion.k, then the materialized
                // modifier. Every node block in this file keeps this order; the nested rows in
                // slots 3 and 5 fold the middle two into updateCompositeKeyHash.
                Updater.d(composer, policy, ComposeUiNode.Companion.g)
                Updater.d(composer, map, ComposeUiNode.Companion.f)
                Updater.a(composer, hashCode, ComposeUiNode.Companion.j)
                Updater.c(composer, ComposeUiNode.Companion.k)
                Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                // onClose is rebuilt from androidx.work.impl.constraints.c_2(28, onAction) and
                // passed to composer.s() when composer.P(onAction) is true or composer.A() gave
                // back Composer.Companion.b; otherwise the object from composer.A() is used as it
                // is.
                val actionChanged = composer.P(onAction)
                var onClose = composer.A()
                if (actionChanged || onClose == Composer.Companion.b) {
                    onClose = androidx.work.impl.constraints.c_2(28, onAction)
                    composer.s(onClose)
                }
                // Unlike the close icons in slots 3 and 5, this icon's click goes through onClose
                // rather than onAction itself. It passes null where slot 3 passes "close", and
                // APColor.paletteK as its color.
                IconKt.b(
                    CloseKt.a(),
                    (null as String?),
                    ClickableKt.d(Modifier.d0, false, null, null, onClose as () -> Unit, 15),
                    APColor.paletteK,
                    composer,
                    3120,
                    0,
                )
                // The lbl_share text gets SizeKt.f(Modifier.d0, 1.0F), TextAlign.e and a
                // titleSmall style in Color.g with FontWeight.n.
                TextKt.c(
                    StringResources_androidKt.d(composer, R.string.lbl_share),
                    SizeKt.f(Modifier.d0, 1.0F),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    TextAlign(TextAlign.e),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.c(
                        APFont.titleSmall,
                        Color.g,
                        0L,
                        FontWeight.n,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777210,
                    ),
                    composer,
                    48,
                    0,
                    130044,
                )
                // Matches the composer.F() that opened this row; the icon and text were emitted
                // between the two calls, so they belong to the row.
                composer.t()
            } else {
                composer.I()
            }
            Unit
        }
        3 -> {
            // Slot 3 builds the remaining-trades-require-approval sheet as a column: close icon,
            // an info row with icon and label, a title, a description, and a row holding one
            // got_it button, with spacers between. Three nodes are opened (column, info row,
            // button row) and three composer.t() calls close them.
            val scope = arg0 as ColumnScope
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                // Insets are applied around a modifier that already carries SizeKt.f and
                // padding_large padding; slot 5 applies them in the opposite order, inside its
                // padding.
                val modifier = WindowInsetsPadding_androidKt.b(
                    run {
                        val modifier = SizeKt.f(Modifier.d0, 1.0F)
                        val dimenResId = R.dimen.padding_large
                        PaddingKt.f(modifier, PrimitiveResources_androidKt.a(composer, dimenResId))
                    }
                )
                val policy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0)
                val hashCode = composer.n().hashCode()
                val map = composer.p()
                val materialized = ComposedModifierKt.c(composer, modifier)
                val constructor = ComposeUiNode.Companion.b
                // Emit the column node.
                if (composer.k() == null) {
                    ComposablesKt.c()
                }
                composer.F()
                if (composer.g()) {
                    composer.H(constructor)
                } else {
                    composer.q()
                }
                // The node setters are kept in local vals so that the nested info row and button
                // row below can reuse them, together with constructor, instead of reading
                // ComposeUiNode.Companion again.
                val setMeasurePolicy = ComposeUiNode.Companion.g
                Updater.d(composer, policy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.f
                Updater.d(composer, map, setLocals)
                val setKeyHash = ComposeUiNode.Companion.j
                Updater.a(composer, hashCode, setKeyHash)
                val applyNode = ComposeUiNode.Companion.k
                Updater.c(composer, applyNode)
                val setModifier = ComposeUiNode.Companion.d
                Updater.d(composer, materialized, setModifier)
                // addHeightSpacer receives composer twice, in the second and fourth positions;
                // every call in slots 3 and 5 passes Modifier.d0, and only the dimen resource
                // changes between them.
                addHeightSpacer(R.dimen.padding_small, composer, Modifier.d0, composer)
                // The close icon is sized 24 through SizeKt.p, and its click calls onAction
                // directly, with no wrapper read from or stored in the Composer; "close" is its
                // second argument.
                IconKt.b(
                    CloseKt.a(),
                    "close",
                    ClickableKt.d(SizeKt.p(Modifier.d0, 24.0F), false, null, null, onAction as () -> Unit, 15),
                    APColor.paletteG,
                    composer,
                    3120,
                    0,
                )
                addHeightSpacer(R.dimen.padding_large, composer, Modifier.d0, composer)
                // The info row is opened while the column is still open, so it nests inside the
                // column. It uses Alignment.Companion.l and 48, where the outer rows in this file
                // use Alignment.Companion.k and 0.
                val infoRowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.l, composer, 48)
                val infoRowHashCode = composer.n().hashCode()
                val infoRowMap = composer.p()
                val infoRowModifier = ComposedModifierKt.c(composer, Modifier.d0)
                // Emit the info row node.
                if (composer.k() == null) {
                    ComposablesKt.c()
                }
                composer.F()
                if (composer.g()) {
                    composer.H(constructor)
                } else {
                    composer.q()
                }
                Updater.d(composer, infoRowPolicy, setMeasurePolicy)
                Updater.d(composer, infoRowMap, setLocals)
                // The nested rows pass the key hash, setKeyHash and applyNode to
                // updateCompositeKeyHash in one call, where the outer column made separate
                // Updater.a and Updater.c calls.
                updateCompositeKeyHash(infoRowHashCode, composer, setKeyHash, composer, applyNode)
                Updater.d(composer, infoRowModifier, setModifier)
                // RowScopeInstance.a is captured here but first used later, for the got_it
                // button's modifier through rowScope.a(Modifier.d0, 1.0F, true).
                val rowScope = RowScopeInstance.a
                // The ic_info drawable is sized by the padding_medium dimension and passes
                // paletteBigS, the same color the label's style uses.
                IconKt.a(
                    PainterResources_androidKt.a(R.drawable.ic_info, composer, 0),
                    null,
                    SizeKt.p(
                        Modifier.d0,
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)
                    ),
                    APColor.paletteBigS,
                    composer,
                    3128,
                    0,
                )
                // A fixed 7 spacer sits between the icon and the label; slot 5 uses 4 here.
                SpacerKt.a(composer, SizeKt.u(Modifier.d0, 7.0F))
                TextKt.c(
                    StringResources_androidKt.d(
                        composer,
                        R.string.lbl_remaining_trades_require_approval
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.c(
                        APFont.labelSmall,
                        APColor.paletteBigS,
                        0L,
                        FontWeight.n,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777210,
                    ),
                    composer,
                    0,
                    0,
                    131070,
                )
                // Closes the info row only; the column is still open, so the title and description
                // that follow are emitted into the column rather than into the row.
                composer.t()
                addHeightSpacer(R.dimen.padding_12, composer, Modifier.d0, composer)
                // Title text in headlineSmall with Color.c and FontWeight.n; slot 5's matching
                // title passes 0L for the color instead.
                TextKt.c(
                    StringResources_androidKt.d(
                        composer,
                        R.string.til_remaining_trades_require_approval
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.c(
                        APFont.headlineSmall,
                        Color.c,
                        0L,
                        FontWeight.n,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777210,
                    ),
                    composer,
                    0,
                    0,
                    131070,
                )
                addHeightSpacer(R.dimen.padding_medium, composer, Modifier.d0, composer)
                // The description style is bodyMedium in paletteK and passes null for the weight,
                // while the label and title above pass FontWeight.n.
                TextKt.c(
                    StringResources_androidKt.d(
                        composer,
                        R.string.desc_remaining_trades_require_approval
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.c(
                        APFont.bodyMedium,
                        APColor.paletteK,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777214,
                    ),
                    composer,
                    0,
                    0,
                    131070,
                )
                // A fixed 40 spacer through SizeKt.h, then a button row sized 50 through SizeKt.h.
                SpacerKt.a(composer, SizeKt.h(Modifier.d0, 40.0F))
                val buttonRowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 0)
                val buttonRowHashCode = composer.n().hashCode()
                val buttonRowMap = composer.p()
                val buttonRowModifier = ComposedModifierKt.c(composer, SizeKt.h(Modifier.d0, 50.0F))
                // Emit the button row node.
                if (composer.k() == null) {
                    ComposablesKt.c()
                }
                composer.F()
                if (composer.g()) {
                    composer.H(constructor)
                } else {
                    composer.q()
                }
                Updater.d(composer, buttonRowPolicy, setMeasurePolicy)
                Updater.d(composer, buttonRowMap, setLocals)
                updateCompositeKeyHash(buttonRowHashCode, composer, setKeyHash, composer, applyNode)
                Updater.d(composer, buttonRowModifier, setModifier)
                // The got_it button uses ButtonStyle.StrokedBorder with a 1.0F Color.c
                // BorderStroke and the modifier built from rowScope. onAction is passed directly,
                // unlike slot 5, which wraps it in DetailStateSelector.
                ThemedButton(
                    StringResources_androidKt.d(composer, R.string.got_it),
                    onAction as () -> Unit,
                    ButtonStyle.StrokedBorder,
                    rowScope.a(Modifier.d0, 1.0F, true),
                    false,
                    Color(Color.g),
                    Color(Color.c),
                    BorderStrokeKt.a(1.0F, Color.c),
                    0L,
                    null,
                    false,
                    null,
                    0.0F,
                    null,
                    composer,
                    14352768,
                    0,
                    16144,
                )
                // The first composer.t() closes the button row and the second closes the column;
                // dropping or moving either would leave the F() and t() calls unbalanced.
                composer.t()
                composer.t()
            } else {
                composer.I()
            }
            Unit
        }
        4 -> {
            // Slot 4 emits a single skip text in a row scope. It has padding_medium in the third
            // position of PaddingKt.j and 0 elsewhere, and it is made clickable with a
            // MutableInteractionSource read back from the Composer.
            val scope = arg0 as RowScope
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                val modifier = PaddingKt.j(
                    Modifier.d0,
                    0.0F,
                    0.0F,
                    PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                    0.0F,
                    11,
                )
                // The interaction source is created only when composer.A() returns
                // Composer.Companion.b. No composer.P(onAction) check is made because the source
                // does not depend on onAction.
                var interactionSource = composer.A()
                if (interactionSource == Composer.Companion.b) {
                    interactionSource = InteractionSourceKt.a()
                    composer.s(interactionSource)
                }
                // ClickableKt.b receives the stored source and onAction itself rather than a
                // wrapper. The style is APFont.bodyLarge, with paletteK and FontWeight.n passed as
                // separate arguments.
                TextKt.c(
                    StringResources_androidKt.d(composer, R.string.skip),
                    ClickableKt.b(
                        modifier,
                        interactionSource as MutableInteractionSource,
                        null,
                        false,
                        null,
                        onAction as () -> Unit,
                        28,
                    ),
                    APColor.paletteK,
                    0L,
                    (FontWeight.n),
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    APFont.bodyLarge,
                    composer,
                    1573248,
                    12582912,
                    131000,
                )
            } else {
                composer.I()
            }
            Unit
        }
        5 -> {
            // Slot 5 lays out the pattern-day-trading sheet in the same order as slot 3: close
            // icon, info row, title, description, then a got_it button. Unlike slot 3, the button
            // sits directly in the column with no row around it, so only two nodes are opened and
            // closed.
            val scope = arg0 as ColumnScope
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                // Insets come first and padding_large padding is applied outside them, the reverse
                // of slot 3; no SizeKt call is made on this column.
                val modifier = PaddingKt.f(
                    WindowInsetsPadding_androidKt.b(Modifier.d0),
                    PrimitiveResources_androidKt.a(composer, R.dimen.padding_large),
                )
                val policy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0)
                val hashCode = composer.n().hashCode()
                val map = composer.p()
                val materialized = ComposedModifierKt.c(composer, modifier)
                val constructor = ComposeUiNode.Companion.b
                // Emit the column node.
                if (composer.k() == null) {
                    ComposablesKt.c()
                }
                composer.F()
                if (composer.g()) {
                    composer.H(constructor)
                } else {
                    composer.q()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.g
                Updater.d(composer, policy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.f
                Updater.d(composer, map, setLocals)
                val setKeyHash = ComposeUiNode.Companion.j
                Updater.a(composer, hashCode, setKeyHash)
                val applyNode = ComposeUiNode.Companion.k
                Updater.c(composer, applyNode)
                val setModifier = ComposeUiNode.Companion.d
                Updater.d(composer, materialized, setModifier)
                addHeightSpacer(R.dimen.padding_medium, composer, Modifier.d0, composer)
                // The close icon is sized by the padding_large dimension and made clickable
                // through ClickableKt.b with a null interaction source, calling onAction directly.
                IconKt.b(
                    CloseKt.a(),
                    (null as String?),
                    ClickableKt.b(
                        SizeKt.p(
                            Modifier.d0,
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_large)
                        ),
                        null,
                        null,
                        false,
                        null,
                        onAction as () -> Unit,
                        28
                    ),
                    APColor.paletteG,
                    composer,
                    3120,
                    0,
                )
                addHeightSpacer(R.dimen.padding_large, composer, Modifier.d0, composer)
                val infoRowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.l, composer, 48)
                val infoRowHashCode = composer.n().hashCode()
                val infoRowMap = composer.p()
                val infoRowModifier = ComposedModifierKt.c(composer, Modifier.d0)
                // Emit the info row node.
                if (composer.k() == null) {
                    ComposablesKt.c()
                }
                composer.F()
                if (composer.g()) {
                    composer.H(constructor)
                } else {
                    composer.q()
                }
                Updater.d(composer, infoRowPolicy, setMeasurePolicy)
                Updater.d(composer, infoRowMap, setLocals)
                updateCompositeKeyHash(infoRowHashCode, composer, setKeyHash, composer, applyNode)
                Updater.d(composer, infoRowModifier, setModifier)
                // alert_info_circle at a fixed 14 with paletteBigS, followed by a 4 spacer, where
                // slot 3 uses ic_info sized by padding_medium and a 7 spacer.
                IconKt.a(
                    PainterResources_androidKt.a(R.drawable.alert_info_circle, composer, 0),
                    null,
                    SizeKt.p(Modifier.d0, 14.0F),
                    APColor.paletteBigS,
                    composer,
                    3512,
                    0,
                )
                SpacerKt.a(composer, SizeKt.u(Modifier.d0, 4.0F))
                TextKt.c(
                    StringResources_androidKt.d(
                        composer,
                        R.string.lbl_pattern_day_trading_restriction
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.c(
                        APFont.labelSmall,
                        APColor.paletteBigS,
                        0L,
                        FontWeight.n,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777210,
                    ),
                    composer,
                    0,
                    0,
                    131070,
                )
                // Closes the info row; the title, description, spacer and button that follow all
                // go into the column.
                composer.t()
                addHeightSpacer(R.dimen.padding_small, composer, Modifier.d0, composer)
                // The til_pdt title uses headlineSmall with 0L passed for the color, where slot
                // 3's title passes Color.c.
                TextKt.c(
                    StringResources_androidKt.d(composer, R.string.til_pdt),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.c(
                        APFont.headlineSmall,
                        0L,
                        0L,
                        FontWeight.n,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777211,
                    ),
                    composer,
                    0,
                    0,
                    131070,
                )
                addHeightSpacer(R.dimen.padding_medium, composer, Modifier.d0, composer)
                // The desc_pdt description uses FontWeight.d, where the matching description in
                // slot 3 passes null.
                TextKt.c(
                    StringResources_androidKt.d(composer, R.string.desc_pdt),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.c(
                        APFont.bodyMedium,
                        APColor.paletteK,
                        0L,
                        FontWeight.d,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777210,
                    ),
                    composer,
                    0,
                    0,
                    131070,
                )
                SpacerKt.a(composer, SizeKt.h(Modifier.d0, 40.0F))
                val actionChanged = composer.P(onAction)
                var onLearnMore = composer.A()
                // Built and stored when composer.P(onAction) returns true or when the value read
                // back equals Composer.Companion.b.
                if (actionChanged || onLearnMore == Composer.Companion.b) {
                    // DetailStateSelector(14, onAction) wraps onAction, and this wrapper rather
                    // than onAction becomes the button's second argument.
                    onLearnMore = DetailStateSelector(14, onAction)
                    composer.s(onLearnMore)
                }
                // Labelled got_it but tagged learnMoreButton. Its border and its text style both
                // use paletteP, and it passes null in the position where slot 3's button passes
                // Color.c.
                ThemedButton(
                    StringResources_androidKt.d(composer, R.string.got_it),
                    onLearnMore as () -> Unit,
                    ButtonStyle.StrokedBorder,
                    TestTagKt.a(Modifier.d0, "learnMoreButton"),
                    false,
                    Color(Color.g),
                    null,
                    BorderStrokeKt.a(1.0F, APColor.paletteP),
                    0L,
                    TextStyle.c(
                        APFont.bodyMedium,
                        APColor.paletteP,
                        0L,
                        FontWeight.l,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777210,
                    ),
                    false,
                    null,
                    0.0F,
                    null,
                    composer,
                    12783024,
                    0,
                    15696,
                )
                // Closes the column, the only node still open once the info row has been closed.
                composer.t()
            } else {
                composer.I()
            }
            Unit
        }
        6 -> {
            // Slot 6 shows a card toast inside an AnimatedVisibilityScope. It has no composer.r
            // gate, so the card is emitted on every run. The Int in arg2 is cast but not read
            // further, so a non-Int argument still throws.
            val scope = arg0 as AnimatedVisibilityScope
            val composer = arg1 as Composer
            arg2 as Int
            val promptStyle = WarningPromptStyle.VPNDetected
            // The banner is built from fixed arguments and WarningPromptStyle.VPNDetected. Its
            // icon comes from getIconResId for the same promptStyle, so changing promptStyle
            // changes both together.
            val banner = UserBanner("", false, null, null, null, 0L, promptStyle, 0)
            val iconResId = getIconResId(promptStyle)
            // Padding is layered as PaddingKt.j with padding_small in the second position, then
            // PaddingKt.h with padding_medium, then AnimationModifierKt.a on the outside.
            val modifier = AnimationModifierKt.a(
                PaddingKt.h(
                    run {
                        val modifier = Modifier.d0
                        val dimenResId = R.dimen.padding_small
                        PaddingKt.j(
                            modifier,
                            0.0F,
                            PrimitiveResources_androidKt.a(composer, dimenResId),
                            0.0F,
                            0.0F,
                            13,
                        )
                    },
                    PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                    0.0F,
                    2,
                ),
                null,
                3,
            )
            // onDismiss is created as PortfolioDefaultValueLambda(7) when composer.A() returns
            // Composer.Companion.b. Unlike the wrappers in slots 2, 5 and 9, it captures no
            // onAction, so no composer.P check is made.
            var onDismiss = composer.A()
            if (onDismiss == Composer.Companion.b) {
                onDismiss = PortfolioDefaultValueLambda(7)
                composer.s(onDismiss)
            }
            // onDismiss goes in as the fourth argument and onAction as the fifth; the 1 and
            // Dp(56.0F) that follow are fixed values.
            cardToast(
                banner,
                null,
                null,
                onDismiss as () -> Unit,
                onAction as () -> Unit,
                null,
                modifier,
                iconResId,
                null,
                1,
                Dp(56.0F),
                composer,
                805506480,
                6,
                256,
            )
            Unit
        }
        7 -> {
            // Slot 7 renders InstitutionView in a lazy item. It passes padding_large in the fourth
            // PaddingKt.j position with 0 for the rest, and onAction unwrapped as the last
            // argument.
            val scope = arg0 as LazyItemScope
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.r(1 and changed, (changed and 0x11) != 16)) {
                InstitutionView(
                    0,
                    composer,
                    PaddingKt.j(
                        Modifier.d0,
                        0.0F,
                        0.0F,
                        0.0F,
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_large),
                        7,
                    ),
                    onAction as () -> Unit,
                )
            } else {
                composer.I()
            }
            Unit
        }
        8 -> {
            val scope = arg0 as ColumnScope
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.r(1 and changed, (changed and 0x11) != 16)) {
                // Slot 8 passes onAction unwrapped to ConnectingAnimationContent, with 0 as its
                // last argument.
                ConnectingAnimationContent(onAction as () -> Unit, composer, 0)
            } else {
                composer.I()
            }
            Unit
        }
        9 -> {
            // Slot 9 emits a clickable box sized 39 through SizeKt.h, with a 1.0F paletteZ border
            // and a Color.g background on RoundedCornerShapeKt.a, holding one ic_search_font icon.
            val scope = arg0 as LazyItemScope
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                val modifier = Modifier.d0
                val borderStroke = BorderStrokeKt.a(1.0F, APColor.paletteZ)
                val shape = RoundedCornerShapeKt.a
                // The border is applied first and the background second, both on the same shape;
                // the size and the click are then added outside them.
                val border = BorderKt.b(modifier, borderStroke.a, borderStroke.b, shape)
                val backgroundModifier = BackgroundKt.b(
                    border,
                    Color.g,
                    shape,
                )
                val sizeModifier = SizeKt.h(backgroundModifier, 39.0F)
                // The same Composer.Companion.b value is used for two checks. The interaction
                // source is stored only on first use, while onClick is also rebuilt as
                // ComposableActionLambda(1, onAction) whenever composer.P(onAction) is true.
                val empty = Composer.Companion.b
                var interactionSource = composer.A()
                if (interactionSource == empty) {
                    interactionSource = InteractionSourceKt.a()
                    composer.s(interactionSource)
                }
                val actionChanged = composer.P(onAction)
                var onClick = composer.A()
                if (actionChanged || onClick == empty) {
                    onClick = ComposableActionLambda(1, onAction)
                    composer.s(onClick)
                }
                // The box's click goes through onClick, not onAction, and reuses the stored
                // interaction source.
                val clickableModifier = ClickableKt.b(
                    sizeModifier,
                    interactionSource as MutableInteractionSource,
                    null,
                    false,
                    null,
                    onClick as () -> Unit,
                    28
                )
                // BoxKt.d with Alignment.Companion.b and false gives the box policy; the
                // materialized modifier carries the border, background, size and click together.
                val policy = BoxKt.d(Alignment.Companion.b, false)
                val hashCode = composer.n().hashCode()
                val map = composer.p()
                val materialized = ComposedModifierKt.c(composer, clickableModifier)
                val constructor = ComposeUiNode.Companion.b
                // Emit the box node.
                if (composer.k() == null) {
                    ComposablesKt.c()
                }
                composer.F()
                if (composer.g()) {
                    composer.H(constructor)
                } else {
                    composer.q()
                }
                Updater.d(composer, policy, ComposeUiNode.Companion.g)
                Updater.d(composer, map, ComposeUiNode.Companion.f)
                Updater.a(composer, hashCode, ComposeUiNode.Companion.j)
                Updater.c(composer, ComposeUiNode.Companion.k)
                Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                // The icon has "Search for a Pilot" as its second argument, and padding built from
                // padding_large and padding_small through PaddingKt.g.
                IconKt.a(
                    PainterResources_androidKt.a(R.drawable.ic_search_font, composer, 0),
                    "Search for a Pilot",
                    PaddingKt.g(
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_large),
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_small),
                        Modifier.d0,
                    ),
                    APColor.paletteN,
                    composer,
                    3128,
                    0,
                )
                // Matches the composer.F() that opened the box, closing it after its single icon
                // child.
                composer.t()
            } else {
                composer.I()
            }
            Unit
        }
        else -> {
            // Every slotIndex outside 0 to 9 lands here, negative ones included, and expects a
            // BoxScope. This is the only branch that passes its scope on, to SkipButton.
            val scope = arg0 as BoxScope
            val composer = arg1 as Composer
            var changed = arg2 as Int
            // When changed and 6 is 0, 4 or 2 is ORed in depending on composer.P(scope). Worked
            // numbers: changed = 0 becomes 4 if P returns true, else 2; changed = 5 already has 5
            // and 6 = 4, so it is left alone.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.P(scope)) 4 else 2)
            }
            // This gate masks with 0x13 and compares with 18, unlike the 0x11 and 16 used by the
            // other slots. Worked numbers: changed = 2 gives 2 and 0x13 = 2, which is not 18, so
            // the second argument is true; changed = 18 gives 18, so it is false.
            if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                // SkipButton gets changed and 0xe; for changed = 4 that is 4, and for changed = 19
                // it is 2.
                SkipButton(scope, onAction as () -> Unit, composer, changed and 0xe)
            } else {
                composer.I()
            }
            Unit
        }
    }
}
