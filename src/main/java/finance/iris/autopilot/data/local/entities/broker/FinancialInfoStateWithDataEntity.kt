package finance.iris.autopilot.data.local.entities.broker

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Combines a [FinancialInfoStateEntity] with its related [FinancialInfoEntity], if there is one.
 */
data class FinancialInfoStateWithDataEntity (
    @Embedded
    val state: FinancialInfoStateEntity,
    @Relation(parentColumn = "portfolioKey", entityColumn = "portfolioKey")
    val financialInfo: FinancialInfoEntity?
)
