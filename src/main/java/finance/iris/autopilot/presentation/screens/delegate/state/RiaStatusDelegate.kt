package finance.iris.autopilot.presentation.screens.delegate.state

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.broker.InstitutionKycResponse
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.kyc.navigation.AddressKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.BirthdayKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.BrokerageEmployedByPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.EmailKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.HasChangedPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.IncomeKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.InvestmentObjectiveKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.LiquidNetWorthKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.NameKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.OwnMoreThan5TradedCompanyPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.PhoneNumberKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.VerificationPhoneNumberKycPage
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * A delegate that holds the state of the institution registration (KYC) flow.
 *
 * @property kycFromUser The KYC information provided by the user during the current session.
 * @property kycFromLocalDB The KYC information stored locally.
 * @property institution The target institution to register with.
 * @property initialStepsForm The list of KYC pages the user has to complete.
 * @property currentStep The index of the currently active page being displayed to the user.
 * @property riaState The current phase of the registration attempt.
 * @property redirectTo An intent to redirect the user to a different part of the app (e.g., home screen, back to the paywall).
 * @see RedirectTo
 */
data class RiaStatusDelegate(
    val kycFromUser: InstitutionKyc? = null,
    val kycFromLocalDB: InstitutionKyc? = null,
    val institution: Institution? = null,
    val initialStepsForm: ImmutableWrapper<List<KycPage>> = ImmutableWrapper(emptyList()),
    val redirectTo: RedirectTo = RedirectTo.Home,
    val status: Boolean = false,
    val currentStep: Int = 0,
    val isLoading: Boolean = false,
    val isBirthdayEditable: Boolean = false,
    val riaState: RiaState = RiaState.NoSelected,
    val isDismissible: Boolean = false,
) {
    /**
     * Computed from institution for each instance, so copy() keeps these in step with it. Being
     * body properties, they are left out of equals, hashCode and toString.
     */
    val kycCheck: InstitutionKycResponse? = institution?.kycCheck
    val kycInfo: InstitutionKyc? = institution?.kycInfo
    val institutionName: BrokerName? = institution?.institutionName
    val institutionKey: Int? = institution?.institutionKey

    // Falls back to the last page when the current step is out of range.
    val currentPage get() = initialStepsForm.value.getOrNull(currentStep) ?: initialStepsForm.value.lastOrNull()

    /**
     * Answers come only from kycFromLocalDB, never from kycFromUser. The result is null when
     * nothing is stored locally or the field is unset.
     */
    fun answerFor(page: KycFormPage): String? {
        val kyc = this.kycFromLocalDB
        // This is an exhaustive `when` with no else, so adding a KycFormPage subtype fails to
        // compile until it is handled here.
        return when (page) {
            is IncomeKycFormPage -> {
                kyc?.annualIncome?.name
            }

            is InvestmentObjectiveKycFormPage -> {
                kyc?.generalInvestmentObjective?.name
            }

            is LiquidNetWorthKycFormPage -> {
                kyc?.liquidNetWorth?.name
            }

            is RiskToleranceKycFormPage -> {
                kyc?.generalRiskTolerance?.name
            }

            is OwnMoreThan5TradedCompanyPage -> kyc?.own5PercentOfPubliclyTradedCompany?.toString()
        }
    }


    /**
     * This looks at the page after currentStep, not the current page. Only Email, Name,
     * PhoneNumber and BrokerageEmployedBy pages can be skipped. With no else branch, every new
     * KycPage subtype must be classified here.
     */
    val isNextStepSkippable: Boolean
        get() = when (@Suppress("UnnecessaryVariable") val nextStep =
            this.initialStepsForm.value.getOrNull(
                this.currentStep + 1
            )) {
            is AddressKycPage -> false
            is BirthdayKycPage -> false
            is EmailKycPage -> true
            is IncomeKycFormPage -> false
            is InvestmentObjectiveKycFormPage -> false
            is LiquidNetWorthKycFormPage -> false
            is NameKycPage -> true
            is PhoneNumberKycPage -> true
            is RiskToleranceKycFormPage -> false
            // There is no next page when currentStep is on or past the last page, or the list is
            // empty. Nothing is skippable then.
            null -> false
            is BrokerageEmployedByPage -> true
            is HasChangedPage -> false
            is OwnMoreThan5TradedCompanyPage -> false
            is VerificationPhoneNumberKycPage -> false
        }

    /**
     * The default is Home. RedirectAfterKyc carries the route to open once KYC finishes.
     */
    sealed class RedirectTo {
        data object Home : RedirectTo()
        data object ExitPaywall : RedirectTo()
        data object ExitKycFlow : RedirectTo()
        data class RedirectAfterKyc(val route: ScreenRoute) : RedirectTo()
    }
}
