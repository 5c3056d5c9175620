/*
 * Implements the authentication calls as Apollo GraphQL mutations sent through the client taken
 * from the injected dependencies container. Each method builds its mutation from the given input
 * and runs it through executeForResult, which yields a Result. createDummyUser then narrows the
 * returned data to a single field.
 */
package finance.iris.autopilot.data.network.networkServices.auth

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.jalbeVo.MFAContactVerifyMutation
import com.jalbeVo.SendCodeMutation
import com.jalbeVo.UserBaseCreateMutation
import com.jalbeVo.type.MFAContactSendCodeInput
import com.jalbeVo.type.MFAContactVerifyInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import javax.inject.Inject

class AuthenticationNetworkServiceImpl @Inject constructor(dependenciesContainer: DependenciesContainer) :
    ServiceHelper(dependenciesContainer),
    AuthenticationNetworkService {

    /**
     * Read once at construction, so every call goes through the same client instance.
     */
    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    override suspend fun verifyCode(input: MFAContactVerifyInput): Result<MFAContactVerifyMutation.Data> {
        val call = apolloClient.mutation(MFAContactVerifyMutation(input = input))

        // The identity mapper passes the whole mutation data through unchanged.
        return executeForResult(call) { it }
    }

    override suspend fun createDummyUser(): Result<UserBaseCreateMutation.UserBaseCreate?> {
        val call =
            apolloClient.mutation(UserBaseCreateMutation())

        val res = executeForResult(call) { it }

        // Result.map leaves a failure as it is; on success it keeps only the nullable
        // userBaseCreate field of the data.
        return res.map { it.userBaseCreate }
    }

    override suspend fun signInOrSignUp(contactInput: MFAContactSendCodeInput): Result<SendCodeMutation.Data> {
        val call = apolloClient.mutation(SendCodeMutation(input = contactInput))

        return executeForResult(call) { it }
    }

}
