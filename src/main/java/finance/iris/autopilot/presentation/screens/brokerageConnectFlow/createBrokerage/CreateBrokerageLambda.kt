/*
 * Acts as one (Any?) -> Any? function whose behaviour is fixed by the index given at construction.
 * The branches cover navigation-key type tests, job completion, a blur render effect, semantics
 * labels, a bottom divider, string keys for teams, portfolios and FAQs, and AnimatedContent
 * transitions and keys driven by UnlockAnimationState. Each branch casts its argument to the type
 * it expects, so a wrong or null argument throws instead of returning. Index 23 builds its slide
 * offsets from new instances with indices 21 and 22, cast to (Int) -> Int.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.utils.Faq
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.BaseTagPortfolioConfiguration
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptViewModel
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.prefixedPortfolioId

import kotlinx.coroutines.Job

/**
 * Shared single-argument function whose behaviour is selected by [index].
 */
class CreateBrokerageLambda(val index: Int) : (Any?) -> Any? {

	/**
	 * Only the index is kept; the configuration argument is not stored or read.
	 */
	constructor(configuration: BaseTagPortfolioConfiguration, index: Int) : this(index)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(o: Any?): Any? = when (index) {
		// Indices 0, 2 and 3 run the same InstitutionConnectGraph test and return a Boolean.
		0 -> (o as NavKey) is InstitutionConnectGraph
		1 -> (o as NavKey) is InitiatePortfolioGraph
		2 -> (o as NavKey) is InstitutionConnectGraph
		3 -> (o as NavKey) is InstitutionConnectGraph
		4 -> (o as NavKey) is ConnectYourBrokerRoute
		// Job.isCompleted is also true when the job ended by cancellation or failure.
		5 -> (o as Job).isCompleted
		6 -> {
			val scope = o as GraphicsLayerScope
			// Sets a blur of radius 20 on both axes, with clamped edges, on the graphics layer,
			// then returns Unit.
			scope.renderEffect = BlurEffect(20f, 20f, TileMode.Clamp)
			Unit
		}
		7 -> {
			val receiver = o as SemanticsPropertyReceiver
			// Indices 7 and 8 set the same accessibility description.
			receiver.contentDescription = "Portfolio null"
			Unit
		}
		8 -> {
			val receiver = o as SemanticsPropertyReceiver
			receiver.contentDescription = "Portfolio null"
			Unit
		}
		9 -> {
			o as String
			Unit
		}
		10 -> {
			// With height 100px at density 2, the line is drawn at y = 98 with a stroke width of
			// 2px. Content drawn afterwards paints over it wherever they overlap.
			val scope = o as ContentDrawScope
			with(scope) {
				// Bottom border line, drawn beneath the content
				drawLine(
					color = APColor.divider,
					start = Offset(0f, size.height - 1.dp.toPx()),
					end = Offset(size.width, size.height - 1.dp.toPx()),
					strokeWidth = 1.dp.toPx()
				)
				drawContent()
			}
			Unit
		}
		11 -> {
			// Indices 11 and 15 both turn a team with key "a" into "team-a".
			val team = o as Team
			"team-" + team.teamKey
		}
		12 -> {
			o as LayoutCoordinates
			Unit
		}
		13 -> o as String
		14 -> {
			val portfolio = o as MainPortfolio
			// A null portfolioKey goes through orEmpty() before prefixing, so null is never passed
			// on as the id.
			prefixedPortfolioId(portfolio.portfolioKey.orEmpty(), "")
		}
		15 -> {
			val team = o as Team
			"team-" + team.teamKey
		}
		16 -> (o as NavKey) is PortfolioDetailRoute
		17 -> {
			val scope = o as AnimatedContentTransitionScope<*>
			// The fade-in lasts 680ms and the fade-out 400ms, so the old content is gone well
			// before the new content is fully shown. clip = false lets content draw outside its
			// bounds while the size changes.
			with(scope) {
				(fadeIn(tween(durationMillis = 680, delayMillis = 0, easing = FastOutSlowInEasing)) togetherWith
					fadeOut(tween(durationMillis = 400, easing = FastOutSlowInEasing))) using
					SizeTransform(clip = false)
			}
		}
		18 -> {
			val state = o as UnlockAnimationState
			// The four earlier states share the key "morph", so moving among them does not swap
			// content. Only Completed and Congratulations switch to "avatar".
			when (state) {
				UnlockAnimationState.Idle,
				UnlockAnimationState.Running,
				UnlockAnimationState.UnlockingProgress,
				UnlockAnimationState.Unlocked -> "morph"

				UnlockAnimationState.Completed,
				UnlockAnimationState.Congratulations -> "avatar"
			}
		}
		19 -> {
			val state = o as UnlockAnimationState
			(state == UnlockAnimationState.Idle || state == UnlockAnimationState.Running).toString()
		}
		20 -> {
			o as AnimatedContentTransitionScope<*>
			fadeIn(tween(durationMillis = 300)) togetherWith fadeOut(tween(durationMillis = 300))
		}
		// The offset is truncated toward zero: a 200px height gives 60, so entering content starts
		// 60px below.
		21 -> ((o as Int) * 0.3f).toInt()
		// A 200px height gives -40, so exiting content moves 40px upward.
		22 -> (-(o as Int) * 0.2f).toInt()
		23 -> {
			val scope = o as AnimatedContentTransitionScope<*>
			// The target state must be an UnlockAnimationState, or the cast throws.
			val state = scope.targetState as UnlockAnimationState
			val transform: ContentTransform
			// In ordinary states the fade-in waits 200ms and the fade-out ends at 240ms, so the
			// two overlap for 40ms. The final states add a slide and a scale starting from 0.92.
			if (state != UnlockAnimationState.Completed && state != UnlockAnimationState.Congratulations) {
				val enterSpec = tween<Float>(durationMillis = 400, delayMillis = 200, easing = FastOutSlowInEasing)
				val exitSpec = tween<Float>(durationMillis = 240, easing = EaseOut)
				transform = fadeIn(enterSpec) togetherWith fadeOut(exitSpec)
			} else {
				val enterSpec = tween<Float>(durationMillis = 420, easing = FastOutSlowInEasing)
				val exitSpec = tween<Float>(durationMillis = 400, easing = FastOutSlowInEasing)
				transform = (fadeIn(enterSpec) +
					slideInVertically(
						tween(durationMillis = 420, easing = FastOutSlowInEasing),
						CreateBrokerageLambda(21) as (Int) -> Int
					) +
					scaleIn(enterSpec, 0.92f)) togetherWith
					(fadeOut(exitSpec) +
						slideOutVertically(
							tween(durationMillis = 400, easing = FastOutSlowInEasing),
							CreateBrokerageLambda(22) as (Int) -> Int
						))
			}
			transform
		}
		24 -> {
			val state = o as UnlockAnimationState
			// Maps the six states onto three content keys, in pairs.
			when (state) {
				UnlockAnimationState.Idle,
				UnlockAnimationState.Running -> "input"

				UnlockAnimationState.UnlockingProgress,
				UnlockAnimationState.Unlocked -> "progress"

				UnlockAnimationState.Completed,
				UnlockAnimationState.Congratulations -> "congrats"
			}
		}
		25 -> {
			o as AnimatedContentTransitionScope<*>
			fadeIn(tween(durationMillis = 240)) togetherWith fadeOut(tween(durationMillis = 240))
		}
		// A null string becomes "default".
		26 -> (o as String?) ?: "default"
		27 -> {
			o as LazyListScope
			Unit
		}
		28 -> (o as Faq).id
		else -> (o as Pair<*, *>).let { "${it.first}=${it.second}" }
	}
}
