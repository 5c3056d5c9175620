/*
 * Declares the suspending authentication calls for sending a contact code, verifying that code and
 * creating a user, each wrapped in a Result.
 */
package finance.iris.autopilot.data.network.networkServices.auth

import com.jalbeVo.MFAContactVerifyMutation
import com.jalbeVo.SendCodeMutation
import com.jalbeVo.UserBaseCreateMutation
import com.jalbeVo.type.MFAContactSendCodeInput
import com.jalbeVo.type.MFAContactVerifyInput

interface AuthenticationNetworkService {
    suspend fun verifyCode(input: MFAContactVerifyInput): Result<MFAContactVerifyMutation.Data>
    /**
     * A successful Result may still carry a null created user.
     */
    suspend fun createDummyUser(): Result<UserBaseCreateMutation.UserBaseCreate?>

    suspend fun signInOrSignUp(contactInput: MFAContactSendCodeInput): Result<SendCodeMutation.Data>
}
