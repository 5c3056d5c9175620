package finance.iris.autopilot.data.network.networkServices.user

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.apollographql.apollo.api.Optional
import com.jalbeVo.DeviceAddMutation
import com.jalbeVo.type.APP_CLIENT_TYPE
import com.jalbeVo.type.DeviceAddInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

class PushNotificationNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), PushNotificationNetworkService {

    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    override suspend fun addDevice(token: String): Result<Boolean> {
        // Every token registered here is tagged with client type AUTOPILOT. Unlike the survey and
        // feedback calls, the result keeps data: the response is reduced to whether a device came back.
        return executeForResult(
            apolloClient.mutation(
                DeviceAddMutation(
                    input = DeviceAddInput(
                        deviceToken = token,
                        appClientType = Optional.present(APP_CLIENT_TYPE.AUTOPILOT)
                    )
                )
            )
        ) { _ -> }.mapResult { response ->
            response.deviceAdd?.device != null
        }
    }
}
