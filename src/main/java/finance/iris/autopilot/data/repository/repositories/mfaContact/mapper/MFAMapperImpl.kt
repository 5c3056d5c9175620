/*
 * Builds send-code and verify requests for the Autopilot client and turns mutation results into
 * MFAAuth or MFAContact, handing user conversion to UserMapper. Missing parts of a response never
 * throw here: an absent user stays null and an absent token becomes an empty string.
 */
package finance.iris.autopilot.data.repository.repositories.mfaContact.mapper

import com.apollographql.apollo.api.Optional
import com.jalbeVo.MFAContactVerifyMutation
import com.jalbeVo.SendCodeMutation
import com.jalbeVo.UserBaseCreateMutation
import com.jalbeVo.type.APP_CLIENT_TYPE
import com.jalbeVo.type.MFAContactSendCodeInput
import com.jalbeVo.type.MFAContactVerifyInput
import com.jalbeVo.type.MFA_VERIFY_ACTION
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.models.auth.MFAContact
import javax.inject.Inject

class MFAMapperImpl @Inject constructor(
    private val userMapper: UserMapper
) : MFAMapper {

    /**
     * If any step in the chain is null, user stays null and token becomes an empty string, so an
     * empty token means none was returned.
     */
    override fun toUserAuth(userBaseCreate: UserBaseCreateMutation.UserBaseCreate?): MFAAuth {
        return MFAAuth(
            user = userBaseCreate?.user?.userFragment?.let { userMapper.serviceToDomain(it) },
            token = userBaseCreate?.auth?.token ?: ""
        )
    }

    override fun toSendCodeInput(
        phone: String,
        registration: Boolean
    ): MFAContactSendCodeInput {
        return MFAContactSendCodeInput(
            phone,
            Optional.present(
                when (registration) {
                    true -> MFA_VERIFY_ACTION.LOGIN_OR_CREATE
                    false -> MFA_VERIFY_ACTION.MAKE_PRIMARY
                }
            ),
            Optional.present(APP_CLIENT_TYPE.AUTOPILOT),
            Optional.present("YOUR_CLIENT_SECRET")
        )
    }

    override fun toVerifyInput(
        code: String,
        challengeID: String,
        challengeSessionToken: String?,
        registration: Boolean
    ): MFAContactVerifyInput {
        return MFAContactVerifyInput(
            challengeID,
            code,
            when (registration) {
                true -> MFA_VERIFY_ACTION.LOGIN_OR_CREATE
                false -> MFA_VERIFY_ACTION.MAKE_PRIMARY
            },
            Optional.present(APP_CLIENT_TYPE.AUTOPILOT),
            Optional.presentIfNotNull(challengeSessionToken)
        )
    }

    override fun toMfaContact(contact: SendCodeMutation.MfaContact): MFAContact {
        return MFAContact(
            challengeId = contact.challengeId
        )
    }

    /**
     * Mirrors toUserAuth, and the same null fallbacks apply to the verify response.
     */
    override fun toVerifiedAuth(mfaContactVerify: MFAContactVerifyMutation.MFAContactVerify?): MFAAuth {
        return MFAAuth(
            user = mfaContactVerify?.user?.userFragment?.let { userMapper.serviceToDomain(it) },
            token = mfaContactVerify?.auth?.token ?: ""
        )
    }

}
