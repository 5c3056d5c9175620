package testsupport

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import finance.iris.autopilot.presentation.activity.MainActivity
import finance.iris.autopilot.presentation.activity.MainViewModel
import java.lang.reflect.Method
import java.security.Security
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner, which also creates the manifest's content providers before Application.onCreate, as Android
 * does when it starts an app (the default FirebaseApp is made there, before Hilt injects the Application), and has the
 * device's AndroidKeyStore ([HostKeyStore]). For the start only: each test class runs in its own JVM, so the providers'
 * process-wide state is made once.
 * A device's runtime has a default uncaught-exception handler; the JVM has none, and Crashlytics' handler then ends the
 * process. The host's reports the exception instead (AppsFlyer's SDK threads fail here: they load code from dex).
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("uncaught on ${thread.name}: $error") }
        }
        if (Security.getProvider(HostKeyStore.name) == null) Security.addProvider(HostKeyStore)
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // A device names the app's process after its package; Robolectric (API 28+) leaves ApplicationInfo.processName
        // null, and WorkManager then takes the app for a secondary process and ignores every request. Set here, after
        // the application is created and before anything of the app schedules work.
        val application = sandbox.robolectricClassLoader.loadClass("org.robolectric.RuntimeEnvironment")
            .getMethod("getApplication").invoke(null)
        val info = application.javaClass.getMethod("getApplicationInfo").invoke(application)
        info.javaClass.getField("processName").set(info, info.javaClass.getField("packageName").get(info))
    }
}

/** Launches MainActivity as the launcher does (or opens [link]) and waits until the splash gives way to a screen. */
fun launchApp(link: String? = null): ComposeHost {
    val intent = (if (link.isNullOrEmpty()) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    else Intent(Intent.ACTION_VIEW, Uri.parse(link))).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
    val viewModel = ViewModelProvider(host.activity)[MainViewModel::class.java]
    host.waitUntil(30_000) { viewModel.loadSplashScreen.value && host.texts().isNotEmpty() }
    return host
}

/**
 * Launches the app and signs the seeded user in as a user does (the landing's button, the phone number, the code the
 * API replacement generated), then waits for home with the seeded pilot, past the gift prompt, doing
 * [whileWaitingForHome] meanwhile (a test's own way past another prompt).
 */
fun signInFromTheStart(api: apiserver.ApiServer, whileWaitingForHome: ComposeHost.() -> Unit = {}): ComposeHost {
    val host = launchApp()
    host.waitUntil { "Find Your Stock Picker" in host.texts() }
    host.click("Find Your Stock Picker")
    host.waitUntil { "Enter phone number" in host.texts() }
    host.type(AppTestEnv.SEEDED_PHONE)
    host.click("Continue")
    host.waitUntil { "Verification code" in host.texts() }
    host.type(checkNotNull(api.state.lastCode(AppTestEnv.SEEDED_PHONE)) { "no code was sent" })
    host.click("Continue")
    host.waitUntil(30_000) { "Steady Growth" in host.texts() }
    // The seeded user has a gift to claim: once home has picked its prompt (the prompt delegate logs each pick), the gift
    // opens over home. The user goes back from it, there and whenever it opens later; home may open it again until a
    // later pick (ComposeHost.goBackFromGiftPrompt), which is waited for here.
    host.goBackFromGift = true
    val picks = { ShadowLog.getLogsForTag("PromptDelegate").map { it.msg }.filter { it.startsWith("Most priority prompt") } }
    host.waitUntil(90_000) {
        host.whileWaitingForHome()
        picks().isNotEmpty() && "SHOULD_SHOWN_GIFT_CLAIM" !in picks().last() && "Steady Growth" in host.texts() &&
            "View gift" !in host.texts()
    }
    return host
}

/**
 * Launches the app and signs in the seeded user with [phone] as a user does (the landing's button, the number, the
 * code the API replacement generated), then waits until the code screen has given way to what follows it.
 */
fun signInFromTheStart(api: apiserver.ApiServer, phone: String): ComposeHost {
    val host = launchApp()
    host.waitUntil { "Find Your Stock Picker" in host.texts() }
    host.click("Find Your Stock Picker")
    host.waitUntil { "Enter phone number" in host.texts() }
    host.type(phone)
    host.click("Continue")
    host.waitUntil { "Verification code" in host.texts() }
    host.type(checkNotNull(api.state.lastCode(phone)) { "no code was sent" })
    host.click("Continue")
    host.waitUntil(30_000) { "Enter the code sent to" !in host.texts() }
    return host
}

/**
 * On the KYC form's first page: answers it (growth, medium risk, no company or broker-dealer ties, the birthday shown, an
 * address typed by hand: an empty city is refused) and confirms the review, whose agreements' box starts ticked.
 */
fun answerKycForm(host: ComposeHost) {
    val answers = listOf(
        "KYCFormInvestmentObjectiveView" to "GROWOption", "KYCFormRiskToleranceView" to "MEDIUMOption",
        "KYCFormLiquidNetWorthView" to "RANGE_25K_TO_50KOption", "KYCFormAnnualIncomeView" to "RANGE_50K_TO_100KOption",
        "KYCOwnsFivePercentCompanyView" to "falseOption", "KYCBrokerageEmployedByView" to "falseOption",
    )
    for ((page, option) in answers) {
        host.waitUntil { host.tags().firstOrNull() == page }
        host.idle(500)
        host.tapTagged(option)
    }
    host.waitUntil { host.tags().firstOrNull() == "KYCFormBirthdayView" }
    host.clickTagged("continueButton")
    host.waitUntil { "Enter address manually" in host.texts() }
    host.click("Enter address manually")
    host.waitUntil { "address1TextField" in host.tags() }
    host.typeTagged("address1TextField", "12 Elm St")
    host.typeTagged("stateTextField", "NY")
    host.typeTagged("zipCodeTextField", "12207")
    check(!host.isEnabled("Continue")) { "an empty city was taken" }
    host.typeTagged("cityTextField", "Albany")
    host.click("Continue")
    // The review shows what was answered; the agreements are at the end of its list.
    host.waitUntil { "Broker-dealer employment" in host.texts() && "Enter your address manually." !in host.texts() }
    host.scrollToEnd("SCROLLABLE_LIST")
    host.waitUntil { host.texts().any { it.startsWith("I agree to the RIA Agreement") } }
    host.clickTagged("reviewInformationConfirmButton")
}

/** On the account choice that follows a pilot's Select: picks the seeded Individual Brokerage and chooses it. */
fun chooseIndividualBrokerage(host: ComposeHost) {
    host.waitUntil(30_000) { "Individual Brokerage" in host.texts() }
    host.tap("Individual Brokerage")
    host.click("Choose portfolio")
    host.waitUntil(30_000) { "Choose portfolio" !in host.texts() }
}

/**
 * Signs in from the start and selects discover's Technology pilot Tech Momentum (the tab bar's second tab), as a user
 * does to invest in a new pilot: the account choice follows.
 */
fun selectDiscoverPilot(api: apiserver.ApiServer): ComposeHost {
    val host = signInFromTheStart(api)
    // The gift prompt can still open over home after the sign-in's own dismissal (home's prompt race): back.
    host.idle(1000)
    if ("View gift" in host.texts()) host.goBackFromGiftPrompt(System.currentTimeMillis() + 30_000)
    host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
    host.waitUntil(30_000) { "Technology" in host.texts() }
    host.click("Technology")
    host.waitUntil { "Tech Momentum" in host.texts() }
    host.tap("Tech Momentum")
    host.waitUntil { "Select Tech Momentum" in host.texts() }
    host.click("Select Tech Momentum")
    return host
}

/** A session of the seeded user's own (or [phone]'s user's) with the API replacement, to read what it holds. */
fun seededUserToken(api: apiserver.ApiServer, phone: String = AppTestEnv.SEEDED_PHONE): String {
    val sent = api.state.answer(null, "mutation { MFAContactSendCodeProtected(input: {contactValue: \"$phone\"}) { mfaContact { challengeId } } }", null, emptyMap())
    val challengeId = ((sent["data"] as Map<*, *>)["MFAContactSendCodeProtected"] as Map<*, *>).let { (it["mfaContact"] as Map<*, *>)["challengeId"] }
    val verified = api.state.answer(null, "mutation { MFAContactVerify(input: {challengeId: \"$challengeId\", code: \"${api.state.lastCode(phone)}\"}) { auth { token } } }", null, emptyMap())
    return (((verified["data"] as Map<*, *>)["MFAContactVerify"] as Map<*, *>)["auth"] as Map<*, *>)["token"] as String
}

/** Turns animations off, as a device's developer option does: looping animations otherwise hold the host's frames (../shared/HOST-NOTES.md). */
fun animationsOff() {
    android.provider.Settings.Global.putFloat(
        RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
    )
}

/**
 * Signs in from the start with animations off, starts the splash service (it loads the brokerage accounts; the host
 * only records the start), and opens the seeded pilot's options on its page.
 */
fun openPilotOptions(api: apiserver.ApiServer): ComposeHost {
    animationsOff()
    val host = signInFromTheStart(api)
    startSplashInitialization()
    host.waitPastGift { "Steady Growth" in host.texts() && "$890.00" in host.texts() }
    host.click("Steady Growth")
    host.waitPastGift { "AAPL" in host.texts() && "more_options_icon" in host.tags() }
    host.waitUntil { runCatching { host.clickTagged("more_options_icon") }.isSuccess }
    return host
}

/**
 * Signs in from the start and taps the tab bar's third tab, the profile (its icons show no text; the tab bar slides in
 * after the home loads). Animations are off, as a device's developer option sets them: the profile's screens show
 * endless loading animations (../shared/HOST-NOTES.md).
 */
fun openProfileTab(api: apiserver.ApiServer): ComposeHost {
    animationsOff()
    val host = signInFromTheStart(api)
    host.waitUntil { runCatching { host.clickIn("navigationBarContent", 2) }.isSuccess }
    host.waitUntil { "Account info" in host.texts() }
    return host
}

/**
 * Lets [millis] pass on WorkManager's clock. WorkManager times delays with the real clock (its classes are not
 * instrumented), not the host's: this moves each unfinished request's enqueue time back by [millis] and has WorkManager
 * schedule again, so what has become due runs (its workers on WorkManager's threads, their results through the main
 * looper, which `ComposeHost.waitUntil` idles).
 */
fun passWorkManagerTime(millis: Long) {
    val workManager = androidx.work.impl.WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
    // Room refuses queries on the main thread.
    kotlin.concurrent.thread {
        val specs = workManager.workDatabase.workSpecDao()
        workManager.workDatabase.runInTransaction {
            for (id in specs.getAllUnfinishedWork()) {
                specs.getWorkSpec(id)?.let { specs.setLastEnqueueTime(id, it.lastEnqueueTime - millis) }
            }
        }
        workManager.rescheduleEligibleWork()
    }.join()
}

/**
 * Clicks the nearest clickable holder of [text] in the newest window: a dialog's button whose text the screen behind
 * it also shows (`ComposeHost.click` takes the activity's window first).
 */
fun ComposeHost.clickInNewestWindow(text: String) {
    fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    val owner = views.filterIsInstance<View>().filter { it.isAttachedToWindow }.mapNotNull(::root).last()
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
        else node.children.firstNotNullOfOrNull(::find)
    var target = find(owner.semanticsOwner.unmergedRootSemanticsNode)
    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
    checkNotNull(target?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "nothing clickable holds $text" }.invoke()
    idle()
}

/** Starts the splash initialization service that the start asked for, as a device does (the host only records it). */
fun startSplashInitialization() {
    val app = RuntimeEnvironment.getApplication()
    val started = generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedService }.toList()
    val splash = started.last {
        it.component?.className == finance.iris.autopilot.presentation.background.service.SplashInitializationService::class.java.name
    }
    Robolectric.buildService(
        finance.iris.autopilot.presentation.background.service.SplashInitializationService::class.java, splash,
    ).create().startCommand(0, 1)
}
