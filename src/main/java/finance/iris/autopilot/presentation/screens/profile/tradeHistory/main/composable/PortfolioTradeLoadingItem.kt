package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.camera.viewfinder.compose.g
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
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
import androidx.compose.ui.unit.Dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.modifiers.Shimmer
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Placeholder with the same padding, spacing, weighted column and chevron as PortfolioTradeItem.
 * Shimmer blocks stand in for the icon, the title, and the two detail texts, so rows keep their
 * size when real items replace them.
 */
@Composable
@ComposableTarget
fun PortfolioTradeLoadingItem(composer: Composer?, changed: Int) {
    val currentComposer: ComposerImpl = composer!!.i(1605597028)
    // With no inputs, only the changed flags decide whether to run. A value of 0 means nothing
    // forced recomposition, so the body may be skipped.
    if (currentComposer.r(changed and 1, changed != 0)) {
        val traceKey: OpaqueKey = ComposerKt.a
        val modifier: Modifier.Companion = Modifier.d0
        val modifier1: Modifier = SizeKt.f(modifier, 1.0f)
        val largePadding: Float = PrimitiveResources_androidKt.a(currentComposer, R.dimen.padding_large)
        val modifier2: Modifier = PaddingKt.g(
            PrimitiveResources_androidKt.a(
                currentComposer,
                R.dimen.padding_medium
            ), largePadding, modifier1
        )
        val arrangement: Arrangement = Arrangement.a
        val spacing: Arrangement.SpacedAligned = ComposeGraphqlHelpers.spacedArrangementImpl(
            R.dimen.padding_medium,
            currentComposer,
            arrangement
        )
        val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.l
        val rowPolicy: RowMeasurePolicy = RowKt.a(
            spacing,
            verticalAlignment,
            currentComposer,
            48
        )
        // The key hash and current locals are read before the row node starts, so they are applied
        // to that node.
        val hashCode: Int = currentComposer.U.hashCode()
        val localMap: PersistentCompositionLocalMap = currentComposer.V()
        val rowModifier: Modifier = ComposedModifierKt.c(currentComposer, modifier2)
        val nodeFactory: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
        currentComposer.F()
        // T is true while inserting, so a new node is created. Otherwise the existing node is
        // reused and updated.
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
        // This shimmer sits where PortfolioTradeItem places its icon.
        Shimmer(
            true,
            null,
            0.0f,
            null,
            0L,
            0L,
            ComposableSingletonsPortfolioTradeLoadingItem.lambda1 as Function2<Composer, Int, Unit>,
            currentComposer,
            1572870,
            62
        )
        // The column gets the same weight as in PortfolioTradeItem, so placeholder and real rows
        // line up.
        val weightModifier: Modifier = rowScope.a(modifier, 1.0f, true)
        val dp: Dp.Companion = Dp.b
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
        g.u(hashCode2, currentComposer, setKeyHash, currentComposer, updateNode)
        Updater.d(currentComposer, columnModifier, setModifier)
        val columnScopeInstance: ColumnScopeInstance = ColumnScopeInstance.a
        // Placeholder for the title line.
        Shimmer(
            true,
            null,
            0.0f,
            null,
            0L,
            0L,
            ComposableSingletonsPortfolioTradeLoadingItem.lambda2 as Function2<Composer, Int, Unit>,
            currentComposer,
            1572870,
            62
        )
        // The details row uses padding_small spacing, matching the real item.
        val end: Arrangement.SpacedAligned = Arrangement.h(PrimitiveResources_androidKt.a(
            currentComposer,
            R.dimen.padding_small
        ))
        val modifier3: Modifier = SizeKt.f(modifier, 1.0f)
        val detailsPolicy: RowMeasurePolicy = RowKt.a(
            end,
            verticalAlignment,
            currentComposer,
            48
        )
        val hashCode3: Int = currentComposer.U.hashCode()
        val localMap3: PersistentCompositionLocalMap = currentComposer.V()
        val detailsModifier: Modifier = ComposedModifierKt.c(currentComposer, modifier3)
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
        // These two shimmers stand in for the amount or pictures, and for the time label.
        Shimmer(
            true,
            null,
            0.0f,
            null,
            0L,
            0L,
            ComposableSingletonsPortfolioTradeLoadingItem.lambda3 as Function2<Composer, Int, Unit>,
            currentComposer,
            1572870,
            62
        )
        Shimmer(
            true,
            null,
            0.0f,
            null,
            0L,
            0L,
            ComposableSingletonsPortfolioTradeLoadingItem.lambda4 as Function2<Composer, Int, Unit>,
            currentComposer,
            1572870,
            62
        )
        // Closes the details row, then the column. The chevron belongs to the outer row, which
        // closes after it.
        currentComposer.b0(true)
        currentComposer.b0(true)
        ChevronIcon(0, 3, 0L, currentComposer, null)
        currentComposer.b0(true)
    } else {
        currentComposer.I()
    }
    val scope: RecomposeScopeImpl? = currentComposer.d0()
    if (scope != null) {
        // The restart reuses the same changed flags, with LoadingItemLambdas index 2.
        scope.d = LoadingItemLambdas(changed, 2)
    }
}
