/*
 * Holds broker financial-info state and derives display flags from it. The error and institution
 * info are serialized, but loadState is transient, so decoding restores its Idle default.
 * statePortfolio ranks an error above any account restriction, and setInstitutionData returns an
 * updated copy.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class FinancialInfoState(
    @Transient
    val loadState: PortfolioLoadState = PortfolioLoadState.Idle,
    val error: String? = null,
    val currentInstitutionInfo: FinancialInfo? = null
) : Response {

    enum class StatusPortfolio {
        ERROR, ENABLED, RESTRICTED;

        fun isError(): Boolean = this == ERROR

        fun isEnabled(): Boolean = this == ENABLED

        fun isRestricted(): Boolean = this == RESTRICTED
    }

    val isError: Boolean
        get() = error != null

    val errorMessage: String?
        get() = error

    val institutionInfo: FinancialInfo?
        get() = currentInstitutionInfo

    val isLoadingState: Boolean
        get() = loadState.shouldShowLoading

    /**
     * Error wins first, then restriction; for example, a set error with a non-null
     * accountRestriction still gives ERROR.
     */
    val statePortfolio: StatusPortfolio
        get() {
            val enable: StatusPortfolio = StatusPortfolio.ENABLED
            val error: StatusPortfolio = StatusPortfolio.ERROR
            val restricted: StatusPortfolio = StatusPortfolio.RESTRICTED
            val accountRestriction = currentInstitutionInfo?.accountRestriction
            return if (isError) {
                error
            } else if (accountRestriction == null) {
                enable
            } else {
                restricted
            }
        }
}

    /**
     * Only currentInstitutionInfo changes, so loadState and error carry over unchanged in the
     * copy.
     */
    fun FinancialInfoState.setInstitutionData(financialInfo: FinancialInfo?): FinancialInfoState {

        return copy(currentInstitutionInfo = financialInfo)}
