/*
 * Connects the app's support-repository contract to the Intercom SDK: it initializes the SDK,
 * signs users in or refreshes their profile, and logs them out. Sign-in and attribute updates both
 * build a UserAttributes object from the User, plus a flat map of custom attributes that mixes
 * user fields with portfolio data from HomeRepository's cache. Every SDK call goes through the
 * client getter and the ?. operator, so when no client can be obtained the call is skipped. SDK
 * callbacks only log their outcome, so a success Result means a request was issued, not that
 * Intercom accepted it.
 */
package finance.iris.autopilot.infrastructure.otherServices.support

import android.app.Application
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IntercomFramework
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import javax.inject.Inject

@IntercomFramework
class IntercomRepositoryImpl @Inject constructor(
    private val homeRepository: HomeRepository,
    private val remoteConfigService: RemoteConfigService
) : AutomateSupportRepository {

    /**
     * Re-evaluated on every access; any exception from Intercom.client() turns into null instead
     * of propagating.
     */
    private val client: Intercom?
        get() = try {
            Intercom.client()
        } catch (_: Exception) {
            null
        }

    private suspend fun getCustomAttributes(user: User): Map<String, Any> {
        // Users who have not finished onboarding get fixed default values without reading
        // HomeRepository, under the same keys as the full branch.
        if (!user.isOnboardingComplete()) {
            return mapOf(
                "Is Onboarding" to true,
                "Has Active Subscription" to false,
                "Active Pilots" to "",
                "Connected Brokers" to "",
                "Disconnected Brokers" to "",
                "Total Value" to "0.0",
                "Admin Portal" to "https://portal.example/users/${user.userKey}"
            )
        }
        val brokers = homeRepository.getCacheSlavePortfolios().getOrNull()
        val connectedBrokersPortfolio = homeRepository.getCacheSlavePortfolios().getOrNull()
        // A failed or empty cache read, or a null list, becomes an empty list, so the three joined
        // strings below come out as "".
        val slaveAutoPilotPortfolios = connectedBrokersPortfolio?.slaveAutoPilotPortfolios.orEmpty()
        // Portfolios without a master portfolio or title are dropped; for example, titles "A" and
        // "B" plus one untitled portfolio give "A, B".
        val activePilots = slaveAutoPilotPortfolios
            .mapNotNull { it.autoPilotSettingsData.masterPortfolio?.autopilotMasterPortfolio?.title }
            .joinToString(", ")
        // Portfolios whose status is neither CONNECTED nor DISCONNECTED appear in neither broker
        // list.
        val connectedBrokers = slaveAutoPilotPortfolios
            .filter { it.connectionStatus == ConnectionStatus.CONNECTED }
            .mapNotNull { it.brokerName?.name }
            .joinToString(", ")
        val disconnectedBrokers = slaveAutoPilotPortfolios
            .filter { it.connectionStatus == ConnectionStatus.DISCONNECTED }
            .mapNotNull { it.brokerName?.name }
            .joinToString(", ")
        val totalValue = brokers?.totalValue
        val products = user.subscription?.products
        return mapOf(
            "Is Onboarding" to false,
            "Has Active Subscription" to !products.isNullOrEmpty(),
            "Active Pilots" to activePilots,
            "Connected Brokers" to connectedBrokers,
            "Disconnected Brokers" to disconnectedBrokers,
            "Total Value" to totalValue.orEmpty().localizedCurrencyString(),
            "Admin Portal" to "https://portal.example/users/${user.userKey}"
        )
    }

    private suspend fun getUserAttributes(user: User): UserAttributes = UserAttributes.Builder().apply {
        withUserId(user.userKey.toString())
        withEmail(user.email)
        withPhone(user.phoneNumber)
        withName(user.displayName)
        // The custom attribute map is logged before it is attached to the builder.
        getCustomAttributes(user).let {
            logE("Intercom", "Attributes: $it")
            withCustomAttributes(it)
        }
    }.build()

    override suspend fun initializeSdk(application: Application): Result<Unit> {
        return try {
            Intercom.initialize(application, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
            // A remote-config flag decides whether in-app messages are shown or hidden right after
            // initialization.
            if (remoteConfigService.isInAppMessageIntercomEnabled) {
                client?.setInAppMessageVisibility(Intercom.VISIBLE)
            } else {
                client?.setInAppMessageVisibility(Intercom.GONE)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            logE("Intercom", "Failed to initialize Intercom: ${e.message}")
            Result.failure(e)
        }
    }

    override suspend fun isExpiredSession(): Result<Boolean> {
        return Result.success(false)
    }

    override suspend fun logout(): Result<Unit> {
        return try {
            client?.logout()
            logE("Intercom", "Successfully logout user data in Intercom")
            Result.success(Unit)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    override suspend fun signIn(auth: MFAAuth): Result<Unit> {
        return try {
            // If no client is available, sign-in is treated as a success with nothing done.
            val activeClient = client ?: return Result.success(Unit)
            // An already logged-in Intercom user only gets their attributes refreshed, without a
            // new registration; a null user also returns success.
            if (activeClient.isUserLoggedIn()) {
                val user = auth.user ?: return Result.success(Unit)
                updateAttributes(user)
                return Result.success(Unit)
            }
            // The launcher is hidden before the identified login is requested.
            activeClient.setLauncherVisibility(Intercom.GONE)
            // When auth has no user, the user id falls back to orEmpty() of a null string.
            val registration = Registration().withUserId(auth.user?.userKey?.toString().orEmpty()).apply {
                auth.user?.email?.let { withEmail(it) }
                auth.user?.let { withUserAttributes(getUserAttributes(it)) }
            }
            // The login outcome arrives asynchronously and is only logged; this method returns
            // before it is known.
            activeClient.loginIdentifiedUser(registration, object : IntercomStatusCallback {
                override fun onSuccess() {
                    logE("Intercom", "Successfully login user data in Intercom")
                }

                override fun onFailure(intercomError: IntercomError) {
                    logE("Intercom", "Failed to login user data in Intercom: $intercomError")
                }
            })
            // The user hash is set only when the user carries one, after the login request has
            // been issued.
            auth.user?.intercomUserHash?.let {
                activeClient.setUserHash(it)
            }
            Result.success(Unit)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    override suspend fun updateAttributes(user: User): Result<Unit> {
        // This method has no try/catch, so an exception from building the attributes reaches the
        // caller. It returns success even when there is no client.
        val userAttributes = getUserAttributes(user)
        client?.updateUser(userAttributes, object : IntercomStatusCallback {
            override fun onSuccess() {
                logE("Intercom", "Successfully updated user data in Intercom")
            }

            override fun onFailure(intercomError: IntercomError) {
                logE("Intercom", "Failed to update user data in Intercom: $intercomError")
            }
        })
        return Result.success(Unit)
    }
}
