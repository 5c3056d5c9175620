/*
 * Request holding one integer id, which unlike Key's id cannot be null.
 */
package finance.iris.autopilot.domain.full.base.entities

import finance.iris.autopilot.domain.base.base.entities.Request

data class PortfolioKey(val id: Int) : Request
