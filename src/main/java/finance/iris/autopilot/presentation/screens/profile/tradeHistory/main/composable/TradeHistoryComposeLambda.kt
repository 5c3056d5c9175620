/*
 * Runs one of many two-argument bodies, chosen by the integer id fixed at construction, so a
 * single class can stand in for many different lambdas. Most branches read the first argument as a
 * Composer and the second as an Int, emit interface content and return Unit. Other branches fold
 * coroutine contexts, build pairs, forward to coroutine or map helpers, or look up serializers,
 * and they return that result. The only state is id, and callers must pass arguments whose types
 * match the branch for that id.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.material.icons.filled.CloseKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue

import finance.iris.autopilot.presentation.common.image.composable.`ComposableSingletons$APAsyncImageKt`
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.composable.TradeUpdateDetailContentKt
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.widgets.common.`ComposableSingletons$CachedGlanceImageKt`
import finance.iris.autopilot.widgets.portfolios.`ComposableSingletons$PortfoliosWidgetKt`

import io.intercom.android.sdk.m5.utils.TextFieldSaver

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt

/** Two-argument lambda whose body is selected by [id]. */
class TradeHistoryComposeLambda(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is thrown away, so TradeHistoryComposeLambda(5, 3) behaves exactly like
     * TradeHistoryComposeLambda(3).
     */
    constructor(unused: Int, id: Int) : this(id)

    /**
     * Each branch casts the untyped arguments to the types it expects, so passing, say, a String
     * where a Composer is needed throws ClassCastException at the cast instead of producing a
     * wrong result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any id without an explicit case, negative ones included, falls through to the else
        // branch at the end.
        when (id) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The call gets bit 0 of changed and whether its low two bits differ from 2:
                // changed = 2 gives (0, false) and changed = 3 gives (1, true). When the call
                // returns false, the branch only calls composer.I and draws nothing; ids 1, 4, 5,
                // 7, 8, 9, 27, 28 and the fallback repeat this pattern.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // Only the title font, the title colour and FontWeight.l are set; every other
                    // style argument is zero or null.
                    val style = TextStyle.c(APFont.titleStyle, APColor.titleText, 0L, FontWeight.l, null, null, 0L,
                            null, 0, 0L, null, null, 16777210)
                    // The text drawn is an empty string, with 0.1f passed through SizeKt.f and the
                    // style built above.
                    TextKt.c("", SizeKt.f(Modifier, 0.1f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 54, 0, 131068)
                } else {
                    composer.I()
                }
                return Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // This matches id 0 except for the subtitle font and colour, so the two cases
                    // differ only in appearance.
                    val style = TextStyle.c(APFont.subtitleStyle, APColor.subtitleText, 0L, FontWeight.l, null, null,
                            0L, null, 0, 0L, null, null, 16777210)
                    TextKt.c("", SizeKt.f(Modifier, 0.1f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 54, 0, 131068)
                } else {
                    composer.I()
                }
                return Unit
            }
            2 -> {
                val composer = first as Composer
                // There is no changed check here; second is never read, and the value from
                // RecomposeScopeImplKt.a(1) is passed in its place.
                PortfolioTradeLoadingItemKt.PortfolioTradeLoadingItem(composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            3 -> {
                val composer = first as Composer
                // Same shape as id 2, but it calls the trade-history loading item.
                TradeHistoryLoadingItemKt.TradeHistoryLoadingItem(composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val vector = CloseKt.a()
                    // The vector from CloseKt.a is drawn with a null content description and
                    // tinted with APColor.iconTint.
                    IconKt.b(vector, null, null, APColor.iconTint, composer, 3120, 4)
                } else {
                    composer.I()
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // Unlike ids 0 and 1, this hint text passes no modifier and no style, only the
                    // hint colour.
                    TextKt.c("Tell us here...", null, APColor.hintText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 390, 0, 262138)
                } else {
                    composer.I()
                }
                return Unit
            }
            6 -> {
                val composer = first as Composer
                // This is the only Composer branch that returns something other than Unit: the
                // WindowInsetsKt.a result, read between composer.Q with a fixed key and
                // composer.K. The second argument is ignored.
                composer.Q(1160982532)
                val insets = WindowInsetsKt.a()
                composer.K()
                return insets
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_close_font,
                            composer, 0)
                    val modifier = PaddingKt.f(Modifier, 4f)
                    // This icon does carry the content description "Close Category", drawn with
                    // the hint colour and 4f passed through PaddingKt.f.
                    IconKt.a(painter, "Close Category", modifier, APColor.hintText, composer, 3512, 0)
                } else {
                    composer.I()
                }
                return Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // Ids 8 and 9 differ only in the drawable, document file here and clip in id
                    // 9. Both are sized from the padding_medium dimension and have no content
                    // description.
                    ImageKt.a(PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_document_file,
                            composer, 0), null,
                            SizeKt.p(Modifier,
                                    PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium)),
                            null, null, 0.0f, null, composer, 56, 120)
                } else {
                    composer.I()
                }
                return Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    ImageKt.a(PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_clip, composer, 0),
                            null,
                            SizeKt.p(Modifier,
                                    PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium)),
                            null, null, 0.0f, null, composer, 56, 120)
                } else {
                    composer.I()
                }
                return Unit
            }
            // Ids 10 to 14 hand both arguments unchanged to other singletons and return whatever
            // those return.
            10 -> return `ComposableSingletons$CachedGlanceImageKt`.imageContent(first as Composer, second as Int)
            11 -> return `ComposableSingletons$PortfoliosWidgetKt`.headerContent(first as Composer, second as Int)
            12 -> return `ComposableSingletons$PortfoliosWidgetKt`.listContent(first as Composer, second as Int)
            13 -> return `ComposableSingletons$PortfoliosWidgetKt`.footerContent(first as Composer, second as Int)
            14 -> return `ComposableSingletons$PortfoliosWidgetKt`.emptyContent(first as Composer, second as Int)
            // Here the first argument is a SaverScope and the second a TextFieldValue, and the
            // saver's result is returned as is.
            15 -> return TextFieldSaver.b(first as SaverScope, second as TextFieldValue)
            16 -> {
                val composer = first as Composer
                TradeUpdateDetailContentKt.TradeUpdateDetailContent(composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            17 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Joins the element strings with ", ". Folding A and then B from "" gives "A" and
                // then "A, B", and the empty check keeps a separator off the front.
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            18 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Adds element to acc so that any ContinuationInterceptor ends up last. result
                // starts as element alone, which is what comes back when acc held only an element
                // with the same key.
                var result: CoroutineContext = element
                // Removing element's key first replaces a duplicate: acc [Job, Name("a")] plus
                // Name("b") leaves removed = [Job].
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor.Key]
                    // With no interceptor left, element is simply appended to what remains.
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        // The interceptor is pulled out and put back at the end. For example, acc
                        // [Job, Dispatcher] plus Name gives ((Job, Name), Dispatcher). If acc held
                        // only Dispatcher, left is empty and the result is (Name, Dispatcher).
                        val left = removed.minusKey(ContinuationInterceptor.Key)
                        result = if (left === EmptyCoroutineContext) {
                            CombinedContext(result, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                return result
            }
            // The two arguments are paired in order without casting, so any types, null included,
            // are accepted.
            19 -> return Pair(first, second)
            20 -> return CoroutineContextKt.c(first as Boolean, second as CoroutineContext.Element)
            21 -> return CoroutineContextKt.b(first as CoroutineContext, second as CoroutineContext.Element)
            // Ids 22 and 23 pass both arguments uncast, while 20, 21 and 24 cast them first.
            22 -> return ConcurrentWeakMap.a(first, second)
            23 -> return ConcurrentWeakMap.b(first, second)
            24 -> return SafeCollector.a(first as Int, second as CoroutineContext.Element)
            25 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                // The !! throws NullPointerException when SerializersKt.g returns null for these
                // types.
                val serializers = SerializersKt.g(SerializersModuleKt.a, types, true)!!
                // Ids 25 and 26 resolve the serializer the same way, except that they pass 6 and 7
                // respectively to the carousel helper along with types.
                return SerializersKt.a(clazz, serializers, androidx.compose.material3.carousel.a_2(types, 6))
            }
            26 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                val serializers = SerializersKt.g(SerializersModuleKt.a, types, true)!!
                val serializer = SerializersKt.a(clazz, serializers,
                        androidx.compose.material3.carousel.a_2(types, 7))
                // A null lookup gives null; otherwise the serializer is first passed through
                // BuiltinSerializersKt.d.
                return if (serializer != null) BuiltinSerializersKt.d(serializer) else null
            }
            27 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // Height comes from the dimen_size_logo dimension, then 1.0f goes through
                    // SizeKt.f. The box gets a background built from Color.c with 0.4f and a
                    // rectangle shape, and it has no content.
                    val modifier = SizeKt.f(SizeKt.h(Modifier,
                            PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.dimen_size_logo)),
                            1.0f)
                    BoxKt.a(BackgroundKt.b(modifier, Color.c(0.4f, Color.c), RectangleShapeKt.a), composer, 0)
                } else {
                    composer.I()
                }
                return Unit
            }
            28 -> {
                val composer = first as Composer
                val changed = second as Int
                // Only the composer.I path exists here, so when the check passes nothing is
                // emitted and the slot stays empty.
                if (!composer.r(changed and 1, (changed and 3) != 2)) {
                    composer.I()
                }
                return Unit
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val background = APColor.placeholderBackground
                    // The fallback draws a Surface in the placeholder background, with 1.0f passed
                    // through SizeKt.e and the async-image singleton's surfaceContent cast to a
                    // (Composer, Int) function as its content.
                    SurfaceKt.a(SizeKt.e(Modifier, 1.0f), null, background, 0L, 0.0f, 0.0f, null,
                            `ComposableSingletons$APAsyncImageKt`.surfaceContent as Function2<Composer, Int, Unit>,
                            composer, 12583302, 122)
                } else {
                    composer.I()
                }
                return Unit
            }
        }
    }
}
