/*
 * Pairs an HTTP status code with optional request and error body text.
 */
package finance.iris.autopilot.data.network.networkServices.customHttp.model

data class HttpResponse(val code: Int, val requestBody: String?, val errorBody: String?)
