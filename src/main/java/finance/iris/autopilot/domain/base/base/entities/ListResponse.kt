/*
 * Wraps a list as a Response, keeping element order and duplicates.
 */
package finance.iris.autopilot.domain.base.base.entities

data class ListResponse<T>(val dataList: List<T>) : Response
