/*
 * A callable that adds one to a shared Ref.IntRef on each invoke, whatever the mode value.
 */
package finance.iris.autopilot.presentation.screens.delegate

import kotlin.jvm.internal.Ref

class IntRefIncrementer(
    val counter: Ref.IntRef,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> counter.element++
            else -> counter.element++
        }
    }
}
