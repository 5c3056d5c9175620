/*
 * Wraps the authentication network service so callers get domain MFA types. Each method has the
 * mapper build a request input, sends it, and converts the response inside the returned Result.
 * Sending a code yields the challenge id that a later verifyCode call needs.
 */
package finance.iris.autopilot.data.repository.repositories.mfaContact

import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkService
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapper
import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.models.auth.MFAContact
import finance.iris.autopilot.domain.full.repositories.mfaContact.MFAContactRepository
import java.net.URL
import javax.inject.Inject

class MFAContactRepositoryImpl @Inject constructor(
    private val networkService: AuthenticationNetworkService,
    private val mfaMapper: MFAMapper
) :
    MFAContactRepository {
    override suspend fun signInOrSignup(
        contactInfo: String,
        registration: Boolean
    ): Result<MFAContact> {
        val input = mfaMapper.toSendCodeInput(contactInfo, registration)
        // A missing nested contact makes requireNotNull throw, which mapCatching turns into a
        // failed Result instead of an escaping exception.
        return networkService.signInOrSignUp(input).mapCatching { mfaMapper.toMfaContact(requireNotNull(it.MFAContactSendCodeProtected?.mfaContact)) }
    }

    override suspend fun verifyCode(
        code: String,
        challengeId: String,
        dynamicLink: URL?,
        dynamicLinkKey: Int?,
        deeplinkFrom: String?,
        registration: Boolean
    ): Result<MFAAuth?> {
        // deeplinkFrom is passed in the mapper's challengeSessionToken slot.
        val verifyInput = mfaMapper.toVerifyInput(code, challengeId, deeplinkFrom, registration)
        return networkService.verifyCode(verifyInput).mapResult { mfaMapper.toVerifiedAuth(it.MFAContactVerify) }

    }

    override suspend fun createDummyUser(): Result<MFAAuth> {
        // Same pattern here: a null response payload becomes a failed Result.
        return networkService.createDummyUser().mapCatching { mfaMapper.toUserAuth(requireNotNull(it)) }
    }

}
