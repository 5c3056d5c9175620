/*
 * Forwards a shared reference to one of twelve calls chosen by kind when invoked. Kinds 0 to 10
 * each map to one call, and any other kind value, negatives included, falls to the last one.
 */
package app.deferred

import app.datastore.b2_2
import app.datastore.n6
import app.datastore.o6
import app.datastore.x3_2

import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils

import java.io.Closeable

import kotlin.jvm.internal.Ref

import okhttp3.internal._UtilCommonKt

// `kind` selects which of the bundled calls invoke() forwards the shared reference to.
class ThunkDispatcher(
    private val kind: Int,
    private val ref: Ref.ObjectRef<*>,
) : () -> Any? {

    override fun invoke(): Any? {
        val ref = this.ref
        return when (kind) {
            0 -> ValidationUtils.f(ref)
            1 -> WebContentUtils.b(ref)
            2 -> WebContentUtils.g(ref)
            // The element must be a Closeable or the cast throws; Unit is returned so this branch
            // yields a value like the others.
            3 -> { _UtilCommonKt.b(ref.element as Closeable); Unit }
            4 -> UriUtils.c(ref)
            5 -> UriUtils.b(ref)
            6 -> b2_2.a(ref)
            7 -> n6.a(ref)
            8 -> n6.b(ref)
            9 -> o6.a(ref)
            10 -> o6.b(ref)
            else -> x3_2.a(ref)
        }
    }
}
