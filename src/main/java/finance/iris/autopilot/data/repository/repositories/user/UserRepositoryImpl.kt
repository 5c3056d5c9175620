/*
 * Keeps the signed-in user and session in step between the server and the local database, and
 * hands callers domain User objects. Network calls go through UserNetworkService, and each user
 * they return is turned into a domain User by UserMapper. The stored session row in UserDao backs
 * userFlow, getSession and getUserFromLocal. getUser serves that stored copy or refetches it
 * against a four-hour window. removeSessionStorage empties the other user-scoped tables and
 * caches.
 */
package finance.iris.autopilot.data.repository.repositories.user

import finance.iris.autopilot.data.local.dao.AutopilotSettingsDao
import finance.iris.autopilot.data.local.dao.BrokersInformationDao
import finance.iris.autopilot.data.local.dao.HomeDao
import finance.iris.autopilot.data.local.dao.InstitutionDao
import finance.iris.autopilot.data.local.dao.MobileAppDao
import finance.iris.autopilot.data.local.dao.NewPositionDao
import finance.iris.autopilot.data.local.dao.PaymentMethodDao
import finance.iris.autopilot.data.local.dao.PaywallChallengeDao
import finance.iris.autopilot.data.local.dao.PortfolioDao
import finance.iris.autopilot.data.local.dao.ReferralFriendsDao
import finance.iris.autopilot.data.local.dao.SubscriptionDao
import finance.iris.autopilot.data.local.dao.TradeHistoryDao
import finance.iris.autopilot.data.local.dao.UserContactDao
import finance.iris.autopilot.data.local.dao.UserDao
import finance.iris.autopilot.data.local.dao.UserEngagementDao
import finance.iris.autopilot.data.local.dao.UserFriendDao
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.network.networkServices.user.UserNetworkService
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.repository.base.handleCustomRequest
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.user.AuthenticatedSession
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Apart from the mapper, the network service and userDao, every injected dependency is used only
 * by removeSessionStorage to wipe its data.
 */
class UserRepositoryImpl @Inject constructor(
    private val userMapper: UserMapper,
    private val userNetworkService: UserNetworkService,
    private val institutionDao: InstitutionDao,
    private val userDao: UserDao,
    private val localDao: LocalRepository,
    private val portfolioRepository: PortfolioRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionDao: SubscriptionDao,
    private val homeRepository: HomeRepository,
    private val tradeHistoryDao: TradeHistoryDao,
    private val portfolioDao: PortfolioDao,
    private val userEngagementDao: UserEngagementDao,
    private val brokersInformationDao: BrokersInformationDao,
    private val friendDao: UserFriendDao,
    private val referralFriendsDao: ReferralFriendsDao,
    private val paymentMethodDao: PaymentMethodDao,
    private val userContactDao: UserContactDao,
    private val mobileAppDao: MobileAppDao,
    private val paywallChallengeDao: PaywallChallengeDao,
    private val homeDao: HomeDao,
    private val newPositionDao: NewPositionDao,
    private val autopilotSettingsDao: AutopilotSettingsDao,
) : UserRepository {
    /**
     * Each emission of the observed session is mapped to a domain User. It gives null when there
     * is no session row or the row holds no user.
     */
    override val userFlow: Flow<User?> = userDao.observeSession().map { it?.user?.let(userMapper::localToDomain) }

    /**
     * A null response body makes requireNotNull throw, and mapCatching turns that into a failed
     * Result. A network failure passes through unchanged.
     */
    override suspend fun deleteUser(enabled: Boolean): Result<User> = userNetworkService
        .deleteUser(enabled)
        .mapCatching { userMapper.serviceToDomain(requireNotNull(it)) }

    /**
     * Returns the stored session key, falling back through orEmpty when the DAO has none.
     */
    override suspend fun getSession(): String {
        return userDao.getSessionKey().orEmpty()
    }

    /**
     * The stored user's updatedAt is checked against a four-hour validity window, and forceRefresh
     * is passed straight through. A fetched user is written back with updateUserInformation. The
     * fetch always sends true as the opt-in flag, whereas refreshBasicUserInfo takes the flag from
     * its caller.
     */
    override suspend fun getUser(forceRefresh: Boolean): Result<User> {
        return handleCustomRequest(
            mapper = userMapper,
            fetch = { userNetworkService.refreshBasicUserInfo(true).mapCatching { requireNotNull(it) } },
            save = { userDao.updateUserInformation(it) },
            fetchLocal = { userDao.getSession()?.user },
            getTimestamp = { it.updatedAt },
            cacheValidityTime = 4.hours,
            forceRefresh = forceRefresh,
        ).toResult()
    }

    /**
     * This is not a suspend function, so runBlocking holds the calling thread until the
     * IO-dispatcher read of the session finishes. A caller on the main thread waits for that
     * database read.
     */
    override fun getUserFromLocal(): User? {
        return runBlocking {
            withContext(Dispatchers.IO) {
                userDao.getSession()?.user?.let { userMapper.localToDomain(it) }
            }
        }
    }

    /**
     * If the completion call fails, its failure is returned as is and no refresh is made. On
     * success the user is re-read with the opt-in flag set to false.
     */
    override suspend fun markUserJourneyAsCompleted(): Result<User> {
        // The completion call returns no user, so the user is read back from the server after it.
        return userNetworkService
            .markUserJourneyAsCompleted()
            .fold(onSuccess = { refreshBasicUserInfo(false) }, onFailure = { Result.failure(it) })
    }

    /**
     * A null session clears the stored session and stops there. Otherwise a new entity is built
     * from the token and the mapped user, and the user may itself be null in that entity.
     */
    override suspend fun publishSession(session: AuthenticatedSession?) {
        if (session == null) return userDao.clearSession()
        userDao.insertSession(
            session.run {
                RoomAuthenticatedSessionEntity(
                    authenticationToken = authenticationToken,
                    user = user?.let(userMapper::userToEntity),
                )
            },
        )
    }

    /**
     * A null user is forwarded to the DAO as a null entity rather than being skipped.
     */
    override suspend fun publishUser(user: User?) {
        userDao.updateUserInformation(user?.let(userMapper::userToEntity))
    }

    /**
     * optIn goes to the server unchanged. As in deleteUser, a missing body becomes a failure
     * through requireNotNull inside mapCatching.
     */
    override suspend fun refreshBasicUserInfo(optIn: Boolean): Result<User> {
        return userNetworkService
            .refreshBasicUserInfo(optIn)
            .mapCatching { userMapper.serviceToDomain(requireNotNull(it)) }
    }

    /**
     * Each table and cache is cleared in turn by sequential suspend calls, so an exception from
     * any step skips all later steps. The session row in userDao is left alone here, and
     * publishSession(null) is what clears it.
     */
    override suspend fun removeSessionStorage(removeLocal: Boolean) {
        newPositionDao.clearNewPositions()
        homeRepository.clearSessionPortfolios()
        brokersInformationDao.deleteAllBrokers()
        tradeHistoryDao.clearTradeHistory()
        institutionDao.deleteAllInstitutions()
        portfolioDao.clearInstructions()
        portfolioDao.deleteAllInstructions()
        portfolioDao.deleteAllFinancialInfo()
        institutionDao.deleteAllKyc()
        portfolioRepository.removeAllCachedUserPortfolios()
        portfolioRepository.removeFinancialInstructionsFromClient()
        subscriptionDao.deleteAllUpgradePlans()
        subscriptionDao.deleteAllSubscriptions()
        // apply wraps a single call, so this is the same as calling deleteSubscriptionCache
        // directly.
        subscriptionRepository.apply {
            deleteSubscriptionCache()
        }
        friendDao.clearFriends()
        mobileAppDao.clearMobileApps()
        userContactDao.deleteAllContacts()
        paywallChallengeDao.deleteAllPaywallChallenges()
        paymentMethodDao.clearPaymentMethodResponses()
        paymentMethodDao.clearPaymentMethods()
        userEngagementDao.clearListWarning()
        userEngagementDao.clearPrompts()
        homeDao.deleteAllSlaveAutoPilotPortfolios()
        homeDao.deleteAllSlavePerformances()
        homeDao.deleteAllRecurringInvestments()
        referralFriendsDao.deleteAll()
        autopilotSettingsDao.deleteAllAutopilotSettings()

        // Data held by LocalRepository is removed only when the caller asks for it. Otherwise it
        // outlives the session wipe.
        if (removeLocal) {
            localDao.removeLocalData()
        }
    }

    /**
     * advertisingId may be null and is forwarded as given, while appsFlyerId and versionName are
     * required. The response is mapped the same way as in deleteUser.
     */
    override suspend fun updateMetadata(appsFlyerId: String, advertisingId: String?, versionName: String): Result<User> {
        return userNetworkService
            .updateMetadata(appsFlyerId, advertisingId, versionName)
            .mapCatching { userMapper.serviceToDomain(requireNotNull(it)) }
    }

    /**
     * Name, email and phone fields are forwarded as given, nulls included. The result holds null
     * when the response has no user fragment.
     */
    override suspend fun updateUser(firstName: String?, lastName: String?, email: String?, phoneNumber: String?): Result<User> {
        return userNetworkService
            .updateUser(firstName, lastName, email, phoneNumber)
            .mapCatching { userMapper.serviceToDomain(requireNotNull(it)) }
    }
}
