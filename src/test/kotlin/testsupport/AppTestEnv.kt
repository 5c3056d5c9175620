/*
 * Builds the app's data layer by hand for each test, outside Hilt: an ApiServer started at
 * construction, an in-memory Room database, the app's network container, and each repository,
 * mapper and delegate wired the way the app's modules wire them. Repositories are created anew on
 * each call but share the one database, network container and preferences file, so what one writes
 * another reads. signIn must run before calls that need a session, because the authentication
 * interceptor reads its token through the user DAO. stop tears everything down in a fixed order:
 * registered actions, then view models, the database, any Firebase app this instance created, and
 * the server.
 */
package testsupport

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.functions.FirebaseFunctions
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentServiceImpl
import finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.user.UserNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper.AutopilotSettingsMapper
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.home.HomeRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapperImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.PerformanceMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.RecurringInvestmentMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlaveAutopilotPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePilotOrdersMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePortfoliosMapper
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionConnectRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionRefreshCoordinatorImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperDataImpl
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.pilots.TeamsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.TeamMapper
import finance.iris.autopilot.data.repository.repositories.portafolio.PortfolioRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.FinancialInfoClientMapper
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioInfoMapper
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioMapperImpl
import finance.iris.autopilot.data.repository.repositories.subscription.SubscriptionRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.CouponMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.OffBoardingMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.PaywallChallengeMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.ProductMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.SubscriptionDetailMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.SubscriptionMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.UpgradeSubscriptionMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.UserRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.infrastructure.config.config.RemoteConfigServiceImpl
import finance.iris.autopilot.infrastructure.otherServices.function.CloudFunctionServiceImpl
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import finance.iris.autopilot.data.repository.repositories.user.UserEngagementRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.WarningMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.PromptMapper
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegateImpl
import finance.iris.autopilot.domain.full.usecase.prompt.DismissPromptUseCase
import finance.iris.autopilot.domain.full.usecase.prompt.DismissPromptsByUseCase
import finance.iris.autopilot.presentation.screens.delegate.PromptBuilder
import finance.iris.autopilot.domain.full.usecase.prompt.AddPromptsUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsUseCase
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetAllRiskToleranceMismatchUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ValidateCredentialsWebBackendUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.presentation.screens.delegate.SubscriptionDelegateImpl
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUpgradeToYearlyVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * What the screen tests share: the API replacement on loopback, an in-memory Room database, the app's Apollo container
 * against the replacement, the analytics client the Application sets up (here with no sinks), a view model store
 * (Hilt's in the app), and the app's repositories built as its modules build them. [stop] it in `@After`.
 */
class AppTestEnv {
    /**
     * The server starts as soon as the environment is made, and stop ends it. signIn reads back,
     * through server.state, the code the server generated.
     */
    val server = ApiServer().also { it.start() }
    /**
     * The Application Robolectric made for the test; the database, Firebase registration and
     * network checks all use it as their context.
     */
    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The database is in memory, so each environment starts empty and closing it drops every row.
     * Main-thread queries are allowed because Robolectric runs tests on the main thread, where
     * repositories and DAOs are called here.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Every report is discarded, so failures the repositories log go nowhere and tests see only
     * what the calls return.
     */
    val crashlytics: CrashlyticsService = object : CrashlyticsService {
        override fun event(typeError: CrashlyticsErrorInfoKey, error: Throwable, customKeys: Map<String, String>?) = Unit
        override fun eventDatabase(error: Throwable, location: String) = Unit
        override fun eventService(error: Throwable, url: String) = Unit
        override fun eventDomain(error: Throwable) = Unit
    }
    /**
     * The Apollo client carries an AuthenticationInterceptor over this database's user DAO, so
     * requests made after signIn carry the stored token. The container is then shared by every
     * network service built below.
     */
    val container = NetworkModule().provideDependenciesContainer(
        NetworkModule().provideApolloClient(AuthenticationInterceptor(db.getUserDao())),
        ValidateInternet(app), crashlytics, TestingModule.providesCaptureEvent(), false,
    )

    /** Holds the view models; cleared in [stop] so no view model coroutine outlives the test. */
    val owner = object : ViewModelStoreOwner {
        // A plain store; the view models that provide creates live here until stop clears it.
        override val viewModelStore = ViewModelStore()
    }

    /** A device that passes the security check. */
    val checker = object : SecurityChecker {
        // The check always reports a clean device, so screens under test never take the
        // compromised path.
        override fun isDeviceCompromised() = false
        // The call is ignored, so nothing is ended on a security verdict.
        override fun terminateWithReason(reason: String) = Unit
    }
    /**
     * A getter, so each access asks the Application for the preferences file of this name; local()
     * hands it to the local repository.
     */
    val prefs: SharedPreferences get() = app.getSharedPreferences("normal", Context.MODE_PRIVATE)
    /**
     * Set only when registerFirebase created the default app itself, so stop deletes only an app
     * this environment made.
     */
    private var createdFirebase: FirebaseApp? = null
    /**
     * Actions added by atStop, run in insertion order at the start of stop.
     */
    private val onStop = mutableListOf<() -> Unit>()

    init {
        // Replaces the SDK's process-wide analytics client with one whose dispatcher holds an
        // empty list, before any repository or view model is built.
        MobileSdkServiceLocator.analyticsClient = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(emptyList()))
    }

    fun stop() {
        // Registered actions run first, while the view models, database and server are still there
        // for them.
        onStop.forEach { it() }
        // Clearing the store calls each view model's onCleared and cancels its viewModelScope
        // before the database below closes.
        owner.viewModelStore.clear()
        // Closing the in-memory database discards everything the test wrote.
        db.close()
        // Firebase keeps its apps in static state that later test classes share: leave it as found.
        createdFirebase?.delete()
        // The server stops last, after everything above that might still call it.
        server.stop()
    }

    /** Runs [action] in [stop], before the view models, database and server go. */
    fun atStop(action: () -> Unit) {
        onStop += action
    }

    /** Signs the seeded user in, as the sign-in screens do, and keeps the session where the interceptor reads it. */
    fun signIn(): MFAAuth = runBlocking {
        // The MFA repository, built directly over the authentication service and its mappers
        // rather than taken from elsewhere in this class.
        val signIn = MFAContactRepositoryImpl(
            AuthenticationNetworkServiceImpl(container), MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
        )
        // Asks for a code for the seeded phone, and the server records that code. A failed Result
        // throws through getOrThrow, and a missing challenge id throws through !!, failing the
        // test.
        val challengeId = signIn.signInOrSignup(SEEDED_PHONE, false).getOrThrow().challengeId!!
        // Verifies with the last code the server recorded for that phone; !! fails the test if no
        // code was recorded or no auth came back.
        val auth = signIn.verifyCode(server.state.lastCode(SEEDED_PHONE)!!, challengeId, null, null, null, false).getOrThrow()!!
        // Stores the token with no user attached, which is what the interceptor reads for later
        // requests.
        db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
        // The returned MFAAuth carries the same token that was just stored.
        auth
    }

    /** The app's remote config over the Firebase stand-in, with its in-app defaults. */
    fun firebaseRemoteConfig(): RemoteConfigServiceImpl {
        // Registers Firebase first, so that a default app and the remote config registrar exist
        // before the service is built.
        registerFirebase()
        return RemoteConfigServiceImpl()
    }

    /** What the merged manifest gives Firebase (the remote config registrar under its discovery service), and the app. */
    fun registerFirebase() {
        // Firebase finds its component registrars by reading the meta-data of
        // ComponentDiscoveryService in the package manager. The service is therefore added to
        // Robolectric's package manager with one registrar key.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            // The service is listed under the app's own package, where Firebase looks for it.
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                // The key names the registrar class after the components prefix, and the value
                // marks it as a ComponentRegistrar.
                putString(
                    "com.google.firebase.components:com.google.firebase.remoteconfig.RemoteConfigRegistrar",
                    "com.google.firebase.components.ComponentRegistrar",
                )
            }
        })
        // Initialises only when there is no default app. A repeated call, or an app that already
        // exists, leaves Firebase as it is and leaves createdFirebase unchanged.
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            createdFirebase = FirebaseApp.initializeApp(
                app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build(),
            )
        }
    }

    /** Creates the view model in [owner]'s store, as Hilt keeps it in the app. */
    inline fun <reified T : ViewModel> provide(crossinline create: () -> T): T =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns create(). The provider stores the result
            // under T, so a second provide for the same T returns the stored instance without
            // calling create again.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create() as VM
        })[T::class.java]

    /**
     * A new repository on each call, but every one of them shares the database's cache DAO and the
     * same preferences file.
     */
    fun local() = LocalRepositoryImpl(SharedRealmHelper(db.getCacheDao()), prefs)

    /**
     * cache defaults to a new InMemoryCache on each call; pass one in to share cached teams
     * between repositories.
     */
    fun teams(cache: InMemoryCache = InMemoryCache()): TeamsRepositoryImpl {
        // One disclaimer mapper feeds the team, main-portfolio and allocation-history mappers.
        val disclaimerMapper = DisclaimerMapperImpl()
        val mainPortfolioMapper = MainPortfolioMapper(disclaimerMapper)
        return TeamsRepositoryImpl(
            TeamNetworkServiceImpl(container), db.getTeamDao(), db.getAllocationHistoryDao(), db.getLimitAndOffsetDao(),
            db.getPortfolioPerformanceHistoryDao(), cache,
            TeamMapper(mainPortfolioMapper, ProductMapper(BillingDefaultMapper()), disclaimerMapper), mainPortfolioMapper,
            AllocationHistoryMapper(InvestorUpdateMapper(disclaimerMapper, MainPortfolioItemMapper())),
        )
    }

    /**
     * Each call builds a new repository over new services and mappers; all of them read and write
     * the shared database's home and autopilot settings tables.
     */
    fun home() = HomeRepositoryImpl(
        HomeNetworkServiceImpl(container), RecurringInvestmentServiceImpl(container), HomeMapperImpl(), crashlytics, PerformanceMapper(),
        RecurringInvestmentMapper(), SlavePortfoliosMapper(SlaveAutopilotPortfolioMapper(MainPortfolioItemMapper(), AutopilotSettingsMapper())),
        SlavePilotOrdersMapper(), db.getAutopilotSettingsDao(), db.getHomeDao(),
    )

    /**
     * The product mapper is shared by the detail and paywall mappers. The subscription mapper, the
     * two coupon mappers and the in-memory cache are separate instances, so nothing is cached
     * between calls.
     */
    fun subscriptions(): SubscriptionRepositoryImpl {
        val productMapper = ProductMapper(BillingDefaultMapper())
        return SubscriptionRepositoryImpl(
            SubscriptionNetworkServiceImpl(container), SubscriptionMapper(BillingDefaultMapper()), SubscriptionDetailMapper(productMapper),
            PaywallChallengeMapper(productMapper, CouponMapper()), OffBoardingMapper(MainPortfolioMapper(DisclaimerMapperImpl())),
            UpgradeSubscriptionMapper(), db.getSubscriptionDao(), db.getPaymentMethodDao(), db.getPaywallChallengeDao(), CouponMapper(),
            InMemoryCache(),
        )
    }

    /**
     * Two network services over the container, plus the custom HTTP service, the portfolio table
     * and the shared cache table.
     */
    fun portfolios() = PortfolioRepositoryImpl(
        InstitutionConnectNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container), CustomHttpServiceImpl(crashlytics),
        db.getPortfolioDao(), InstitutionRefreshCoordinatorImpl(), PortfolioInfoMapper(), FinancialInfoClientMapper(),
        SharedRealmHelper(db.getCacheDao()), PortfolioMapperImpl(crashlytics),
    )

    /**
     * The cloud function service takes FirebaseFunctions.getInstance(), which throws unless a
     * default Firebase app exists, so registerFirebase must have run before this call.
     */
    fun institutions(): InstitutionConnectRepositoryImpl {
        val institutionMapper = InstitutionMapper(KycInfoMapper())
        return InstitutionConnectRepositoryImpl(
            InstitutionConnectNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container),
            CloudFunctionServiceImpl(FirebaseFunctions.getInstance()), InstitutionMapperDataImpl(institutionMapper),
            institutionMapper, InMemoryCache(), false,
        )
    }

    /** The user repository with the repositories it reads through, as the app's data module builds it. */
    fun users(home: HomeRepositoryImpl = home()) = UserRepositoryImpl(
        UserMapper(DeeplinkMapper(), BillingDefaultMapper()), UserNetworkServiceImpl(container), db.getInstitutionDao(), db.getUserDao(),
        local(), portfolios(), subscriptions(), db.getSubscriptionDao(), home, db.getTradeHistoryDao(), db.getPortfolioDao(),
        db.getUserEngagementDao(), db.getBrokersInformationDao(), db.getUserFriendDao(), db.getReferralFriendsDao(),
        db.getPaymentMethodDao(), db.getUserContactDao(), db.getMobileAppDao(), db.getPaywallChallengeDao(), db.getHomeDao(),
        db.getNewPositionDao(), db.getAutopilotSettingsDao(),
    )

    /**
     * A new engagement repository on each call, over the same engagement table.
     */
    fun userEngagement() = UserEngagementRepositoryImpl(
        db.getUserEngagementDao(), WarningMapper(), HomeNetworkServiceImpl(container), PromptMapper(), SharedRealmHelper(db.getCacheDao()),
    )

    /** The subscriptions delegate over the user and subscription repositories, as the screens' view models get it. */
    fun subscriptionDelegate(users: UserRepositoryImpl, home: HomeRepositoryImpl) = SubscriptionDelegateImpl(
        subscriptionsUseCase(users, home), GetSubscriptionsDetailUseCase(subscriptions(), Dispatchers.IO),
        IsUpgradeToYearlyVisibleUseCase(local(), Dispatchers.IO), home, Dispatchers.Default,
    )

    /**
     * Shared by subscriptionDelegate and dataRefreshCoordinator. The refresh use case is given an
     * interface built by unused(), so any call reaching it throws UnsupportedOperationException
     * with the method's name.
     */
    private fun subscriptionsUseCase(users: UserRepositoryImpl, home: HomeRepositoryImpl) = GetSubscriptionsUseCase(
        RefreshUserInformationUseCase(Dispatchers.IO, users, GetSlavePortfolioFromCacheUseCase(home, Dispatchers.IO), unused()), users, Dispatchers.IO,
    )

    /**
     * The app's data refresh coordinator. Its refreshes (brokerages, KYC, friends, approvals, notifications) are not
     * started on the tested paths: those sources are stand-ins.
     */
    fun dataRefreshCoordinator(users: UserRepositoryImpl, home: HomeRepositoryImpl, remoteConfig: RemoteConfigService) = DataRefreshCoordinator(
        Dispatchers.IO, users, home, userEngagement(), unused(), unused(), unused(), unused(), remoteConfig, subscriptionsUseCase(users, home),
        GetUserKycUseCase(unused(), Dispatchers.IO), GetInstitutionConnectedWithKycUseCase(unused(), Dispatchers.IO), unused(),
        GetAllRiskToleranceMismatchUseCase(home, GetUserKycUseCase(unused(), Dispatchers.IO), FetchPortfolioUseCase(teams(), Dispatchers.IO), Dispatchers.IO),
        ValidateCredentialsWebBackendUseCase(unused(), unused(), unused(), unused(), remoteConfig, home, users, Dispatchers.IO),
    )

    /** The prompt delegate over the user engagement repository, as the screens' view models get it. */
    fun promptDelegate(coordinator: DataRefreshCoordinator, remoteConfig: RemoteConfigService): PromptDelegateImpl {
        // One engagement repository serves both dismiss use cases, the delegate and the prompt
        // builder, so all of them see the same engagement data.
        val engagement = userEngagement()
        return PromptDelegateImpl(
            Dispatchers.Default, coordinator, DismissPromptUseCase(engagement, DismissPromptsByUseCase(engagement, Dispatchers.IO), Dispatchers.IO),
            engagement, PromptBuilder(local(), remoteConfig, AddPromptsUseCase(engagement, Dispatchers.IO), engagement), false,
        )
    }

    companion object {
        /**
         * The phone number signIn uses; the server keys the codes it records by this exact string,
         * which lastCode reads back.
         */
        const val SEEDED_PHONE = "+12025550100"
    }
}

/** An interface answered by [answer] (method and arguments); equals, hashCode and toString answer as for any object. */
inline fun <reified T> stand(crossinline answer: (Method, Array<out Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> T::class.java.simpleName
            else -> answer(method, args)
        }
    } as T

/** Stand-in for what a test's path never reaches or whose failure the view model ignores. */
inline fun <reified T> unused(): T = stand { method, _ -> throw UnsupportedOperationException(method.name) }
