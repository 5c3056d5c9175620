package finance.iris.autopilot.presentation.background.worker

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.misc.AppManagementServiceImpl
import finance.iris.autopilot.data.repository.repositories.country.CountryRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.AppManagementRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MobileAppMapper

import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.misc.DispatchIpLocationUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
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
import testsupport.AppTestEnv
import testsupport.stand

/**
 * The IP location worker, run as WorkManager runs it (plain construction with its parameters, since
 * androidx.work:work-testing is not on the class path), with its real use cases and repositories
 * against the API replacement: with a signed-in user it stores the country the IP location service
 * answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IpLocationWorkerTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun aSignedInUserGetsTheCountryOfTheirIpStored() = runBlocking {
        val app = env.app
        // Sign in through the app's sign-in repository; the session goes to Room as the app stores it.
        val auth = env.signIn()
        // The local user the worker asks for: the one just signed in.
        val users = stand<UserRepository> { method, _ ->
            if (method.name == "getUserFromLocal") auth.user else throw UnsupportedOperationException(method.name)
        }

        val countries = CountryRepositoryImpl(env.prefs)
        val appManagement = AppManagementRepositoryImpl(
            AppManagementServiceImpl(env.container), env.db.getMobileAppDao(), MobileAppMapper(), env.local(), CustomHttpServiceImpl(env.crashlytics),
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
    }
}
