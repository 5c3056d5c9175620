/*
 * Wraps a Set as a Response, under the same field name as ListResponse.
 */
package finance.iris.autopilot.domain.base.base.entities

data class SetResponse<T>(val dataList: Set<T>) : Response
