/*
 * Returns the stored team's last update time, or null when the details or the team are absent.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails

internal fun teamLastUpdatedAt(details: TeamWithDetails?): Long? = details?.team?.lastUpdatedAt
