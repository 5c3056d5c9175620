package finance.iris.autopilot.presentation.screens.portfolioDetail

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.functions.FirebaseFunctions
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerServiceImpl
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.disclaimer.BaseDisclaimerRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionConnectRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperDataImpl
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.pilots.TeamsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.TeamMapper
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
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfoliosByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetKycByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetLocalKycByInstitutionKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.KycUpsertUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.UpdateKycLocallyUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetTemporalRiskFilterSelectedUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUnsupportedBrokerCreationV2EnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUpgradeToYearlyVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsUseCase
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase
import finance.iris.autopilot.infrastructure.config.config.RemoteConfigServiceImpl
import finance.iris.autopilot.infrastructure.otherServices.function.CloudFunctionServiceImpl
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegateImpl
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegationImpl
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.presentation.screens.delegate.SubscriptionDelegateImpl
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PageScrollState
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioScreen
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetPortfolioFromCacheUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase
import finance.iris.autopilot.domain.full.usecase.allocation.CreateAutopilotSettingUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsPermissionInPilotVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.local.DisableAutoPromptSimulateDisclosureUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsOnboardingBrokerageViewedUseCase
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByPortfolioKeyUseCase
import finance.iris.autopilot.domain.base.usecase.config.GetSelectPortfolioButtonTitleUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMasterChangeLogEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingBrokerageConnectionOptionUseCase
import finance.iris.autopilot.domain.base.usecase.config.ReviewPilotViewOptionUseCase
import finance.iris.autopilot.domain.base.usecase.config.GetReviewPilotThresholdUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsSimulatedDisclosureAutoPromptEnabledUseCase
import finance.iris.autopilot.domain.base.usecase.config.GetShareOptionUseCase
import finance.iris.autopilot.domain.full.usecase.unlock.IsPortfolioUnlockedUseCase
import finance.iris.autopilot.utils.HapticFeedbackManager

/**
 * The portfolio page with its real view model, delegates, use cases, teams repository and network services, against
 * the API replacement: the seeded portfolio shows its description, and tapping its team opens the team's page.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough for the page's sections down to the team button to be laid out together.
@Config(application = Application::class, qualifiers = "w400dp-h2400dp")
class PortfolioDetailScreenTest {
    private val server = ApiServer().also { it.start() }

    /** Holds the view model (Hilt's store in the app); cleared after the test so no view model coroutine outlives it. */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
    private var createdFirebase: FirebaseApp? = null
    private var db: AppDatabase? = null

    @After
    fun stop() {
        owner.viewModelStore.clear()
        db?.close()
        // Firebase keeps its apps in static state that later test classes share: leave it as found.
        createdFirebase?.delete()
        server.stop()
    }

    private inline fun <reified T : ViewModel> provide(crossinline create: () -> T): T =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create() as VM
        })[T::class.java]

    /** Stand-in for what this path never reaches or whose failure the view model ignores. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> T::class.java.simpleName
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T

    @Test
    fun showsThePortfolioAndOpensItsTeam() {
        // What the Application sets up: the analytics client (here with no sinks).
        MobileSdkServiceLocator.analyticsClient = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(emptyList()))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // What the merged manifest gives Firebase: the remote config registrar under its discovery service.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                putString(
                    "com.google.firebase.components:com.google.firebase.remoteconfig.RemoteConfigRegistrar",
                    "com.google.firebase.components.ComponentRegistrar",
                )
            }
        })
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            createdFirebase = FirebaseApp.initializeApp(
                app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build(),
            )
        }
        // The app's remote config over the Firebase stand-in, with its in-app defaults.
        val remoteConfig = RemoteConfigServiceImpl()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build().also { this.db = it }
        val crashlytics = object : CrashlyticsService {
            override fun event(typeError: CrashlyticsErrorInfoKey, error: Throwable, customKeys: Map<String, String>?) = Unit
            override fun eventDatabase(error: Throwable, location: String) = Unit
            override fun eventService(error: Throwable, url: String) = Unit
            override fun eventDomain(error: Throwable) = Unit
        }
        val container = NetworkModule().provideDependenciesContainer(
            NetworkModule().provideApolloClient(AuthenticationInterceptor(db.getUserDao())),
            ValidateInternet(app), crashlytics, TestingModule.providesCaptureEvent(), false,
        )
        // Signs the seeded user in, as the sign-in screens do, and keeps the session where the interceptor reads it.
        runBlocking {
            val signIn = MFAContactRepositoryImpl(
                AuthenticationNetworkServiceImpl(container), MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
            )
            val challengeId = signIn.signInOrSignup("+15555550100", false).getOrThrow().challengeId!!
            val auth = signIn.verifyCode(server.state.lastCode("+15555550100")!!, challengeId, null, null, null, false).getOrThrow()!!
            db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
        }
        val disclaimerMapper = DisclaimerMapperImpl()
        val mainPortfolioMapper = MainPortfolioMapper(disclaimerMapper)
        val productMapper = ProductMapper(BillingDefaultMapper())
        val teams = TeamsRepositoryImpl(
            TeamNetworkServiceImpl(container), db.getTeamDao(), db.getAllocationHistoryDao(), db.getLimitAndOffsetDao(),
            db.getPortfolioPerformanceHistoryDao(), InMemoryCache(),
            TeamMapper(mainPortfolioMapper, productMapper, disclaimerMapper), mainPortfolioMapper,
            AllocationHistoryMapper(InvestorUpdateMapper(disclaimerMapper, MainPortfolioItemMapper())),
        )
        val subscriptions = SubscriptionRepositoryImpl(
            SubscriptionNetworkServiceImpl(container), SubscriptionMapper(BillingDefaultMapper()), SubscriptionDetailMapper(productMapper),
            PaywallChallengeMapper(productMapper, CouponMapper()), OffBoardingMapper(mainPortfolioMapper), UpgradeSubscriptionMapper(),
            db.getSubscriptionDao(), db.getPaymentMethodDao(), db.getPaywallChallengeDao(), CouponMapper(), InMemoryCache(),
        )
        val institutionMapper = InstitutionMapper(KycInfoMapper())
        val institutions = InstitutionConnectRepositoryImpl(
            InstitutionConnectNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container),
            CloudFunctionServiceImpl(FirebaseFunctions.getInstance()), InstitutionMapperDataImpl(institutionMapper),
            institutionMapper, InMemoryCache(), false,
        )
        // The stored user, the home data, the brokerage connections, the KYC and the local flags are not part of this
        // page's path: their lookups fail and the view model keeps its defaults.
        val users = unused<UserRepository>()
        val home = unused<HomeRepository>()
        val local = unused<LocalRepository>()
        val ria = unused<RiaRepository>()
        val getUserSession = GetUserSessionFromLocalUseCase(users)
        val subscriptionDelegate = SubscriptionDelegateImpl(
            GetSubscriptionsUseCase(
                RefreshUserInformationUseCase(Dispatchers.IO, users, GetSlavePortfolioFromCacheUseCase(home, Dispatchers.IO), unused()),
                users, Dispatchers.IO,
            ),
            GetSubscriptionsDetailUseCase(subscriptions, Dispatchers.IO),
            IsUpgradeToYearlyVisibleUseCase(local, Dispatchers.IO),
            home,
            Dispatchers.Default,
        )
        val getUserKyc = GetUserKycUseCase(ria, Dispatchers.IO)
        val riaDelegate = KycAndRiaDelegateImpl(
            Dispatchers.Default, getUserSession,
            KycUpsertUseCase(ria, getUserSession, getUserKyc, Dispatchers.IO, CoroutineScope(SupervisorJob() + Dispatchers.IO)),
            UpdateKycLocallyUseCase(ria, Dispatchers.IO), GetLocalKycByInstitutionKeyUseCase(ria, Dispatchers.IO),
            GetInstitutionConnectedWithKycUseCase(ria, Dispatchers.IO), GetKycByKeyUseCase(ria, Dispatchers.IO), getUserKyc,
            GetTemporalRiskFilterSelectedUseCase(local),
        )
        val getEnabledInstitutions = GetEnabledInstitutionsUseCase(institutions, Dispatchers.IO)
        val model = provide {
            PortfolioDetailsViewModel(
                PilotStateDelegationImpl(
                    GetSlavePortfoliosByPortfolioKeyUseCase(home, Dispatchers.IO), home,
                    PortfolioActionDelegateImpl(home, unused<RecurringInvestmentsRepository>(), subscriptionDelegate, riaDelegate, Dispatchers.Default),
                    riaDelegate, Dispatchers.Default,
                ),
                subscriptionDelegate,
                BrokerageEnabledDelegateImpl(
                    Dispatchers.IO, getEnabledInstitutions, app,
                    IsUnsupportedBrokerCreationV2EnabledUseCase(remoteConfig),
                    GetBrokerReferralLinkUseCase(remoteConfig, getEnabledInstitutions, Dispatchers.IO),
                    false,
                ),
                DisclaimerDelegateImpl(
                    BaseDisclaimerRepositoryImpl(DisclaimerServiceImpl(container), disclaimerMapper, db.getDisclaimerDao()),
                    remoteConfig, Dispatchers.Default,
                ),
                FetchPortfolioUseCase(teams, Dispatchers.IO),
                GetPortfolioFromCacheUseCase(teams, Dispatchers.IO),
                GetTeamByKeyUseCase(teams, Dispatchers.IO),
                GetAllFinancialInfoUseCase(unused<PortfolioRepository>(), unused<InstitutionRefreshCoordinator>(), remoteConfig, Dispatchers.IO),
                CreateAutopilotSettingUseCase(unused<AutopilotSettingsRepository>(), Dispatchers.IO),
                HapticFeedbackManager(app),
                GetCumulativePerformanceByPortfolioKeyUseCase(teams, Dispatchers.IO),
                getUserSession,
                IsPermissionInPilotVisibleUseCase(local, unused<NotificationRepository>(), Dispatchers.IO),
                DisableAutoPromptSimulateDisclosureUseCase(local, Dispatchers.IO),
                IsOnboardingBrokerageViewedUseCase(local),
                GetAllocationHistoryByPortfolioKeyUseCase(teams, Dispatchers.IO),
                GetSelectPortfolioButtonTitleUseCase(remoteConfig),
                GetPortfoliosSunsetCopyUseCase(unused<CloudDatabaseRepository>(), remoteConfig, Dispatchers.IO),
                remoteConfig,
                IsMasterChangeLogEnabledUseCase(remoteConfig),
                GetOnboardingBrokerageConnectionOptionUseCase(remoteConfig),
                ReviewPilotViewOptionUseCase(remoteConfig),
                GetReviewPilotThresholdUseCase(remoteConfig),
                IsSimulatedDisclosureAutoPromptEnabledUseCase(local),
                GetShareOptionUseCase(remoteConfig),
                IsPortfolioUnlockedUseCase(teams, Dispatchers.IO),
                PortfolioDetailRoute(portfolioKey = 501),
                app,
            )
        }
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }
        val events = mutableListOf<Any>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker, LocalViewModelStoreOwner provides owner) {
                LaunchedEffect(model) { model.event.collect { events += it } }
                ReviewPortfolioScreen(
                    bottomPadding = 0f,
                    reviewUiState = model.stateFlow.collectAsState().value,
                    disclaimerDelegate = model,
                    performanceState = model.performanceUiState.collectAsState().value,
                    proceedIntent = model::onProceedIntent,
                    onChangePositionScroll = {},
                    isScrolling = false,
                    allocationUiState = model.allocationHistoryUiState.collectAsState().value,
                    pageScrollState = PageScrollState(rememberScrollableState { it }, remember { MutableInteractionSource() }),
                )
            }
        }
        host.waitUntil { "Large caps, rebalanced monthly." in host.texts() && "Northwind Capital" in host.texts() }

        host.click("Northwind Capital")
        host.waitUntil { events.isNotEmpty() }
        assertEquals(ReviewPortfolioEvent.NavigateToPilot(51), events.single())
    }
}
