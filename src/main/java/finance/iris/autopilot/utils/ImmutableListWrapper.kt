/*
 * Holds a list as one parameter that Compose treats as stable, so recomposition can be skipped.
 */
package finance.iris.autopilot.utils

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableListWrapper<T : Any>(val list: ArrayList<T> = arrayListOf()) {
}
