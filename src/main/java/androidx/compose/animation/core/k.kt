/*
 * A zero-argument function over one Transition whose result depends on a: case 0 returns a Boolean
 * combining d, a.a(), h() and h, case 1 returns b(), and any other a returns h().
 */
package androidx.compose.animation.core

class k(@JvmField val b: Transition<*>, @JvmField val a: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (a) {
            0 -> {
                // The result is true when d's value differs from a.a(), or h() is true, or h holds
                // true; evaluation stops at the first true.
                return b.let { transition -> transition.d.value != transition.a.a() || transition.h() || transition.h.value as Boolean }
            }
            1 -> {
                return b.b()
            }
            else -> {
                return b.h()
            }
        }
    }

}
