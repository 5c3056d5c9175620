package finance.iris.autopilot.domain.full.models.user

import kotlinx.serialization.Serializable

/**
 * Nulls join as the text "null" and the key list adds its toString, e.g. "AnnnullLee[1, 2]".
 */
@Serializable
data class UserFriend(
    val firstName: String?,
    val lastName: String?,
    val contactValue: String?,
    val pilotsCount: Int?,
    val masterPortfolioKeys: List<Int>?,
) {

    // Composite identifier from every field except the pilots count
    val id: String
        get() = this.firstName + this.lastName + this.contactValue + this.masterPortfolioKeys
}
