/*
 * Wraps a nullable composable lambda and runs one of two bodies chosen by kind. Kind 0 builds a
 * Box node through the composer and calls content inside it, passing BoxScopeInstance.a as the
 * scope. Any other kind treats the first argument as a RowScope, folds it into the dirty flags and
 * calls content, if present, inside a keyed group. Both paths return Unit.
 */
package app.compose.screens2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function3

class ComposableSlotLambda(val content: Function3<Any?, Any?, Any?, Any?>?, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if the caller passes a scope or composer of
                // another type.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int

                // Emits a Box node directly through the composer and places the content inside it
                val modifier = SizeKt.f(Modifier.d0, 1.0f)
                val policy = BoxKt.d(Alignment.Companion.b, false)
                val keyHash = composer.n().hashCode()
                val localMap = composer.p()
                val materialized = ComposedModifierKt.c(composer, modifier)
                val factory = ComposeUiNode.Companion.b
                // When composer.k() is null, ComposablesKt.c() runs and a NullPointerException is
                // thrown, so nothing below runs.
                if (composer.k() == null) {
                    ComposablesKt.c()
                    throw NullPointerException()
                }
                composer.F()
                if (composer.g()) {
                    composer.H(factory)
                } else {
                    composer.q()
                }
                Updater.d(composer, policy, ComposeUiNode.Companion.g)
                Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                Updater.a(composer, keyHash, ComposeUiNode.Companion.j)
                Updater.c(composer, ComposeUiNode.Companion.k)
                Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                // content!! throws if the lambda is null; it runs between composer.F() and
                // composer.t(), with 6 as its flags.
                content!!.invoke(BoxScopeInstance.a, composer, 6)
                composer.t()
                return Unit
            }

            else -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                // If bits 2 and 4 (mask 6) are both clear, one of them is set from the result of
                // composer.P(scope); for dirty 0 this gives 4 or 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.P(scope)) 4 else 2
                }

                // Example: dirty 4 gives (4 and 19) = 0, so the second argument is true; dirty 18
                // gives (18 and 19) = 18, so it is false.
                if (composer.r(dirty and 1, (dirty and 19) != 18)) {
                    if (content == null) {
                        composer.Q(1137783687)
                    } else {
                        composer.Q(1137783688)
                        // dirty and 14 forwards only bits 2, 4 and 8 to content; for example,
                        // dirty 23 passes 6.
                        content.invoke(scope, composer, dirty and 14)
                    }
                    composer.K()
                } else {
                    composer.I()
                }
                return Unit
            }
        }
    }

}
