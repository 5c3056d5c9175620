/*
 * Holds one immutable snapshot of the KYC-and-RIA welcome screen's UI; the error and the
 * existing-user information may be null.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetRiaLandingWelcomeInformationUseCase
import finance.iris.autopilot.presentation.screens.kyc.welcome.helper.IncompleteKycBackIcon

/**
 * As a data class, new states are built with copy(), and equality compares all six fields.
 */
data class KycAndRiaWelcomeState(
    val isLoading: Boolean,
    val enableOnClick: Boolean,
    val isOnboardingCompleted: Boolean,
    val error: AppError?,
    val backIcon: IncompleteKycBackIcon,
    val existingUsersInformation: GetRiaLandingWelcomeInformationUseCase.RiaLandingWelcomeInformation?
)
