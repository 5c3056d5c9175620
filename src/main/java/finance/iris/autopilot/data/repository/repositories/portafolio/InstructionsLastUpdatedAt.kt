/*
 * Reads the portfolio's lastUpdatedAt from an instructions entity, giving null when the entity or
 * its portfolio is null.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.local.entities.broker.PortfolioInstructionsWithDataEntity

internal fun PortfolioInstructionsWithDataEntity?.instructionsLastUpdatedAt(): Long? =
    this?.portfolio?.lastUpdatedAt
