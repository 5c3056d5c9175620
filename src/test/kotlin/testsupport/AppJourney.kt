package testsupport

import apiserver.ApiServer
import apiserver.ApiState
import finance.iris.autopilot.app.AutopilotApplication
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Base of the journey tests: the app's own Application on the host, and the API replacement started once for the
 * class. The app starts once a JVM (statics of its SDK clients and Compose's main-thread state outlive a test), and
 * each test class runs in its own JVM: so one journey (one app start) a class.
 * The device check's native library (detection_lib) ships only in the device build: instrumented, its native method
 * answers 0 (no threat), as on a clean device. The system's credential sheet answers as a user declining it
 * ([HostCredentialSheet]).
 */
@RunWith(AppHostRunner::class)
@Config(
    application = AutopilotApplication::class,
    instrumentedPackages = ["finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl"],
    qualifiers = "w360dp-h780dp-xhdpi",
    shadows = [HostCredentialSheet::class],
)
abstract class AppJourney {
    companion object {
        val api = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api.start()
        }
    }
}

/**
 * The seed with the seeded user subscribed to Steady Growth's team (51): what a partial sell or a recurring investment
 * asks for, and the billing stand-in sells none, so a test's own seed sets it.
 */
@Suppress("UNCHECKED_CAST")
fun subscribedSeed(): Map<String, Any?> {
    val seed = ApiServer.parse(ApiState::class.java.getResourceAsStream("/apiserver/seed.json")!!.readBytes().decodeToString()) as Map<String, Any?>
    val product = (seed["products"] as List<Map<String, Any?>>).first { it["teamKey"] == 51 }
    (seed["users"] as List<MutableMap<String, Any?>>).first { it["userKey"] == 1001 }["subscription"] = mapOf("products" to listOf(product))
    return seed
}
