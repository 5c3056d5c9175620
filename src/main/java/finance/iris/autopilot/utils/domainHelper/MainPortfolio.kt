/*
 * Copies a Team's fields into a TeamItem. title goes through orEmpty, and every other field,
 * including description and deeplinkUrl, is passed as is.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.models.team.TeamItem

fun Team.toTeamItem(): TeamItem =
    TeamItem(
        teamKey = teamKey,
        title = title.orEmpty(),
        description = description,
        companyUrl = companyUrl,
        companyImageUrl = companyImageUrl,
        deeplinkUrl = deeplinkUrl,
        disclaimerPortfolio = disclaimerPortfolio,
    )
