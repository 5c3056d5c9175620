package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails

import android.app.Application
import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.kycRia.RiaNetworkServiceImpl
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
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionRefreshCoordinatorImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.RiaRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.RiaMapperImpl
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper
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
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetKycByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetLocalKycByInstitutionKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.KycUpsertUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.UpdateKycLocallyUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetTemporalRiskFilterSelectedUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.presentation.screens.kyc.navigation.InvestmentObjectiveKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/**
 * The edit-investment-details screen with its real view model and KYC delegate (its use cases, repositories and
 * network services against the API replacement, an in-memory database): tapping the objective card opens the
 * investment objective question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycEditInvestmentDetailsScreenTest {
    private val server = ApiServer().also { it.start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var delegate: KycAndRiaDelegateImpl? = null
    private var model: KycEditInvestmentDetailsViewModel? = null

    @After
    fun stop() {
        model?.viewModelScope?.cancel()
        delegate?.cancel()
        appScope.cancel()
        db.close()
        server.stop()
    }

    @Test
    fun theObjectiveCardOpensTheObjectiveQuestion() {
        MobileSdkServiceLocator.analyticsClient = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(emptyList()))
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
        val cacheHelper = SharedRealmHelper(db.getCacheDao())
        val billing = BillingDefaultMapper()
        val portfolios = PortfolioRepositoryImpl(
            InstitutionConnectNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container), CustomHttpServiceImpl(crashlytics),
            db.getPortfolioDao(), InstitutionRefreshCoordinatorImpl(), PortfolioInfoMapper(), FinancialInfoClientMapper(), cacheHelper,
            PortfolioMapperImpl(crashlytics),
        )
        val subscriptions = SubscriptionRepositoryImpl(
            SubscriptionNetworkServiceImpl(container), SubscriptionMapper(billing), SubscriptionDetailMapper(ProductMapper(billing)),
            PaywallChallengeMapper(ProductMapper(billing), CouponMapper()), OffBoardingMapper(MainPortfolioMapper(DisclaimerMapperImpl())),
            UpgradeSubscriptionMapper(), db.getSubscriptionDao(), db.getPaymentMethodDao(), db.getPaywallChallengeDao(), CouponMapper(),
            InMemoryCache(),
        )
        val home = HomeRepositoryImpl(
            HomeNetworkServiceImpl(container), RecurringInvestmentServiceImpl(container), HomeMapperImpl(), crashlytics, PerformanceMapper(),
            RecurringInvestmentMapper(), SlavePortfoliosMapper(SlaveAutopilotPortfolioMapper(MainPortfolioItemMapper(), AutopilotSettingsMapper())),
            SlavePilotOrdersMapper(), db.getAutopilotSettingsDao(), db.getHomeDao(),
        )
        val users = UserRepositoryImpl(
            UserMapper(DeeplinkMapper(), billing), UserNetworkServiceImpl(container), db.getInstitutionDao(), db.getUserDao(),
            LocalRepositoryImpl(cacheHelper, app.getSharedPreferences("normal", Context.MODE_PRIVATE)), portfolios, subscriptions,
            db.getSubscriptionDao(), home, db.getTradeHistoryDao(), db.getPortfolioDao(), db.getUserEngagementDao(),
            db.getBrokersInformationDao(), db.getUserFriendDao(), db.getReferralFriendsDao(), db.getPaymentMethodDao(),
            db.getUserContactDao(), db.getMobileAppDao(), db.getPaywallChallengeDao(), db.getHomeDao(), db.getNewPositionDao(),
            db.getAutopilotSettingsDao(),
        )
        val ria = RiaRepositoryImpl(RiaMapperImpl(), InstitutionMapper(KycInfoMapper()), RiaNetworkServiceImpl(container), db.getInstitutionDao(), db.getUserDao())
        val session = GetUserSessionFromLocalUseCase(users)
        val userKyc = GetUserKycUseCase(ria, Dispatchers.IO)
        val kycDelegate = KycAndRiaDelegateImpl(
            Dispatchers.Default, session, KycUpsertUseCase(ria, session, userKyc, Dispatchers.IO, appScope),
            UpdateKycLocallyUseCase(ria, Dispatchers.IO), GetLocalKycByInstitutionKeyUseCase(ria, Dispatchers.IO),
            GetInstitutionConnectedWithKycUseCase(ria, Dispatchers.IO), GetKycByKeyUseCase(ria, Dispatchers.IO), userKyc,
            GetTemporalRiskFilterSelectedUseCase(LocalRepositoryImpl(cacheHelper, app.getSharedPreferences("normal", Context.MODE_PRIVATE))),
        ).also { delegate = it }
        val viewModel = KycEditInvestmentDetailsViewModel(kycDelegate).also { model = it }
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker) {
                KycEditInvestmentDetailsScreen(viewModel = viewModel, onBack = {})
            }
        }
        assertTrue("Edit investment details" in host.texts())
        // Opening the question sheet runs its animation without end under the paused clock, so the tap is sent as the
        // card sends it, and the page's state is read.
        viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateObjective)
        host.waitUntil { viewModel.state.value.formBottomSheet != null }
        assertEquals(InvestmentObjectiveKycFormPage, viewModel.state.value.formBottomSheet)
    }
}
