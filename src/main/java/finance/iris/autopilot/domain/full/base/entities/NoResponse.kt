/*
 * Response type with no fields, so it carries no data.
 */
package finance.iris.autopilot.domain.full.base.entities

import finance.iris.autopilot.domain.base.base.entities.Response

class NoResponse : Response
