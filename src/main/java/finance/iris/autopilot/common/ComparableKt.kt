package finance.iris.autopilot.common

/**
 * Returns a value clamped between the specified [min] and [max] limits.
 *
 * This function uses `minOf` to ensure that the value does not exceed [max]
 * and then uses `maxOf` to ensure that the value is at least [min].
 *
 * @param min The minimum acceptable value.
 * @param max The maximum acceptable value.
 *
 * @return The clamped value, which will be within the specified range [min] to [max].
 *
 * Example usage:
 *
 * ```
 * val value = 10
 * val clampedValue = value.clamped(0, 5) // clampedValue will be 5
 * ```
 */
fun <T : Comparable<T>> T.clamped(min: T, max: T): T = maxOf(minOf(this, max), min)
