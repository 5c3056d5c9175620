/*
 * Serializable portfolio visibility; fromString matches exact, case-sensitive names and returns
 * PUBLIC for null or unmatched input.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import kotlinx.serialization.Serializable

@Serializable
enum class PortfolioVisibility {
    PUBLIC,
    PRIVATE;

    companion object {
        fun fromString(value: String?): PortfolioVisibility {
            return PortfolioVisibility.entries.find { it.name == value } ?: PUBLIC
        }
    }
}
