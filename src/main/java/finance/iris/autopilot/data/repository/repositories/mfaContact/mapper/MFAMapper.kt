/*
 * Declares the conversions between domain auth models and the GraphQL mutation inputs and results,
 * so the repository never builds request types itself. The methods ending in Input shape outgoing
 * requests, and the others read responses.
 */
package finance.iris.autopilot.data.repository.repositories.mfaContact.mapper

import com.jalbeVo.MFAContactVerifyMutation
import com.jalbeVo.SendCodeMutation
import com.jalbeVo.UserBaseCreateMutation
import com.jalbeVo.type.MFAContactSendCodeInput
import com.jalbeVo.type.MFAContactVerifyInput
import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.models.auth.MFAContact

interface MFAMapper {

    /**
     * These response parameters accept null but must still return a non-null MFAAuth, so
     * implementations need a fallback for missing data.
     */
    fun toUserAuth(userBaseCreate: UserBaseCreateMutation.UserBaseCreate?): MFAAuth

    fun toSendCodeInput(phone: String, registration: Boolean): MFAContactSendCodeInput

    fun toVerifyInput(
        code: String,
        challengeID: String,
        challengeSessionToken: String?,
        registration: Boolean
    ): MFAContactVerifyInput

    fun toMfaContact(contact: SendCodeMutation.MfaContact): MFAContact

    fun toVerifiedAuth(mfaContactVerify: MFAContactVerifyMutation.MFAContactVerify?): MFAAuth
}
