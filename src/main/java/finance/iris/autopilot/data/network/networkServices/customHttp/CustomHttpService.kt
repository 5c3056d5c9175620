/*
 * Contract for one-off HTTP work: a request configured by string arguments that returns an
 * HttpResponse, a download-speed probe in KB per second, and an IP geolocation lookup wrapped in a
 * Result.
 */
package finance.iris.autopilot.data.network.networkServices.customHttp

import finance.iris.autopilot.data.network.networkServices.customHttp.model.HttpResponse
import finance.iris.autopilot.domain.full.models.utils.IPGeolocationData

interface CustomHttpService {
    suspend fun synchronousRequest(
        url: String,
        body: String?,
        headersJson: String,
        method: String,
        parseJson: Boolean
    ): HttpResponse

    suspend fun measureDownloadSpeed(url: String): Double

    fun fetchIpGeolocation(): Result<IPGeolocationData>
}
