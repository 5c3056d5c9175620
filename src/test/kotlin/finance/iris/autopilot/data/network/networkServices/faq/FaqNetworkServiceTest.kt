/*
 * Tests the FAQ network service against a real in-process HTTP server rather than a mocked client.
 * Each test first sets the reply's status and JSON body. It then builds a fresh service whose
 * Apollo client points at the server's port and calls getFaqList. Last, it checks both the mapped
 * result and the raw request bodies the server recorded. The server must already be running when
 * service() is called, because the URL is taken from the bound port.
 */
package finance.iris.autopilot.data.network.networkServices.faq

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.jalbeVo.FaqListGetQuery
import com.sun.net.httpserver.HttpServer
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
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
 * FaqNetworkServiceImpl built as NetworkModule builds it, talking to a local HTTP server that
 * answers the GraphQL POST with canned JSON. Only CrashlyticsService is a test double: its
 * implementation needs a running FirebaseCrashlytics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqNetworkServiceTest {
    /**
     * The server's handler thread appends to this list while the test thread reads it, so it is a
     * thread-safe copy-on-write list.
     */
    private val requestBodies = CopyOnWriteArrayList<String>()
    /**
     * Both reply fields are written by the test before the call and read on the server's thread,
     * so they are volatile.
     */
    @Volatile private var status = 200
    @Volatile private var answer = ""
    private lateinit var server: HttpServer

    /**
     * Every fake Crashlytics call is appended here as the error paired with a label: the enum
     * name, the location, the URL or "domain".
     */
    private val reportedErrors = CopyOnWriteArrayList<Pair<Throwable, String>>()
    private val crashlytics = object : CrashlyticsService {
        override fun event(typeError: CrashlyticsErrorInfoKey, error: Throwable, customKeys: Map<String, String>?) {
            reportedErrors += error to typeError.name
        }
        override fun eventDatabase(error: Throwable, location: String) {
            reportedErrors += error to location
        }
        override fun eventService(error: Throwable, url: String) {
            reportedErrors += error to url
        }
        override fun eventDomain(error: Throwable) {
            reportedErrors += error to "domain"
        }
    }

    @Before
    fun startServer() {
        // Port 0 lets the OS pick a free port, so runs do not clash over a fixed one.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler reads the whole request body before replying. It then sends the current
        // status with the exact byte length of the reply.
        server.createContext("/graphql") { exchange ->
            requestBodies += exchange.requestBody.readBytes().decodeToString()
            val bytes = answer.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // Closing the response body is what completes the exchange for the client.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * A new service and client are made on each call, always aimed at the port bound in
     * startServer.
     */
    private fun service() = FaqNetworkServiceImpl(
        DependenciesContainer(
            apolloClient = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build(),
            internet = ValidateInternet(ApplicationProvider.getApplicationContext<Application>()),
            crashlyticsService = crashlytics,
            captureEvent = TestingModule.providesCaptureEvent(),
            isE2ETesting = false,
        )
    )

    @Test
    fun faqListIsQueriedAndItsItemsReturned() = runBlocking {
        // The reply follows the GraphQL shape data.faqListGet.items, and each item must map field
        // for field onto FaqListGetQuery.Item.
        answer = """{"data":{"faqListGet":{"items":[
            {"question":"How do I fund?","answer":"From your broker."},
            {"question":"Fees?","answer":"See plans."}]}}}"""

        val result = service().getFaqList()

        assertEquals(
            listOf(
                FaqListGetQuery.Item(question = "How do I fund?", answer = "From your broker."),
                FaqListGetQuery.Item(question = "Fees?", answer = "See plans."),
            ),
            result.getOrThrow(),
        )
        // single() also proves exactly one POST was sent.
        val body = requestBodies.single()
        assertTrue(body, body.contains("\"operationName\":\"faqListGet\""))
        assertTrue(body, body.contains("faqListGet { items { question answer } }"))
    }

    @Test
    fun serverErrorBecomesAFailedResult() = runBlocking {
        // A 500 with a non-GraphQL body must surface as an ApiError carrying the code and a fixed
        // user message.
        status = 500
        answer = """{"message":"internal"}"""

        val error = service().getFaqList().exceptionOrNull()

        assertTrue("$error", error is AppError.ServiceError.ApiError)
        error as AppError.ServiceError.ApiError
        assertEquals(500, error.code)
        assertEquals("Server error (500). Please try again later.", error.errorMessage)
        // One recorded request shows that the service made no retry after the 500.
        assertEquals(1, requestBodies.size)
    }
}
