/*
 * Sends app-level GraphQL mutations and queries through the Apollo client and turns each response
 * into a single value. Each method builds its operation, passes the call to executeForResult with
 * a lambda that names the operation's response field, and then narrows the Result with mapResult.
 * That narrowing yields a success flag, a list or a string. Return types are inferred from these
 * expressions, so they must keep matching the Result types declared in AppManagementService.
 */
package finance.iris.autopilot.data.network.networkServices.misc

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.apollographql.apollo.api.Optional
import com.jalbeVo.GetProxyInfoQuery
import com.jalbeVo.IPGeolocationUpsertMutation
import com.jalbeVo.MarketOpenGetQuery
import com.jalbeVo.MobileAppsGetQuery
import com.jalbeVo.NotificationsAckMutation
import com.jalbeVo.UserMobileAppsUpdateMutation
import com.jalbeVo.type.IpGeolocationUpsertInput
import com.jalbeVo.type.MarketOpenInput
import com.jalbeVo.type.NotificationsAckInput
import com.jalbeVo.type.UserMobileAppsUpdateInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.domain.full.models.utils.IPGeolocationData
import javax.inject.Inject
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Injected through javax.inject. The container is handed to the ServiceHelper base, whose
 * executeForResult runs every call here, and it also supplies the client field below.
 */
class AppManagementServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), AppManagementService {

    /**
     * This is the same container passed to ServiceHelper, so executeForResult and these requests share
     * one client.
     */
    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * Fields that presentIfNotNull receives as null are left out of the request instead of being
     * sent as explicit nulls. message and reverse are never sent, and status keeps its default.
     */
    override suspend fun updateGeolocationInfo(
        ipGeolocationData: IPGeolocationData
    ) = executeForResult(
        apolloClient.mutation(
            IPGeolocationUpsertMutation(
                input = IpGeolocationUpsertInput(
                    message = Optional.absent(),
                    country = Optional.presentIfNotNull(ipGeolocationData.country),
                    countryCode = Optional.presentIfNotNull(ipGeolocationData.countryCode),
                    region = Optional.presentIfNotNull(ipGeolocationData.region),
                    regionName = Optional.presentIfNotNull(ipGeolocationData.regionName),
                    city = Optional.presentIfNotNull(ipGeolocationData.city),
                    district = Optional.presentIfNotNull(ipGeolocationData.district),
                    zip = Optional.presentIfNotNull(ipGeolocationData.zip),
                    lat = Optional.presentIfNotNull(ipGeolocationData.lat),
                    lon = Optional.presentIfNotNull(ipGeolocationData.lon),
                    timezone = Optional.presentIfNotNull(ipGeolocationData.timezone),
                    offset = Optional.presentIfNotNull(ipGeolocationData.offset),
                    currency = Optional.presentIfNotNull(ipGeolocationData.currency),
                    isp = Optional.presentIfNotNull(ipGeolocationData.isp),
                    org = Optional.presentIfNotNull(ipGeolocationData.org),
                    `as` = Optional.presentIfNotNull(ipGeolocationData.asString),
                    asname = Optional.presentIfNotNull(ipGeolocationData.asname),
                    reverse = Optional.absent(),
                    mobile = Optional.presentIfNotNull(ipGeolocationData.mobile),
                    proxy = Optional.presentIfNotNull(ipGeolocationData.proxy),
                    hosting = Optional.presentIfNotNull(ipGeolocationData.hosting),
                    query = Optional.presentIfNotNull(ipGeolocationData.query)
                )
            )
        )
    ) { it.ipGeolocationUpsert }.mapResult { it.ipGeolocationUpsert?.success }

    /**
     * The keys are sent unchanged inside an input that is always marked present. An empty list
     * still sends the input with no keys, and duplicates are not removed. The safe call means that
     * when notificationsAck is null in the data, the Result holds null rather than a flag.
     */
    override suspend fun notificationsAck(notificationKeys: List<Int>) =
        executeForResult(
            apolloClient.mutation(
                NotificationsAckMutation(
                    input = Optional.present(
                        NotificationsAckInput(
                            notificationKeys = notificationKeys
                        )
                    )
                )
            )
        ) { it.notificationsAck }.mapResult { it.notificationsAck?.success }

    /**
     * The caller builds the whole input, so this method adds no fields or defaults of its own. The
     * value returned is the list of user mobile apps read from the mutation's response. Both the
     * list and its elements may be null, matching the interface.
     */
    override suspend fun updateUserMobileApps(input: UserMobileAppsUpdateInput) =
        executeForResult(
            apolloClient.mutation(
                UserMobileAppsUpdateMutation(input)
            )
        ) { it.userMobileAppsUpdate }.mapResult { it.userMobileAppsUpdate?.userMobileApps }

    /**
     * In each call, the trailing lambda picks the operation's field from the response data before
     * mapResult reads the value out of it.
     */
    override suspend fun getProxyInfo() =
        executeForResult(
            apolloClient.query(
                GetProxyInfoQuery()
            )
        ) { it.getProxyInfo }.mapResult { it.getProxyInfo?.proxyInfo }

    /**
     * Takes no arguments. When mobileAppsGet is null in the data, the Result holds null rather
     * than an empty list.
     */
    override suspend fun getMobileApps() =
        executeForResult(
            apolloClient.query(
                MobileAppsGetQuery()
            )
        ) { it.mobileAppsGet }.mapResult { it.mobileAppsGet?.mobileApps }

    /**
     * kotlin.time.Clock is marked experimental, so isMarketOpen needs this opt-in to compile.
     */
    @OptIn(
        ExperimentalTime::class
    )
    /**
     * Clock.System.now() is read fresh on every call and sent as the date. The answer therefore
     * refers to the device clock's current instant, and a wrong device clock changes which moment
     * is asked about. The input and its date are both always marked present.
     */
    override suspend fun isMarketOpen() =
        executeForResult(
            apolloClient.query(
                MarketOpenGetQuery(
                    input = Optional.present(
                        MarketOpenInput(
                            date = Optional.present(
                                Clock.System.now()
                            )
                        )
                    )
                )
            )
        ) { it.marketOpenGet }.mapResult { it.marketOpenGet?.isOpen }
}
