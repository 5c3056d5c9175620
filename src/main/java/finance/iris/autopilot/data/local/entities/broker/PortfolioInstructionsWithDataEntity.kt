/*
 * Room query result that loads a portfolio row and attaches the one FinancialInfoEntity sharing
 * its portfolioKey.
 */
package finance.iris.autopilot.data.local.entities.broker

import androidx.room.Embedded
import androidx.room.Relation

data class PortfolioInstructionsWithDataEntity(
    @Embedded
    val portfolio: PortfolioFinancialInfoClientEntity,

    @Relation(parentColumn = "portfolioKey", entityColumn = "portfolioKey")
    val financialInfo: FinancialInfoEntity
)
