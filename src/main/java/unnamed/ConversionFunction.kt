/*
 * Maps an integer index, fixed at construction, to one of many single-argument conversions, so one
 * class can stand in for each of those lambdas. invoke switches on index and casts the argument to
 * the type that branch expects, so a mismatched argument throws ClassCastException. Many branches
 * pair up as two-way converters between Compose values (Float, Int, Dp, offsets, sizes, Rect) and
 * AnimationVector types. Other branches format labels, set JsonBuilder flags, test the Resources
 * configuration, find the hosting Activity, or react to a SeekableTransitionState.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.apollographql.apollo.exception.ApolloExceptionHandlerKt
import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import kotlin.math.MathKt
import kotlinx.serialization.json.JsonBuilder

/**
 * index never changes, so an instance always takes the same branch, and any index outside 0..28
 * falls through to the last branch.
 */
class ConversionFunction(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when(index) {
            0 -> {
                // Sets four of the builder's flags and clears one, then returns Unit.
                val builder = result as JsonBuilder
                builder.c = true
                builder.d = true
                builder.e = true
                builder.a = true
                builder.b = false
                return Unit
            }
            1 -> return ApolloExceptionHandlerKt.a(result as Throwable)
            2 -> {
                // A null type skips the when, and the elvis below turns it into an empty string.
                val contributionType = result as ContributionType?
                val label = contributionType?.let {
                    when(it) {
                        ContributionType.CONTRIBUTION -> { "New Contribution" }
                        ContributionType.ROLLOVER -> { "Indirect Rollover" }
                        ContributionType.UNKNOWN -> { "Other" }
                    }
                }
                return label ?: ""
            }
            3 -> {
                // A null number becomes an empty string, otherwise its decimal text, e.g. 42 gives
                // "42".
                val num = result as Int?
                return num?.let { "$it" } ?: ""
            }
            // Integer division truncates toward zero: 7 gives 1 and -7 gives -1.
            4 -> return (result as Int / 4)
            5 -> return false
            6 -> return true
            7 -> {
                val resources3 = result as Resources
                // Masks uiMode with 48 and returns true only when the masked bits equal exactly
                // 32.
                return (resources3.getConfiguration().uiMode and 48) == 32
            }
            8 -> {
                val scope = result as CompositionLocalAccessorScope
                // Walks the context wrappers until the hosting Activity is found.
                var context: Context? = with(scope) { LocalContext.currentValue }
                // A null or non-wrapper context ends the loop and yields null; an Activity is
                // itself a ContextWrapper, so it is caught here before being unwrapped.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        return context
                    }
                    context = context.baseContext
                }
                return null
            }
            9 -> {
                return ProcessCameraProvider.c
            }
            10 -> {
                return Unit
            }
            11 -> {
                val seekableTransitionState = result as SeekableTransitionState<*>
                // f is read before and after the observer call so that the follow-up work below
                // runs only when that call changed it.
                val previousDuration = seekableTransitionState.f
                val observer = (TransitionKt.b as Lazy<*>).value as SnapshotStateObserver
                observer.e(seekableTransitionState, seekableTransitionState.g, TransitionKt.a)
                val duration = seekableTransitionState.f
                if (previousDuration != duration) {
                    val animationState = seekableTransitionState.n
                    if (animationState != null) {
                        // If n.a exceeds the new f, l() runs; otherwise n.g takes the new f and,
                        // while n.b is null, n.h is recomputed as (1 - e.a(0)) times f, rounded
                        // through MathKt.c.
                        if (animationState.a > duration) {
                            seekableTransitionState.l()
                        } else {
                            animationState.g = duration
                            if (animationState.b == null) {
                                animationState.h = MathKt.c((1.0 - animationState.e.a(0)) * seekableTransitionState.f)
                            }
                        }
                    } else if (duration != 0L) {
                        // With no n present, o() runs only when the new f is nonzero.
                        seekableTransitionState.o()
                    }
                }
                return Unit
            }
            12 -> {
                val function = result as Function0<*>
                // The function's own return value is discarded and Unit is returned instead.
                function.invoke()
                return Unit
            }
            13 -> return AnimationVector1D(result as Float)
            // Ints above 2^24 can lose precision as Float, e.g. 16777217 becomes 16777216.
            14 -> return AnimationVector1D((result as Int).toFloat())
            // toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            15 -> return (result as AnimationVector1D).value.toInt()
            16 -> return AnimationVector1D((result as Dp).value)
            17 -> return Dp((result as AnimationVector1D).value)
            18 -> {
                val offset = result as DpOffset
                return AnimationVector2D(offset.x.value, offset.y.value)
            }
            19 -> {
                val vector = result as AnimationVector2D
                return DpOffset(Dp(vector.v1), Dp(vector.v2))
            }
            20 -> {
                val size = result as Size
                return AnimationVector2D(size.width, size.height)
            }
            21 -> {
                val vector = result as AnimationVector2D
                return Size(vector.v1, vector.v2)
            }
            22 -> {
                val offset = result as Offset
                return AnimationVector2D(offset.x, offset.y)
            }
            23 -> {
                val vector = result as AnimationVector2D
                return Offset(vector.v1, vector.v2)
            }
            24 -> {
                val offset = result as IntOffset
                return AnimationVector2D(offset.x.toFloat(), offset.y.toFloat())
            }
            25 -> {
                val vector = result as AnimationVector2D
                // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
                return IntOffset(Math.round(vector.v1), Math.round(vector.v2))
            }
            26 -> {
                val size = result as IntSize
                return AnimationVector2D(size.width.toFloat(), size.height.toFloat())
            }
            27 -> {
                val vector = result as AnimationVector2D
                // Negative rounded components are clamped to zero, e.g. (-2.3, 3.6) gives
                // IntSize(0, 4).
                val width = Math.round(vector.v1).coerceAtLeast(0)
                val height = Math.round(vector.v2).coerceAtLeast(0)
                return IntSize(width, height)
            }
            28 -> {
                val rect = result as Rect
                return AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom)
            }
            else -> {
                // Catches every index above 28 and any negative index, so those all expect an
                // AnimationVector4D.
                val vector = result as AnimationVector4D
                return Rect(vector.v1, vector.v2, vector.v3, vector.v4)
            }
        }
    }
}
