/*
 * Models five risk levels plus the UNKNOWN__ fallback, where LOWEST pairs with LOW and HIGHEST
 * with HIGH for folding, listing, labels and matching.
 */
package finance.iris.autopilot.domain.base.models.kyc

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response

enum class RiskTolerance : Request, Response {

    LOWEST,
    LOW,
    MEDIUM,
    HIGH,
    HIGHEST,
    UNKNOWN__, ;

    /**
     * Folds the extremes onto their inner neighbour, so LOWEST reads as LOW.
     */
    val currentTolerance: RiskTolerance
        get() = when (this) {
            LOWEST -> LOW
            HIGHEST -> HIGH
            else -> this
        }

    val listOfTolerance: List<RiskTolerance>
        get() = when (this) {
            LOWEST -> listOf(LOWEST, LOW)
            LOW -> listOf(LOWEST, LOW)
            MEDIUM -> listOf(MEDIUM)
            HIGH -> listOf(HIGH, HIGHEST)
            HIGHEST -> listOf(HIGH, HIGHEST)
            UNKNOWN__ -> emptyList()
        }

    /**
     * Yields LOW for LOWEST and LOW, MED, HIGH for HIGH and HIGHEST, and UNK, so each pair shares
     * one label.
     */
    val shortName: String
        get() = when (this) {
            LOWEST -> name.take(3)
            LOW -> name.take(3)
            MEDIUM -> name.take(3)
            HIGH -> name
            HIGHEST -> name.take(4)
            UNKNOWN__ -> name.take(3)
        }

    /**
     * Symmetric: true inside the same pair, otherwise only on equality.
     */
    fun isMatch(other: RiskTolerance): Boolean = when {
        (other == LOW || other == LOWEST) &&
                (this == LOW || this == LOWEST) -> true

        (other == HIGH || other == HIGHEST) &&
                (this == HIGH || this == HIGHEST) -> true

        else -> other == this
    }

    companion object {

        /**
         * Leaves LOW, MEDIUM and HIGH, in declaration order.
         */
        val enableEntries = entries - UNKNOWN__ - LOWEST - HIGHEST

        /**
         * Names match exactly and case-sensitively.
         */
        fun fromString(value: String): RiskTolerance =
            entries.firstOrNull { it.name == value } ?: UNKNOWN__

        fun fromStringNullable(value: String): RiskTolerance? =
            entries.firstOrNull { it.name == value }

        fun RiskTolerance?.isValid(): Boolean = this !in (listOf(UNKNOWN__, null))
    }
}
