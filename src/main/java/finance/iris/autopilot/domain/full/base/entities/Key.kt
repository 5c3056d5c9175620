/*
 * Wraps an optional integer id so one value can be both a request and a response.
 */
package finance.iris.autopilot.domain.full.base.entities

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response

data class Key(val id: Int?) : Request, Response
