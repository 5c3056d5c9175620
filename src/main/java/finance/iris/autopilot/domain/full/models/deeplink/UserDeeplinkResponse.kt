/*
 * Holds a deeplink result: a success flag and an optional entity the link points to, which may be
 * null.
 */
package finance.iris.autopilot.domain.full.models.deeplink

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

@Serializable
public data class UserDeeplinkResponse(
    val success: Boolean,
    val entityType: EntityType?,
) : Response {
    /**
     * Sealed, so a when over it needs only the Portfolio and Team cases.
     */
    @Serializable
    public sealed class EntityType {
        public data class Portfolio(
            val portfolioId: Int,
        ) : EntityType()
        public data class Team(
            val teamKey: Int,
        ) : EntityType()
    }
}
