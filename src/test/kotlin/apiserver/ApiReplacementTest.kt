/*
 * Runs sign-in, user, portfolio and subscription calls end to end under Robolectric against a
 * local ApiServer. Each test gets a fresh server and in-memory Room database, signs in with the
 * code the server issued, and stores the token so the interceptor sends it on later calls.
 */
package apiserver

import android.app.Application
import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.SubscriptionDeleteInput
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.user.UserNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's network services and sign-in repository, joined as NetworkModule joins them (Apollo client with the
 * authentication interceptor reading the session from Room), talking to the API replacement in stubs/apiserver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiReplacementTest {
    private var server = ApiServer()
    private lateinit var db: AppDatabase

    /**
     * A no-op crash reporter, so errors the services report go nowhere during tests.
     */
    private val crashlytics = object : CrashlyticsService {
        override fun event(typeError: CrashlyticsErrorInfoKey, error: Throwable, customKeys: Map<String, String>?) = Unit
        override fun eventDatabase(error: Throwable, location: String) = Unit
        override fun eventService(error: Throwable, url: String) = Unit
        override fun eventDomain(error: Throwable) = Unit
    }

    @Before
    fun start() {
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Tests call the DAO from the test thread, which Room would otherwise reject as the main
        // thread.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /**
     * Built lazily so that it sees db, which is only set in start(); using it before start() would
     * hit the uninitialized lateinit.
     */
    private val container by lazy {
        val module = NetworkModule()
        module.provideDependenciesContainer(
            module.provideApolloClient(AuthenticationInterceptor(db.getUserDao())),
            ValidateInternet(ApplicationProvider.getApplicationContext<Application>()),
            crashlytics,
            TestingModule.providesCaptureEvent(),
            false,
        )
    }

    private val signIn by lazy {
        MFAContactRepositoryImpl(
            AuthenticationNetworkServiceImpl(container),
            MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
        )
    }

    /**
     * Completes the two-step sign-in: requests a challenge, reads the code the server generated
     * for the contact from its state, verifies it and stores the token in Room so
     * AuthenticationInterceptor adds it to later requests. Each !! makes a missing challenge, code
     * or session fail the test at once; the returned first name is empty when absent.
     */
    private suspend fun signedIn(contact: String): String {
        val challengeId = signIn.signInOrSignup(contact, false).getOrThrow().challengeId!!
        val auth = signIn.verifyCode(server.state.lastCode(contact)!!, challengeId, null, null, null, false).getOrThrow()!!
        db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
        return auth.user?.firstName.orEmpty()
    }

    @Test
    fun signInWithTheGeneratedCodeGivesTheSeededUserAndTheirPortfolios() = runBlocking {
        val contact = "+12025550100"
        val challengeId = signIn.signInOrSignup(contact, false).getOrThrow().challengeId!!
        // Picks a code that surely differs from the one issued, so the rejection does not depend
        // on which code was generated.
        val wrongCode = if (server.state.lastCode(contact) == "000000") "111111" else "000000"
        assertTrue(signIn.verifyCode(wrongCode, challengeId, null, null, null, false).isFailure)

        // signedIn starts a new challenge, so the failed attempt above need not leave the first
        // one usable.
        assertEquals("Sam", signedIn(contact))
        val portfolios = HomeNetworkServiceImpl(container).slaveAutoPilotPortfoliosGet().getOrThrow()!!

        val portfolio = portfolios.slaveAutoPilotPortfolios.single().slaveAutopilotPortfolioFragment
        // The expected values are written as the sums the seed data gives, 2 * 210 + 430 + 40 =
        // 890 and 2 * (210 - 190) + 30 = 70; the 1e-9 tolerance absorbs floating-point rounding.
        assertEquals(2 * 210.0 + 430.0 + 40.0, portfolio.totalValue, 1e-9)
        assertEquals(2 * (210.0 - 190.0) + 30.0, portfolio.totalProfitLoss, 1e-9)
        assertEquals(portfolio.totalValue, portfolios.totalValue, 1e-9)
    }

    @Test
    fun anEditedNameIsWhatTheNextUserQueryReturns() = runBlocking {
        signedIn("+12025550100")
        val users = UserNetworkServiceImpl(container)

        // The name is checked through a separate query, so the test shows the server kept the
        // change rather than just echoing it.
        users.updateUser("Alex", null, null, null).getOrThrow()

        assertEquals("Alex", users.refreshBasicUserInfo(false).getOrThrow()?.firstName)
    }

    @Test
    fun aSubscriptionTheTestGaveIsGoneOnceTheUserCancelsIt() = runBlocking {
        // Billing gives no user a subscription: this test gives the seeded user one
        @Suppress("UNCHECKED_CAST")
        val seed = ApiServer.parse(javaClass.getResource("/apiserver/seed.json")!!.readText()) as Map<String, Any?>
        // This subscription id must match the one cancelled below.
        val subscription = mapOf("subscriptionId" to "sub_test", "products" to listOf(mapOf("id" to "prod_northwind")))
        val users = (seed["users"] as List<*>).map { it as Map<String, Any?> }.map {
            if (it["phoneNumber"] == "+12025550100") it + mapOf("activeSubscription" to true, "subscriptions" to listOf(subscription)) else it
        }
        // The server from start() is stopped before one with the edited seed starts, and the new
        // one is kept in server so @After stops it.
        server.stop()
        server = ApiServer(ApiState(seed + ("users" to users))).also { it.start() }
        signedIn("+12025550100")
        val subscriptions = SubscriptionNetworkServiceImpl(container)

        // The first cancel succeeds and the second fails, showing the server really removed the
        // subscription.
        assertTrue(subscriptions.cancelSubscription(SubscriptionDeleteInput("sub_test", Optional.present(""))).isSuccess)
        assertTrue(subscriptions.cancelSubscription(SubscriptionDeleteInput("sub_test", Optional.present(""))).isFailure)
    }
}
