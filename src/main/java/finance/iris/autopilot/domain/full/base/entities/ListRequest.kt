/*
 * Carries a list of any element type as a single request.
 */
package finance.iris.autopilot.domain.full.base.entities

import finance.iris.autopilot.domain.base.base.entities.Request

data class ListRequest<T>(val dataList: List<T>) : Request
