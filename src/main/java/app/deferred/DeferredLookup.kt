/*
 * Runs one of two lookups on a text and a shared reference when invoked, with the choice fixed by
 * the constructor that built it.
 */
package app.deferred

import app.datastore.yf

import com.braze.support.ReflectionUtils

import kotlin.jvm.internal.Ref

// The constructor used picks which of the two lookups invoke() performs.
class DeferredLookup private constructor(
    private val kind: Int,
    private val text: String,
    private val ref: Ref.ObjectRef<*>,
) : () -> Any? {

    /**
     * Text-first argument order selects kind 0; reference-first order selects kind 1.
     */
    constructor(text: String, ref: Ref.ObjectRef<*>) : this(0, text, ref)

    constructor(ref: Ref.ObjectRef<*>, text: String) : this(1, text, ref)

    override fun invoke(): Any? = when (kind) {
        0 -> ReflectionUtils.a(text, ref)
        else -> yf.a(ref, text)
    }
}
