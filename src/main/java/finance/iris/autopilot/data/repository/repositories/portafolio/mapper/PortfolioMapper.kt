/*
 * Declares two operations: turning network financial-info fragments into domain models, and
 * writing one value taken from JSON into a FinancialInfo by key.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio.mapper

import com.jalbeVo.fragment.FinancialInfoFragment
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo

interface PortfolioMapper {
    fun mapFragments(results: List<FinancialInfoFragment>): ArrayList<FinancialInfo>
    fun applyJsonValue(
        currentFinancialInfo: FinancialInfo,
        portfolioData: String?,
        dataPath: String,
        key: String
    ): Unit?
}
