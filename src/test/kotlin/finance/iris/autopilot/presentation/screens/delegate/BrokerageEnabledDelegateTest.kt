package finance.iris.autopilot.presentation.screens.delegate

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.functions.FirebaseFunctions
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionConnectRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperDataImpl
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUnsupportedBrokerCreationV2EnabledUseCase
import finance.iris.autopilot.infrastructure.config.config.RemoteConfigServiceImpl
import finance.iris.autopilot.infrastructure.otherServices.function.CloudFunctionServiceImpl
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The brokerage delegate behind the connect-your-broker screen, with its real use cases, repository and network service
 * against the API replacement: of the enabled brokers, the one whose app is on the device is listed as installed and
 * first, the others as not installed; test accounts are left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrokerageEnabledDelegateTest {
    private val server = ApiServer().also { it.start() }

    @After
    fun stop() = server.stop()

    @Test
    fun theBrokerWhoseAppIsInstalledIsListedFirstAsInstalled() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.schwab.mobile" })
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
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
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
        val institutionMapper = InstitutionMapper(KycInfoMapper())
        val repository = InstitutionConnectRepositoryImpl(
            InstitutionConnectNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container),
            CloudFunctionServiceImpl(FirebaseFunctions.getInstance()), InstitutionMapperDataImpl(institutionMapper),
            institutionMapper, InMemoryCache(), false,
        )
        val remoteConfig = RemoteConfigServiceImpl()
        val getEnabledInstitutions = GetEnabledInstitutionsUseCase(repository, Dispatchers.IO)
        val delegate = BrokerageEnabledDelegateImpl(
            Dispatchers.IO, getEnabledInstitutions, app,
            IsUnsupportedBrokerCreationV2EnabledUseCase(remoteConfig),
            GetBrokerReferralLinkUseCase(remoteConfig, getEnabledInstitutions, Dispatchers.IO),
            false,
        )

        delegate.initializeBrokerageEnabledDelegate()
        val end = System.currentTimeMillis() + 10_000
        while (delegate.brokerageDelegateState.value.brokerageSorted.value.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out; state: ${delegate.brokerageDelegateState.value}" }
            Thread.sleep(20)
        }

        val state = delegate.brokerageDelegateState.value
        assertEquals(listOf(BrokerName.SCHWAB, BrokerName.ROBINHOOD, BrokerName.FIDELITY), state.brokerageSorted.value)
        assertEquals(listOf(BrokerName.SCHWAB), state.brokerageInstalled.value)
        assertEquals(listOf(BrokerName.ROBINHOOD, BrokerName.FIDELITY), state.brokerageNonInstalled.value)
    }
}
