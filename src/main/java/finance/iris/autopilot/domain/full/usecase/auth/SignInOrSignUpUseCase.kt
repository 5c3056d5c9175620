/*
 * Starts phone-based sign-in or sign-up by normalizing the number and passing it, with the
 * new-account flag, to the MFA contact repository, whose Result is returned directly.
 */
package finance.iris.autopilot.domain.full.usecase.auth

import finance.iris.autopilot.common.removeNonDigits
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.auth.MFAContact
import finance.iris.autopilot.domain.full.repositories.mfaContact.MFAContactRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SignInOrSignUpUseCase @Inject constructor(
    private val repository: MFAContactRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<SignInOrSignUpUseCase.Params, MFAContact>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<MFAContact> {
        // Sanitize: strip everything except digits and prefix a '+'
        return repository.signInOrSignup(
            "+" + parameters.phoneNumber.removeNonDigits(),
            parameters.isCreatingNewAccount,
        )
    }

    /**
     * isCreatingNewAccount defaults to true, so a caller that omits it passes true to the
     * repository.
     */
    data class Params(
        val phoneNumber: String,
        val isCreatingNewAccount: Boolean = true,
    ) : Request
}
