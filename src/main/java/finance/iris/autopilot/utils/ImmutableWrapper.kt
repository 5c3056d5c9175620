/*
 * Wraps any value so Compose treats it as stable and can skip recomposition.
 */
package finance.iris.autopilot.utils

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableWrapper<T>(val value: T)
