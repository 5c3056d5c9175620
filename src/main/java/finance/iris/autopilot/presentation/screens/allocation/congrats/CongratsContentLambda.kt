/*
 * Builds three pieces of Compose UI behind one two-argument function object: a congrats view that
 * pairs a shareable card with the pilot content, a top performers section of a discover list, and
 * a sell confirmation sheet. Each secondary constructor fixes the id and fills the eight capture
 * slots in its own order. invoke reads the slots back by position with casts. Values kept in State
 * objects are read only when invoke runs, so each call sees their current values rather than those
 * at construction. The result is always Unit, and the work is what gets emitted through the
 * composer or lazy list scope.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats

import android.content.Context
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.ComposeUiNode
import finance.iris.autopilot.common.StringsKt
import finance.iris.autopilot.data.local.dao.DispatchFunction
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeUpdaters
import finance.iris.autopilot.presentation.activity.ScreenLambda
import finance.iris.autopilot.presentation.common.button.ComposeCaseLambda
import finance.iris.autopilot.presentation.common.image.ColorByImageController
import finance.iris.autopilot.presentation.navigation.graph.NavGraphBuilderLambda
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.CongratsInitiatePilotContentKt
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.SharedCardInstagramKt
import finance.iris.autopilot.presentation.screens.allocation.congrats.state.CongratsUiState
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.IntentDispatchLambda
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverLocalState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.BaseTagPortfolioConfiguration
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.BaseTagPortfolioContentKt
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.BaseTagPortfolioContentLoadingKt
import finance.iris.autopilot.presentation.screens.home.composable.SellPortfolioConfirmationSheetKt
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.modules.a_2

/**
 * Three lambdas in one class, chosen by [id]: the congrats content with the shareable card (0),
 * the top performers list of the discover page (1) and the sell confirmation sheet (2).
 */
class CongratsContentLambda private constructor(
    private val id: Int,
    private val capture0: Any?,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?,
    private val capture6: Any?,
    private val capture7: Any?
) : Function2<Any?, Any?, Any?> {
	/**
	 * Stores id 0. The three MutableState arguments land in slots 5 to 7 and are later read as
	 * AllocationSharedState, ColorByImageController and CongratsUiState. Reordering the parameters
	 * would make those casts throw ClassCastException.
	 */
	constructor(
		graphicsLayer: GraphicsLayer,
		context: Context,
		viewModel: CongratsInitiatePortfolioViewModel,
		cardLayer: GraphicsLayer,
		storyLayer: GraphicsLayer,
		sharedState: MutableState<*>,
		colorController: MutableState<*>,
		uiState: MutableState<*>
	) : this(
	    0, graphicsLayer, context, viewModel, cardLayer, storyLayer, sharedState, colorController, uiState
	)
	/**
	 * Stores id 2 and forwards the eight sheet arguments unchanged into the slots. The flags
	 * parameter is not stored.
	 */
	constructor(
		sellState: SellPortfolioState,
		title: String,
		subtitle: String,
		context: Context,
		sheetState: SheetState,
		coroutineScope: CoroutineScope,
		onConfirm: Function0<*>,
		onDismiss: Function0<*>,
		flags: Int
	) : this(
	    2, sellState, title, subtitle, context, sheetState, coroutineScope, onConfirm, onDismiss
	)
	/**
	 * Stores id 1. portfolioState and baseState are read as DiscoverPortfolioState and
	 * BaseDiscoverPortfolioState on each call, while discoverState is kept as a fixed value.
	 */
	constructor(
		onDiscoverIntent: Function1<*, *>,
		localState: DiscoverLocalState,
		filterDelegate: DiscoverPortfolioFilterDelegate,
		onPositionChanged: Function1<*, *>,
		portfolioState: MutableState<*>,
		baseState: MutableState<*>,
		onClickPortfolio: Function1<*, *>,
		discoverState: DiscoverPortfolioState
	) : this(
	    1, onDiscoverIntent, localState, filterDelegate, onPositionChanged, portfolioState, baseState, onClickPortfolio, discoverState
	)
	/**
	 * The meaning of the two arguments depends on id. For 0 and 2 they must be a Composer and an
	 * Int; for 1 they must be a LazyListScope and a Modifier. Passing the other pair fails at the
	 * first cast.
	 */
	override fun invoke(first: Any?, second: Any?): Any? {
	    // Only the constructors set id, so it is 0, 1 or 2. Any other value would still fall
	    // through to the sell sheet branch.
	    when (this.id) {
	      0 -> {
	        val layer = capture0 as GraphicsLayer
	        val context = capture1 as Context
	        val model = capture2 as CongratsInitiatePortfolioViewModel
	        val layer1 = capture3 as GraphicsLayer
	        val layer2 = capture4 as GraphicsLayer
	        val state = capture5 as State<*>
	        val state1 = capture6 as State<*>
	        val state2 = capture7 as State<*>
	        val composer = first as Composer
	        val intValue = second as Int
	        // The whole box tree is emitted only when this check passes. For example, with second
	        // = 2 the first argument is 0 and (2 and 3) != 2 is false.
	        if (composer.r(intValue and 1, (intValue and 3) != 2)) {
	          val base = Modifier
	          val modifier = SizeKt.e(base, 1.0f)
	          val alignment = Alignment.Companion.b
	          val policy = BoxKt.d(alignment, false)
	          // The key hash, the current locals and the materialized modifier are taken before
	          // the node starts. They are then handed to the node through the ComposeUiNode
	          // setters below.
	          val hashCode = composer.n().hashCode()
	          val map = composer.p()
	          val modifier1 = ComposedModifierKt.c(composer, modifier)
	          val constructor = ComposeUiNode.Companion.b
	          if (composer.k() == null) {
	            ComposablesKt.c()
	          }
	          composer.F()
	          if (composer.g()) {
	            composer.H(constructor)
	          } else {
	            composer.q()
	          }
	          val setPolicy = ComposeUiNode.Companion.g
	          Updater.d(composer, policy, setPolicy)
	          val setLocals = ComposeUiNode.Companion.f
	          Updater.d(composer, map, setLocals)
	          val setKeyHash = ComposeUiNode.Companion.j
	          Updater.a(composer, hashCode, setKeyHash)
	          val applyNode = ComposeUiNode.Companion.k
	          Updater.c(composer, applyNode)
	          val setModifier = ComposeUiNode.Companion.d
	          Updater.d(composer, modifier1, setModifier)
	          // Inner box drawn into the graphics layer so that it can be captured for sharing.
	          val modifier2 = DrawModifierKt.d(base, a_2(layer, 2))
	          val policy1 = BoxKt.d(alignment, false)
	          // This repeats the outer node's setup for the inner box, using its own policy,
	          // locals and layer-drawing modifier.
	          val hashCode1 = composer.n().hashCode()
	          val map1 = composer.p()
	          val modifier3 = ComposedModifierKt.c(composer, modifier2)
	          if (composer.k() == null) {
	            ComposablesKt.c()
	          }
	          composer.F()
	          if (composer.g()) {
	            composer.H(constructor)
	          } else {
	            composer.q()
	          }
	          Updater.d(composer, policy1, setPolicy)
	          Updater.d(composer, map1, setLocals)
	          // This single call takes the place of the separate key-hash and applyNode updates
	          // used for the outer box, since it receives both setKeyHash and applyNode.
	          ComposeUpdaters.applyKeyHash(hashCode1, composer, setKeyHash, composer, applyNode)
	          Updater.d(composer, modifier3, setModifier)
	          // The shared state and the colour controller are read from their State holders at
	          // this point. This happens during composition, not when the lambda was built.
	          val value = state.value as AllocationSharedState
	          val value1 = state1.value as ColorByImageController
	          val modifier4 = SizeKt.f(base, 1.0f)
	          val y = GraphicsLayer.y
	          // The last argument packs GraphicsLayer.y shifted left by 9 and by 12, together with
	          // 0x180.
	          SharedCardInstagramKt.SharedCard(value, value1, modifier4, layer1, layer2, composer,
	            (y shl 9) or 0x180 or (y shl 12))
	          composer.t()
	          val value2 = state2.value as CongratsUiState
	          // The same two State holders are read a second time for the pilot content instead of
	          // reusing value and value1. This is where uiState is read as CongratsUiState.
	          val value3 = state.value as AllocationSharedState
	          val value4 = state1.value as ColorByImageController
	          val modifier5 = SizeKt.f(base, 1.0f)
	          // The non-short-circuit or makes sure both C calls run every time, even when the
	          // first already reports a change.
	          val changed = composer.C(context) or composer.C(model)
	          var remembered = composer.A()
	          // Recreate the callback only when its captures changed or nothing is remembered yet.
	          if (changed || remembered == Composer.Companion.b) {
	            // The callback captures only context and model, which matches the two values
	            // checked above.
	            remembered = DispatchFunction(10, context, model)
	            composer.s(remembered)
	          }
	          @Suppress("UNCHECKED_CAST")
	          CongratsInitiatePilotContentKt.CongratsInitiatePilotContent(value2, value3, value4, modifier5,
	            remembered as Function1<Any?, Unit>, composer, 200064)
	          composer.t()
	        } else {
	          composer.I()
	        }
	        return Unit
	      }
	      1 -> {
	        val function = capture0 as Function1<*, *>
	        val state = capture1 as DiscoverLocalState
	        val delegate = capture2 as DiscoverPortfolioFilterDelegate
	        val function1 = capture3 as Function1<*, *>
	        val state1 = capture4 as State<*>
	        val state2 = capture5 as State<*>
	        val function2 = capture6 as Function1<*, *>
	        val state3 = capture7 as DiscoverPortfolioState
	        val scope = first as LazyListScope
	        val modifier = second as Modifier
	        // portfolioState gives the list and its performance span. baseState gives the loading
	        // and filter flags, and both are read fresh on each call.
	        val value = state1.value as DiscoverPortfolioState
	        val showFilter = (state2.value as BaseDiscoverPortfolioState).showFilter
	        val isLoading = (state2.value as BaseDiscoverPortfolioState).isLoading
	        // The click handler is built from the discoverState fixed at construction, not from
	        // the value just read.
	        val onClickItem = ScreenLambda(20, function2, state3)
	        // The header is built from the current showFilter and portfolio state, the filter
	        // delegate and the two callbacks. It is shared by both the loading and the loaded
	        // branches.
	        val header = ComposeCaseLambda(showFilter, delegate, value, function, function1, 2)
	        val impl = ComposableLambdaImpl(header, true, -648221882)
	        // While loading, only the header and the loading content are emitted. The portfolio
	        // list and local state are not read at all.
	        if (isLoading) {
	          BaseTagPortfolioContentLoadingKt.BaseTagPortfolioContentLoading(scope, modifier, impl, 2)
	        } else {
	          val list: List<MainPortfolio> = value.portfolioList()
	          val span = value.performanceSpan
	          val configuration = BaseTagPortfolioConfiguration(true, span, false,
	            false, false, true, 84)
	          val s = "Top Performers"
	          // isExpanded comes from the DiscoverLocalState captured at construction but is read
	          // at call time, so later changes to that object are seen.
	          val isExpanded = state.isExpanded
	          // onDiscoverIntent reaches this content twice: once through the header and once
	          // wrapped in IntentDispatchLambda. The click handler arrives wrapped in
	          // NavGraphBuilderLambda.
	          BaseTagPortfolioContentKt.BaseTagPortfolioContent(scope, modifier, list, impl, configuration, false, false, false,
	            NavGraphBuilderLambda(onClickItem, 28), s, false, isExpanded,
	            IntentDispatchLambda(function, 16), null, 4704)
	        }
	        return Unit
	      }
	      else -> {
	        val state = capture0 as SellPortfolioState
	        val s = capture1 as String
	        val s1 = capture2 as String
	        val context = capture3 as Context
	        val state1 = capture4 as SheetState
	        val scope = capture5 as CoroutineScope
	        val function = capture6 as Function0<*>
	        val function1 = capture7 as Function0<*>
	        val composer = first as Composer
	        // The Int is cast but not used. A non-Int second argument still fails here.
	        second as Int
	        // The captures are passed on in the same order the constructor took them.
	        SellPortfolioConfirmationSheetKt.SellPortfolioConfirmationSheet(state, s, s1, context, state1, scope, function, function1,
	          composer, RecomposeScopeImplKt.a(1))
	        return Unit
	      }
	    }
	}
}
