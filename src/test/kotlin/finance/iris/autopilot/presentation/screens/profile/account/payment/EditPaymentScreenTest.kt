package finance.iris.autopilot.presentation.screens.profile.account.payment

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import finance.iris.autopilot.data.network.networkServices.payment.PaymentNetworkServiceImpl
import finance.iris.autopilot.data.repository.repositories.payment.PaymentRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMapperImpl
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMethodMapper
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentResponseMapper
import finance.iris.autopilot.domain.full.usecase.payments.AddNewPaymentMethodUseCase
import finance.iris.autopilot.domain.full.usecase.payments.AttachPaymentMethodToSubscriptionUseCase
import finance.iris.autopilot.domain.full.usecase.payments.GetPaymentMethodsUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testsupport.AppTestEnv
import testsupport.ComposeHost

/**
 * The payment methods screen with its real view model, use cases, repositories and network services, against the API
 * replacement: the seeded user has no payment method, so the list is empty; the setup intent is requested, and tapping
 * "Add payment method" presents the payment sheet, which (billing stand-in) answers Canceled, so the list is unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditPaymentScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun showsNoPaymentMethodAndAddingOneCanceledLeavesTheListAsItWas() {
        env.signIn()
        val users = env.users()
        // The signed-in user stored locally, as the app keeps it after sign-in.
        runBlocking { users.getUser(true).getOrThrow() }
        val payments = PaymentRepositoryImpl(
            PaymentNetworkServiceImpl(env.container), env.db.getPaymentMethodDao(), PaymentMapperImpl(), PaymentMethodMapper(),
            PaymentResponseMapper(),
        )
        val model = env.provide {
            EditPaymentViewModel(
                AddNewPaymentMethodUseCase(payments, Dispatchers.IO),
                AttachPaymentMethodToSubscriptionUseCase(payments, Dispatchers.IO),
                GetPaymentMethodsUseCase(payments, env.subscriptions(), Dispatchers.IO),
                GetUserSessionFromLocalUseCase(users),
                PaymentMethodListRoute(paymentRedirectValue = null, paymentRedirectKey = null),
            )
        }

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker, LocalViewModelStoreOwner provides env.owner) {
                EditPaymentView(model, {}, {}, {}, {}, {})
            }
        }
        // Loaded: the seeded user's (empty) list, and the setup intent's secret for the sheet.
        host.waitUntil { model.state.value.paymentMethods != null && model.state.value.clientSecret != null }
        val shown = model.state.value.paymentMethods
        assertEquals(emptyList<Any>(), shown?.value)
        assertNull(model.state.value.error)
        assertEquals(true, listOf("Payment methods", "Add payment method").all { it in host.texts() })

        host.click("Add payment method")
        host.waitUntil { ShadowLog.getLogsForTag("EditPaymentViewModel").any { it.msg == "PaymentCancelled" } }
        Thread.sleep(1000)
        host.idle()
        // Unpaid: no refresh, the same list, and the replacement still holds no payment method.
        assertEquals(false, model.state.value.isLoading)
        assertSame(shown, model.state.value.paymentMethods)
        assertEquals(emptyList<Any>(), runBlocking { payments.getPaymentMethods(true).getOrThrow() })
    }
}
