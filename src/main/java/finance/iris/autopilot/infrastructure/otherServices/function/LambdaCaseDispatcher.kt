/*
 * A single function object that runs one of many small, unrelated behaviours, selected by an index
 * fixed at construction. Each invocation casts its argument to the type its case expects, so
 * passing the wrong type throws ClassCastException. Return types differ per case, from Unit to
 * strings, booleans, ints and animation specs, so callers must cast the result. Case 9 builds
 * further dispatchers with indexes 7, 3 and 8 to compute its slide offsets, so those cases must
 * keep returning Int.
 */
package finance.iris.autopilot.infrastructure.otherServices.function

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.telnero.core.capabilities.BrowserCookie
import com.google.firebase.functions.HttpsCallableOptions

import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAItem
import finance.iris.autopilot.domain.full.models.utils.Deeplink
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.RecurringInvestmentGraph
import finance.iris.autopilot.presentation.navigation.route.RecurringInvestmentRoute
import finance.iris.autopilot.presentation.navigation.route.SelectBrokerAccountRoute
import finance.iris.autopilot.presentation.screens.home.HomeViewModel

import java.time.Month

import kotlinx.serialization.json.JsonBuilder

/**
 * The case index is read on every call and never changes, so each instance always behaves the same
 * way.
 */
class LambdaCaseDispatcher(val caseIndex: Int) : (Any?) -> Any? {
        override fun invoke(it: Any?): Any? = when (caseIndex) {
            // Passes the builder to CloudFunctionServiceImpl and returns whatever that call
            // returns.
            0 -> CloudFunctionServiceImpl.configureCallableOptions(it as HttpsCallableOptions.Builder)
            1 -> {
                // A null redirection leaves the current deeplink untouched and still returns Unit.
                val redirectionPath = it as DeepLinkRedirection?
                if (redirectionPath != null) {
                    AppSettingsManager.setCurrentDeeplink(Deeplink(null, redirectionPath))
                }
                Unit
            }
            2 -> {
                // Produces a "name=value" pair, as used in a Cookie header.
                val item = it as BrowserCookie
                "${item.name}=${item.value}"
            }
            3 -> {
                it as Int
            }
            4 -> {
                val lpoaItem = it as PortfolioLPOAItem
                lpoaItem.brokerName
            }
            5 -> {
                val b = it as Byte
                // Masking with 0xff turns negative bytes into 0..255 before formatting, so a byte
                // of -1 becomes 255 and formats as "ff" rather than a sign-extended value.
                val bi = b.toInt() and 0xff
                "%02x".format(bi)
            }
            6 -> {
                val scope = it as DrawScope
                // With a 100x80 area, minDimension is 80: the gradient radius is 40 and the circle
                // radius is 38.4. The circle therefore ends just inside the gradient's outer
                // transparent stop.
                val gradiant = Brush.radialGradient(
                    listOf(
                        Color.White.copy(alpha = 0.05f),
                        Color.White.copy(alpha = 0.4f),
                        Color.Transparent,
                    ), center = scope.center, radius = scope.size.minDimension * 0.5f
                )
                scope.drawCircle(
                    brush = gradiant,
                    radius = scope.size.minDimension * 0.48f,
                    center = scope.center
                )
            }
            7 -> {
                // Integer division truncates toward zero, so an offset of 101 yields -50.
                val offset = it as Int
                -offset / 2
            }
            8 -> {
                val offset = it as Int
                -offset / 2
            }
            9 -> {
                // The lambdas receive the content's full height. When targetState is true, new
                // content starts half its height above and old content leaves downward by its full
                // height; otherwise new content enters from a full height below and old content
                // leaves half its height upward.
                val entry = it as AnimatedContentTransitionScope<*>
                with(entry) {
                    (if (entry.targetState as Boolean) {
                        // Both branches use 200 ms tweens plus fades. They differ only in the
                        // offset cases passed in: 7 and 3 when entry.targetState is true, 3 and 8
                        // otherwise.
                        slideInVertically(
                            tween(
                                durationMillis = 200,
                                easing = EaseOut
                            )) { LambdaCaseDispatcher(7)(it) as Int } + fadeIn() togetherWith
                                slideOutVertically(
                                    tween(
                                        durationMillis = 200,
                                        easing = Ease
                                    )) { LambdaCaseDispatcher(3)(it) as Int } + fadeOut()
                    } else {
                        slideInVertically(
                            tween(
                                durationMillis = 200,
                                easing = EaseOut
                            )) { LambdaCaseDispatcher(3)(it) as Int } + fadeIn() togetherWith
                                slideOutVertically(
                                    tween(
                                        durationMillis = 200,
                                        easing = Ease
                                    )) { LambdaCaseDispatcher(8)(it) as Int } + fadeOut()
                    }) using SizeTransform(clip = false)
                }
            }
            10 -> {
                val spanScope = it as LazyGridItemSpanScope
                // Makes the item span every column of the grid line.
                GridItemSpan(spanScope.maxLineSpan)
            }
            11 -> {
                val offset = it as Int
                offset / 2
            }
            12 -> {
                val offset = it as Int
                (offset / 2)
            }
            13 -> {
                Unit
            }
            14 -> {
                val month = it as Month
                // Month.MARCH becomes "march" and then "March".
                month.name.lowercase().replaceFirstChar { it.uppercase() }
            }
            15 -> {
                it as String
            }
            16 -> {
                it as String
            }
            17 -> {
                val builder = it as JsonBuilder
                // Lets decoding skip JSON fields that the target class does not declare, instead
                // of failing.
                builder.ignoreUnknownKeys = true
                Unit
            }
            18 -> {
                val value = it as Int
                -value
            }
            19 -> {
                val value = it as Int
                -value
            }
            20 -> {
                it is SelectBrokerAccountRoute
            }
            21 -> {
                it is InstitutionConnectGraph

            }
            22 -> {
                it as Int
            }
            23 -> {
                val duration = it as Int
                -duration
            }
            24 -> {
                val duration = it as Int
                -duration
            }
            25 -> {
                val  factory = it as HomeViewModel.Factory
                // Creates the view model with a newly constructed LandingRoute every time it is
                // called.
                factory.create(LandingRoute())
            }
            26 -> {
                it is SelectBrokerAccountRoute
            }
            27 -> {
                it is SelectBrokerAccountRoute
            }
            28 -> {
                it is InstitutionConnectGraph
            }
            else -> {
                // Returns false only for a RecurringInvestmentGraph that is not also a
                // RecurringInvestmentRoute; every other value, including null, yields true.
                it !is RecurringInvestmentGraph || it is RecurringInvestmentRoute
            }
        }
    }
