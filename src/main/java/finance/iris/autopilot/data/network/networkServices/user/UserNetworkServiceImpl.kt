/*
 * Runs user-related GraphQL queries and mutations through the shared Apollo client and hands each
 * outcome back as a Kotlin Result. Each method builds its operation from Optional-wrapped inputs
 * and passes the call to executeForResult. The lambda given to executeForResult picks the payload
 * part that a response must contain. The successful data is then narrowed to the user fragment, or
 * to Unit when the journey is marked complete.
 */
package finance.iris.autopilot.data.network.networkServices.user

import android.os.Build
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.apollographql.apollo.api.Optional
import com.jalbeVo.DeleteUserMutation
import com.jalbeVo.GetBasicUserInfoQuery
import com.jalbeVo.UpdateUserMutation
import com.jalbeVo.UserEditMetadataMutation
import com.jalbeVo.UserJourneyMarkCompleteMutation
import com.jalbeVo.fragment.UserFragment
import com.jalbeVo.type.UserDeleteInput
import com.jalbeVo.type.UserEditInput
import com.jalbeVo.type.UserEditMetadataInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult

class UserNetworkServiceImpl(dependencies: DependenciesContainer) :
    ServiceHelper(dependencies), UserNetworkService {

    /**
     * Taken once from the dependencies at construction and reused by every call, so all requests
     * share one client configuration.
     */
    private val apolloClient = dependencies.apolloClient

    override suspend fun updateMetadata(
        appsFlyerId: String,
        advertisingId: String?,
        versionName: String
    ): Result<UserFragment?> {
        // advertisingId is left out when null. appsFlyerId is a plain required value, and the
        // version name and the OS release string are always sent.
        val mutation = UserEditMetadataMutation(
            Optional.present(
                UserEditMetadataInput(
                    advertisingId = Optional.presentIfNotNull(advertisingId),
                    appsFlyerId = appsFlyerId,
                    appVersionName = Optional.present(versionName),
                    deviceOSVersion = Optional.present(Build.VERSION.RELEASE)
                )
            )
        )

        val call = apolloClient.mutation(mutation)

        // The check is on the payload only, so a payload whose user is null still succeeds and the
        // map gives Success(null).
        return executeForResult(call) { it.userEditMetadata }
            .map { it.userEditMetadata?.user?.userFragment }
    }

    override suspend fun refreshBasicUserInfo(optIn: Boolean): Result<UserFragment?> {

        // optIn is always sent as present, so false reaches the server as an explicit value, not
        // as an omitted one.
        val query = GetBasicUserInfoQuery(Optional.present(optIn))

        val call = apolloClient.query(query)

        return executeForResult(call) { it.whoami }
            .map { it.whoami?.userFragment }
    }

    override suspend fun updateUser(
        firstName: String?,
        lastName: String?,
        email: String?,
        phoneNumber: String?
    ): Result<UserFragment?> {
        // Only non-null arguments become present, so updateUser("Ann", null, null, null) sends
        // just firstName.
        val mutation = UpdateUserMutation(
            input = Optional.present(
                UserEditInput(
                    firstName = Optional.presentIfNotNull(firstName),
                    lastName = Optional.presentIfNotNull(lastName),
                    email = Optional.presentIfNotNull(email),
                    phoneNumber = Optional.presentIfNotNull(phoneNumber)
                )
            )
        )

        val call = apolloClient.mutation(mutation)

        // A payload without a user is no usable data, so an edit answered with errors fails with
        // them (logged and tracked) instead of passing as a success holding null.
        return executeForResult(call) { it.userEdit?.user }
            .map { it.userEdit?.user?.userFragment }
    }

    override suspend fun markUserJourneyAsCompleted(): Result<Unit> {

        val mutation =
            UserJourneyMarkCompleteMutation()

        val call = apolloClient.mutation(mutation)

        val result = executeForResult(call) { it.userJourneyMarkComplete }

        // The empty block yields Unit, so no payload data reaches the caller, only success or
        // failure.
        return result.mapResult { }
    }


    override suspend fun deleteUser(enabled: Boolean): Result<UserFragment?> {

        // Unlike the other inputs, this one is passed directly rather than wrapped in Optional,
        // and enabled is always present.
        val mutation = DeleteUserMutation(
            UserDeleteInput(
                Optional.present(enabled)
            )
        )


        val call = apolloClient.mutation(mutation)

        // As in updateMetadata, a delete payload without a user still succeeds and maps to null.
        return executeForResult(call) { it.userDelete }
            .map { it.userDelete?.user?.userFragment }
    }

}
