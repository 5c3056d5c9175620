/*
 * Defines the closed set of user actions for editing KYC investment details, so a `when` over them
 * can be exhaustive. Most are data-free signals such as back, confirm, dismissals and per-field
 * presses. Only `UpdateFormValue` and `UpdateEmployeeByBroker` carry input.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent

import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm

sealed class KycEditInvestmentDetailsIntent {
    data object PressedBack : KycEditInvestmentDetailsIntent()
    /**
     * Carries a whole `OptionForm` rather than a single field value.
     */
    data class UpdateFormValue(val optionForm: OptionForm) : KycEditInvestmentDetailsIntent()

    data object PressedConfirm : KycEditInvestmentDetailsIntent()

    data object PressedUpdateEmployeeByBroker : KycEditInvestmentDetailsIntent()
    /**
     * Carries the entered value as a plain `String`, unlike the option-based fields.
     */
    data class UpdateEmployeeByBroker(val employeeByBroker: String) : KycEditInvestmentDetailsIntent()
    data object DismissModal : KycEditInvestmentDetailsIntent()
    data object PressedUpdateLiquidNetWorth : KycEditInvestmentDetailsIntent()

    data object PressedUpdateObjective : KycEditInvestmentDetailsIntent()

    data object PressedUpdateRiskTolerance : KycEditInvestmentDetailsIntent()
    data object PressedUpdateSalary : KycEditInvestmentDetailsIntent()
    data object PressedUpdateOwn5PercentPublicCompany : KycEditInvestmentDetailsIntent()
    data object DismissDialogCancelChanges : KycEditInvestmentDetailsIntent()
}
