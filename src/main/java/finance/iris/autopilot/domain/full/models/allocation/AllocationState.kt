/*
 * Lists the allocation modes, each with a screen name string, and parses a mode back from its
 * exact name.
 */
package finance.iris.autopilot.domain.full.models.allocation

import kotlinx.serialization.Serializable

@Serializable
enum class AllocationState {
    Initial,
    Add,
    Subtract,
    SubtractAll;

    val screenName: String get() = when (this) {
        Subtract -> "UpdateAllocationView(Subtract)"
        // SubtractAll has no screen name of its own and gives an empty string.
        SubtractAll -> ""
        Initial -> "InitialAllocationAmountView"
        Add -> "UpdateAllocationView(Add)"
    }

    /**
     * Both subtract modes count as subtraction here.
     */
    fun isSubtract() = when (this) {
        Subtract, SubtractAll -> true
        else -> false
    }

    companion object {
        /**
         * Match is exact and case-sensitive, so "add" gives null.
         */
        fun from(value: String) = AllocationState.entries.find { it.name == value }
    }
}
