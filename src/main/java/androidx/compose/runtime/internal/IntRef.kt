/*
 * Holds one mutable Int, zero by default, that code can share and change in place.
 */
package androidx.compose.runtime.internal

public class IntRef(i: Int) {

    @JvmField
    public var element: Int = i

    public constructor() : this(0)

    override fun toString(): String =
        "IntRef(element = " + element + ")@" + hashCode().toString(16)
}
