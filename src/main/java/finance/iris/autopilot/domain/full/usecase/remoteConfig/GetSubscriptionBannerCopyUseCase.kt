/*
 * Decodes the subscription banner copy, stored in remote config as JSON with title and subtitle
 * fields. It also offers helpers that fill in a %teamName% placeholder with a given value.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import javax.inject.Inject
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class GetSubscriptionBannerCopyUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, GetSubscriptionBannerCopyUseCase.SubscriptionBannerResponse>() {

    @Serializable
    data class SubscriptionBannerResponse(
        val title: String,
        val subtitle: String
    ) : Response {
        /**
         * Replaces every %teamName% occurrence with value. For example, a title of "Join
         * %teamName%" with "Growth" gives "Join Growth", and text without the token is returned as
         * is.
         */
        fun getTitle(value: String): String {
            return title.replace("%teamName%", value)
        }

        fun getSubtitle(value: String): String {
            return subtitle.replace("%teamName%", value)
        }
    }

    override fun execute(parameters: NoRequest): Result<SubscriptionBannerResponse> {
        val subscriptionBannerDisclaimer = remoteConfigService.subscribeBannerCopy
        // The default Json instance throws on malformed input, missing title or subtitle, or
        // unknown extra keys. This method does not catch that exception or turn it into a failed
        // Result.
        return Result.success(
            Json.decodeFromString(SubscriptionBannerResponse.serializer(), subscriptionBannerDisclaimer)
        )
    }
}
