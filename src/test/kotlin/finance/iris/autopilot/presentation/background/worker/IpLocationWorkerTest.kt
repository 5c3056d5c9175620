package finance.iris.autopilot.presentation.background.worker

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.misc.AppManagementServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.country.CountryRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.misc.AppManagementRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MobileAppMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey

import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.misc.DispatchIpLocationUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The IP location worker, run as WorkManager runs it (plain construction with its parameters, since
 * androidx.work:work-testing is not on the class path), with its real use cases and repositories
 * against the API replacement: with a signed-in user it stores the country the IP location service
 * answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IpLocationWorkerTest {
    private val server = ApiServer().also { it.start() }

    @After
    fun stop() = server.stop()

    @Test
    fun aSignedInUserGetsTheCountryOfTheirIpStored() = runBlocking {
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
        // Sign in through the app's sign-in repository; the session goes to Room as the app stores it.
        val signIn = MFAContactRepositoryImpl(AuthenticationNetworkServiceImpl(container), MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())))
        val contact = "+15555550100"
        val challengeId = signIn.signInOrSignup(contact, false).getOrThrow().challengeId!!
        val auth = signIn.verifyCode(server.state.lastCode(contact)!!, challengeId, null, null, null, false).getOrThrow()!!
        db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
        // The local user the worker asks for: the one just signed in.
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name == "getUserFromLocal") auth.user else throw UnsupportedOperationException(method.name)
        } as UserRepository

        val prefs = app.getSharedPreferences("normal", Context.MODE_PRIVATE)
        val countries = CountryRepositoryImpl(prefs)
        val appManagement = AppManagementRepositoryImpl(
            AppManagementServiceImpl(container), db.getMobileAppDao(), MobileAppMapper(),
            LocalRepositoryImpl(SharedRealmHelper(db.getCacheDao()), prefs), CustomHttpServiceImpl(crashlytics),
        )
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
        )
        val worker = IpLocationWorker(
            app, params,
            DispatchIpLocationUseCase(appManagement, countries, Dispatchers.IO),
            GetUserSessionFromLocalUseCase(users),
        )

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals("US", countries.currentCountry())
        db.close()
    }
}
