package finance.iris.autopilot.presentation.screens.assets.assetDetail

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.blacklist.BlacklistNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.blacklist.BlackListRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.blacklist.mapper.BlackListMapperImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.blacklist.GetBlackListByAssetKeyUseCase
import finance.iris.autopilot.domain.full.usecase.blacklist.UpdateBlackListUseCase
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate.AssetDelegateImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/**
 * The asset sheet with its real view model, delegate, use cases, repository and network service, against the API
 * replacement: the seeded user's blacklisted asset offers removal from the blacklist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetDetailScreenTest {
    private val server = ApiServer().also { it.start() }

    @After
    fun stop() = server.stop()

    @Test
    fun aBlacklistedAssetOffersRemovalFromTheBlacklist() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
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
                AuthenticationNetworkServiceImpl(container),
                MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
            )
            val challengeId = signIn.signInOrSignup("+15555550100", false).getOrThrow().challengeId!!
            val auth = signIn.verifyCode(server.state.lastCode("+15555550100")!!, challengeId, null, null, null, false).getOrThrow()!!
            db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
        }
        val repository = BlackListRepositoryImpl(BlackListMapperImpl(), BlacklistNetworkServiceImpl(container))
        val model = AssetDetailViewModel(
            AssetDelegateImpl(GetBlackListByAssetKeyUseCase(repository, Dispatchers.IO), UpdateBlackListUseCase(repository, Dispatchers.IO)),
        )
        // The error dialog takes its view model from the composition's store (Hilt's in the app); with no error shown,
        // its remote config is never read.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigService::class.java)) { _, method, _ ->
            error("remote config not expected: ${method.name}")
        } as RemoteConfigService
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ErrorViewModel(remoteConfig) as T
        })[ErrorViewModel::class.java]

        val host = ComposeHost {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                AssetDetailScreen(
                    assetId = 3, symbol = "TSLA", avatar = {}, name = "Tesla Inc.", currency = "Tesla Inc.",
                    viewModel = model, onAdded = {}, onRemoved = {}, onDismissed = {},
                )
            }
        }
        host.waitUntil { "Remove from blacklist" in host.texts() }
    }
}
