/*
 * Carries a nullable unlock flag as a Response model.
 */
package finance.iris.autopilot.domain.full.usecase.unlock

import finance.iris.autopilot.domain.base.base.entities.Response

data class Unlocked(val unLocked:Boolean?):Response
