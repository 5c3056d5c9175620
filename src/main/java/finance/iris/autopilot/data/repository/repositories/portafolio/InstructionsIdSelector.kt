/*
 * Reads the portfolioKey of the portfolio inside a stored instructions entity and returns it.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.local.entities.broker.PortfolioInstructionsWithDataEntity

internal object InstructionsIdSelector {
    suspend fun select(instructionsEntity: PortfolioInstructionsWithDataEntity): Int {
        return instructionsEntity.portfolio.portfolioKey
    }
}
