package finance.iris.autopilot.domain.base.models.appClip

import finance.iris.autopilot.domain.base.base.entities.Request
import kotlinx.serialization.Serializable

/**
 * Only source is required; missing teamKey, portfolioKey and id construct or decode as null.
 */
@Serializable
data class AppClip(
    val source: String,
    val teamKey: Int? = null,
    val portfolioKey: Int? = null,
    val id: String? = null,
) : Request {
    // Derived from source; left out of copy, equals, hashCode and toString.
    @kotlin.jvm.Transient
    val originSource: SourceAppClip = SourceAppClip.fromString(source)
}
