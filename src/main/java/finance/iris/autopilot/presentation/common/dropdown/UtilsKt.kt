/*
 * Declares a generic alias for two-argument functions returning Int.
 */
package finance.iris.autopilot.presentation.common.dropdown

typealias IteratorValueType<T> = (T, T) -> Int
