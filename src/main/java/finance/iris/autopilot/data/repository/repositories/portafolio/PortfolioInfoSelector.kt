/*
 * Turns a list of FinancialInfoFragment objects into the single value a caller needs. It maps the
 * whole list with the repository's mapper and keeps only the first result, so any later fragments
 * are mapped and then dropped.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import com.jalbeVo.fragment.FinancialInfoFragment
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.setInstitutionData

/**
 * Kind 0 yields the first mapped [FinancialInfo]; any other kind wraps it into a [FinancialInfoState].
 */
internal class PortfolioInfoSelector(
    private val repository: PortfolioRepositoryImpl,
    private val kind: Int
) : (List<FinancialInfoFragment>) -> Any? {
    override fun invoke(portfolios: List<FinancialInfoFragment>): Any? {
        val result = if (kind == 0) {
            repository.mapper.mapFragments(portfolios).firstOrNull()
        } else {
            val financialInfo: FinancialInfo? =
                repository.mapper.mapFragments(portfolios).firstOrNull()

            // An empty list gives a null financialInfo here, yet a FinancialInfoState is still
            // returned, whereas kind 0 returns null for the same input.
            FinancialInfoState().setInstitutionData(
                financialInfo = financialInfo
            )
        }

        return result
    }
}
