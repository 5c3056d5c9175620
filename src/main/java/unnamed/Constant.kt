/*
 * Holds two fixed Double limits, exposed to Java as static fields.
 */
package unnamed

object Constant {
    @JvmField val primaryLimit:Double   = 500.0
    @JvmField val secondaryLimit:Double = 50.0
}
