package finance.iris.autopilot.domain.full.repositories.mfaContact

import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.models.auth.MFAContact

import java.net.URL

import kotlin.Result

/**
 * Sign-in and sign-up share these calls, and isCreatingNewAccount picks the path. A successful
 * verifyCode may still carry a null MFAAuth, so callers must check the value as well as the
 * Result. createDummyUser never yields null.
 */
interface MFAContactRepository {
    /**
     * @param phoneNumber Phone number to sign in or sign up with
     * @param isCreatingNewAccount Flag for signing up a new user or logging back in
     * @return MFA contact for the requested phone number
     */
    suspend fun signInOrSignup(phoneNumber: String, isCreatingNewAccount: Boolean): Result<MFAContact>

    /**
     * @param code Verification code
     * @param challengeID Challenge identifier the code belongs to
     * @param dynamicLink Dynamic link URL used for verification
     * @param dynamicLinkKey Dynamic link key used for verification
     * @param deeplinkFrom Deeplink source
     * @param isCreatingNewAccount Indicates whether the user is creating a new account
     * @return MFA authentication result
     */
    suspend fun verifyCode(
        code: String,
        challengeID: String,
        dynamicLink: URL?,
        dynamicLinkKey: Int?,
        deeplinkFrom: String?,
        isCreatingNewAccount: Boolean
    ): Result<MFAAuth?>

    /**
     * Creates a dummy user
     */
    suspend fun createDummyUser(): Result<MFAAuth>
}
