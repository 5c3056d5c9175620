package finance.iris.autopilot.data.local.entities.broker

import kotlinx.serialization.Serializable

/**
 * Instructions for fetching a portfolio over HTTP and parsing the response.
 *
 * @property portfolioKey Key of the portfolio these instructions belong to.
 * @property url Address the request is sent to.
 * @property headers HTTP headers of the request.
 * @property httpMethod HTTP method of the request.
 * @property requestBody Optional request body.
 * @property parseInfo How to parse the response.
 */
@Serializable
data class HttpPortfolioInstructionsEntity (
    var portfolioKey: Int = 0,
    var url: String = "",
    var headers: String = "",
    var httpMethod: String = "",
    var requestBody: String? = null,
    var parseInfo: List<ParseInfoEntity> = emptyList()
)
