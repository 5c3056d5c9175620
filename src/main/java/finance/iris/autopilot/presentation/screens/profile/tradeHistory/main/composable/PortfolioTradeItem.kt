package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.camera.viewfinder.compose.g
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.OpaqueKey
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.getAbsoluteTimeAgoShortDescription
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.trade.TradeAssetsRow
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * One row per trade: icon, a weighted column with the title and details, then a chevron. A click
 * anywhere on the row calls onClick with this trade.
 */
@Composable
@ComposableTarget
fun PortfolioTradeItem(
    tradeHistory: TradeHistory,
    onClick: (TradeHistory) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val currentComposer: ComposerImpl = composer!!.i(1944214819)
    // Per parameter, 4 or 32 marks tradeHistory or onClick as changed, and 2 or 16 marks it as
    // unchanged. If both are unchanged, dirty is 2 | 16 = 18, and (dirty and 19) == 18 lets the
    // body be skipped.
    val dirty: Int = changed or (if (currentComposer.C(tradeHistory)) 4 else 2) or
        (if (currentComposer.C(onClick)) 32 else 16)
    if (currentComposer.r(dirty and 1, (dirty and 19) != 18)) {
        val traceKey: OpaqueKey = ComposerKt.a
        val modifier: Modifier.Companion = Modifier.d0
        val modifier2: Modifier = SizeKt.f(modifier, 1.0f)
        val largePadding: Float = PrimitiveResources_androidKt.a(currentComposer, R.dimen.padding_large)
        val modifier3: Modifier = PaddingKt.g(
            PrimitiveResources_androidKt.a(
                currentComposer,
                R.dimen.padding_medium
            ), largePadding, modifier2
        )
        // The interaction source is created only while the slot still holds the empty marker, so
        // press state survives recomposition.
        var interaction: Any? = currentComposer.A()
        val empty: Any? = Composer.Companion.b
        if (interaction == empty) {
            interaction = InteractionSourceKt.a()
            currentComposer.s(interaction)
        }
        val mutableInteractionSource: MutableInteractionSource =
            interaction as MutableInteractionSource
        // The click action is recreated when the handler or the trade changes
        val clickInvalid: Boolean = ((dirty and 112) == 32) or currentComposer.C(tradeHistory)
        var clickAction: Any? = currentComposer.A()
        // The lambda is also built on first composition, when the slot is still empty, even if
        // nothing is marked changed.
        if (clickInvalid || clickAction == empty) {
            clickAction = TradeItemClickLambdas(onClick, tradeHistory, 0)
            currentComposer.s(clickAction)
        }
        val modifier4: Modifier = ClickableKt.b(
            modifier3,
            mutableInteractionSource,
            null,
            false,
            null,
            clickAction as Function0<Unit>,
            28
        )
        // The outer row's item spacing comes from the padding_medium dimension.
        val arrangement: Arrangement = Arrangement.a
        val spacing: Arrangement.SpacedAligned = ComposeGraphqlHelpers.spacedArrangementImpl(
            R.dimen.padding_medium,
            currentComposer,
            arrangement
        )
        val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.l
        val rowPolicy: RowMeasurePolicy = RowKt.a(spacing, verticalAlignment, currentComposer, 48)
        // The key hash and current locals are read before the node starts, so they are applied to
        // this row's node.
        val hashCode: Int = currentComposer.U.hashCode()
        val localMap: PersistentCompositionLocalMap = currentComposer.V()
        val rowModifier: Modifier = ComposedModifierKt.c(currentComposer, modifier4)
        val nodeFactory: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
        currentComposer.F()
        // T is true while inserting, so a new node is created. Otherwise the existing node is
        // reused and only updated.
        if (currentComposer.T) {
            currentComposer.H(nodeFactory)
        } else {
            currentComposer.q()
        }
        val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.Companion.g
        Updater.d(currentComposer, rowPolicy, setMeasurePolicy)
        val setLocalMap: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.Companion.f
        Updater.d(currentComposer, localMap, setLocalMap)
        val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.j
        Updater.a(currentComposer, hashCode, setKeyHash)
        val updateNode: Function1<ComposeUiNode, Unit> = ComposeUiNode.Companion.k
        Updater.c(currentComposer, updateNode)
        val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.Companion.d
        Updater.d(currentComposer, rowModifier, setModifier)
        val rowScope: RowScopeInstance = RowScopeInstance.a
        // The icon takes its natural width. The column below gets weight 1 with fill, so it takes
        // all remaining width before the chevron.
        TradeHistoryIcon(tradeHistory.type, tradeHistory.triggerApprovalStatus, currentComposer, 0)
        val weightModifier: Modifier = rowScope.a(modifier, 1.0f, true)
        val dp: Dp.Companion = Dp.b
        // 4 dp vertical gap between the title and the details row.
        val columnPolicy: ColumnMeasurePolicy =
            ColumnKt.a(Arrangement.h(4.0f), Alignment.Companion.o, currentComposer, 54)
        val hashCode2: Int = currentComposer.U.hashCode()
        val localMap2: PersistentCompositionLocalMap = currentComposer.V()
        val columnModifier: Modifier = ComposedModifierKt.c(currentComposer, weightModifier)
        currentComposer.F()
        if (currentComposer.T) {
            currentComposer.H(nodeFactory)
        } else {
            currentComposer.q()
        }
        Updater.d(currentComposer, columnPolicy, setMeasurePolicy)
        Updater.d(currentComposer, localMap2, setLocalMap)
        // Same key-hash and node-update steps as the outer row, applied to the column node.
        g.u(hashCode2, currentComposer, setKeyHash, currentComposer, updateNode)
        Updater.d(currentComposer, columnModifier, setModifier)
        val columnScopeInstance: ColumnScopeInstance = ColumnScopeInstance.a
        val displayTitle: String = tradeHistory.displayTitle
        val bold: FontWeight = FontWeight.n
        val textStyle: TextStyle = TextStyle.c(
            APFont.bodyMedium, APColor.textPrimary, 0L, bold,
            null, null, 0L, null, 0, 0L, null, null, 16777210
        )
        // The title fills the column width, so the text alignment acts across the full width.
        TextKt.c(
            displayTitle, SizeKt.f(modifier, 1.0f), 0L, 0L, null, 0L, null, TextAlign(TextAlign.g), 0L,
            0, false, 0, 0, null, textStyle, currentComposer, 48, 0, 130044
        )
        val end: Arrangement.SpacedAligned = Arrangement.h(PrimitiveResources_androidKt.a(
            currentComposer,
            R.dimen.padding_small
        ))
        val modifier6: Modifier = SizeKt.f(modifier, 1.0f)
        val detailsPolicy: RowMeasurePolicy = RowKt.a(end, verticalAlignment, currentComposer, 48)
        val hashCode3: Int = currentComposer.U.hashCode()
        val localMap3: PersistentCompositionLocalMap = currentComposer.V()
        val detailsModifier: Modifier = ComposedModifierKt.c(currentComposer, modifier6)
        currentComposer.F()
        if (currentComposer.T) {
            currentComposer.H(nodeFactory)
        } else {
            currentComposer.q()
        }
        Updater.d(currentComposer, detailsPolicy, setMeasurePolicy)
        Updater.d(currentComposer, localMap3, setLocalMap)
        g.u(hashCode3, currentComposer, setKeyHash, currentComposer, updateNode)
        Updater.d(currentComposer, detailsModifier, setModifier)
        // MASTER_TRADED trades show asset pictures where other trades show the amount.
        if (tradeHistory.type == TriggerType.MASTER_TRADED) {
            // Each branch opens a group with its own key, so state remembered in one branch is
            // never handed to the other.
            currentComposer.Q(-734524593)
            // The picture list is remembered and rebuilt only when the count of successful orders
            // changes.
            val ordersChanged: Boolean = currentComposer.e(tradeHistory.successOrders.size)
            var pictureUrls: Any? = currentComposer.A()
            if (ordersChanged || pictureUrls == empty) {
                val list = ArrayList<String>()
                pictureUrls = list
                for (orders: TradeHistory.TradeHistoryOrders in tradeHistory.successOrders) {
                    val pictureUrl: String? = orders.asset.pictureUrl
                    // Orders whose asset has no picture are skipped, so the list can be shorter
                    // than successOrders or empty.
                    if (pictureUrl != null) {
                        list.add(pictureUrl)
                    }
                }
                currentComposer.s(pictureUrls)
            }
            TradeAssetsRow(
                pictureUrls as List<String>,
                null,
                0,
                0.0f,
                0.0f,
                0.0f,
                null,
                currentComposer,
                0,
                126
            )
            // Both branches end with the same short time label built from createdAt.
            val absoluteTimeAgoShortDescription: String =
                tradeHistory.createdAt.getAbsoluteTimeAgoShortDescription(7)
            val medium: FontWeight = FontWeight.l
            TextKt.c(
                absoluteTimeAgoShortDescription,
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
                    APFont.labelLarge, APColor.textSecondary, 0L,
                    medium, null, null, 0L, null, 0, 0L, null, null, 16777210
                ),
                currentComposer,
                0,
                0,
                131070
            )
            currentComposer.b0(false)
        } else {
            currentComposer.Q(-733644286)
            val transactionAmount: Number? = tradeHistory.transactionAmount
            // A null amount renders nothing but still opens and closes its own group, so the slot
            // layout stays the same whether or not an amount is present.
            if (transactionAmount == null) {
                currentComposer.Q(-733607800)
                currentComposer.b0(false)
            } else {
                currentComposer.Q(-733607799)
                // The Number is widened to Double before currency formatting.
                val amountText: String = transactionAmount.toDouble().localizedCurrencyString()
                val medium2: FontWeight = FontWeight.l
                TextKt.c(
                    amountText,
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
                        APFont.labelSmall, APColor.textAmount, 0L,
                        medium2, null, null, 0L, null, 0, 0L, null, null, 16777210
                    ),
                    currentComposer,
                    0,
                    0,
                    131070
                )
                currentComposer.b0(false)
            }
            val absoluteTimeAgoShortDescription2: String =
                tradeHistory.createdAt.getAbsoluteTimeAgoShortDescription(7)
            val medium3: FontWeight = FontWeight.l
            TextKt.c(
                absoluteTimeAgoShortDescription2,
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
                    APFont.labelLarge, APColor.textSecondary, 0L,
                    medium3,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777210
                ),
                currentComposer,
                0,
                0,
                131070
            )
            currentComposer.b0(false)
        }
        // Closes the details row, then the column. The chevron belongs to the outer row, which
        // closes after it.
        currentComposer.b0(true)
        currentComposer.b0(true)
        ChevronIcon(0, 3, 0L, currentComposer, null)
        currentComposer.b0(true)
        val traceKeyEnd: OpaqueKey = ComposerKt.a
    } else {
        currentComposer.I()
    }
    // The restart lambda lets the runtime recompose just this item with the same trade, handler
    // and change flags.
    val scope: RecomposeScopeImpl? = currentComposer.d0()
    if (scope != null) {
        scope.d = TradeItemRestartLambdas(tradeHistory, onClick, changed, 0)
    }
}
