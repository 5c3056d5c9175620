/*
 * Checks which payment method GetPaymentMethodsUseCase flags as default for each
 * PaymentRedirection. Hand-written repository fakes stand in for the real ones. Each run invokes
 * the use case inside runBlocking on Dispatchers.Unconfined. The result is reduced to a map from
 * method id to isDefault. Visa starts as the repository's default and Amex does not, so every
 * expectation shows whether the use case kept or replaced that flag.
 */
package finance.iris.autopilot.domain.full.usecase.payments

import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.payment.PaymentMethodBrand
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.payment.PaymentMethodResponse
import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which payment method GetPaymentMethodsUseCase marks as default, for each redirection. */
class GetPaymentMethodsUseCaseTest {
    /**
     * Visa comes in already marked default, so a result with Visa false proves the use case
     * cleared the repository's own flag.
     */
    private val visa = PaymentMethod("pm_visa", "Visa 4242", PaymentMethodBrand.VISA, false, "12/30", isDefault = true)
    private val amex = PaymentMethod("pm_amex", "Amex 0005", PaymentMethodBrand.AMEX, false, "01/29")

    /** Answers getPaymentMethods with [methods] and records the force flag; the other calls are not used here. */
    private class Payments(private val methods: Result<List<PaymentMethod>>) : PaymentRepository {
        // Every getPaymentMethods call appends its flag in order, so a fake reused across runs
        // accumulates one entry per run.
        val forceFlags = mutableListOf<Boolean>()
        override suspend fun getPaymentMethods(forceUpdate: Boolean): Result<List<PaymentMethod>> {
            forceFlags += forceUpdate
            return methods
        }
        override suspend fun retrieveLastFailedInvoice(subscriptionId: String): Result<SuccessResponse> = unused()
        override suspend fun addNewPaymentMethod(userKey: Int, forceUpdate: Boolean): Result<PaymentMethodResponse> = unused()
        override suspend fun attachPaymentMethodToSubscription(paymentMethodId: String, subscriptionId: String): Result<SuccessResponse> = unused()
        // Returning Nothing lets this one helper stand in for all three differently typed results.
        private fun unused(): Nothing = throw UnsupportedOperationException()
    }

    /** Only getSubscriptionsDetail answers; any other call of the interface throws. */
    private fun subscriptions(details: List<SubscriptionDetail>): SubscriptionRepository {
        // The dynamic proxy implements every SubscriptionRepository method by throwing with that
        // method's name. Delegation to it then overrides only getSubscriptionsDetail, so any
        // unexpected call fails the test and names the method.
        val others = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubscriptionRepository::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as SubscriptionRepository
        return object : SubscriptionRepository by others {
            override suspend fun getSubscriptionsDetail(forceUpdate: Boolean) = Result.success(details)
        }
    }

    // createdAtInLocalDb is given: its default calls kotlin.time.Clock.System.now(), which throws in these
    // tests, Robolectric ones included ("getSystemClock should not be called on the base PlatformImplementations")
    private fun subscription(id: String, method: PaymentMethod?) = SubscriptionDetail(
        overDueAmount = 0.0, subscriptionId = id, renewalText = "", paymentMethod = method, products = emptyList(),
        createdAtInLocalDb = Instant.fromEpochSeconds(1_700_000_000),
    )

    /**
     * Unconfined keeps the use case's work on the runBlocking thread. When no subscriptions are
     * passed, the repository answers an empty list.
     */
    private fun run(
        payments: Payments,
        params: GetPaymentMethodsUseCase.Params,
        subscriptions: SubscriptionRepository = subscriptions(emptyList()),
    ) = runBlocking { GetPaymentMethodsUseCase(payments, subscriptions, Dispatchers.Unconfined)(params) }

    /**
     * getOrThrow rethrows a failed result, so a map here also proves success. The casts assume the
     * success value is a ListResponse of PaymentMethod.
     */
    private fun Result<*>.defaults() =
        (getOrThrow() as ListResponse<*>).dataList
            .map { it as PaymentMethod }.associate { it.id to it.isDefault }

    @Test
    fun valueRedirectsMarkTheMethodNamedByValueId() {
        val payments = Payments(Result.success(listOf(visa, amex)))
        // One fake serves all three redirections, which is why forceFlags ends with three entries.
        for (redirect in listOf(
            PaymentRedirection.PAYWALL_SHEET,
            PaymentRedirection.UPGRADE_TO_YEARLY_HOME,
            PaymentRedirection.SUBSCRIPTION_NAVIGATE_FOR_VALUE,
        )) {
            // For these redirections valueID is a payment method id, and only that method may come
            // out default.
            val result = run(payments, GetPaymentMethodsUseCase.Params(forceLoading = true, valueID = "pm_amex", typeRedirect = redirect))
            assertEquals(redirect.name, mapOf("pm_visa" to false, "pm_amex" to true), result.defaults())
        }
        assertEquals(listOf(true, true, true), payments.forceFlags)
    }

    @Test
    fun updateRedirectMarksTheMethodOfTheMatchedSubscription() {
        val payments = Payments(Result.success(listOf(visa, amex)))
        val subs = subscriptions(listOf(subscription("sub_1", visa), subscription("sub_2", amex)))

        // Here valueID is a subscription id. sub_2 holds Amex, so Amex becomes default and Visa's
        // incoming flag is cleared.
        val matched = run(payments, GetPaymentMethodsUseCase.Params(valueID = "sub_2", typeRedirect = PaymentRedirection.SUBSCRIPTION_NAVIGATE_TO_UPDATE), subs)
        assertEquals(mapOf("pm_visa" to false, "pm_amex" to true), matched.defaults())

        // sub_9 matches no subscription, so every method comes out non-default, Visa included.
        val unmatched = run(payments, GetPaymentMethodsUseCase.Params(valueID = "sub_9", typeRedirect = PaymentRedirection.SUBSCRIPTION_NAVIGATE_TO_UPDATE), subs)
        assertEquals(mapOf("pm_visa" to false, "pm_amex" to false), unmatched.defaults())
    }

    @Test
    fun aFailedFetchFailsOnlyWithoutRedirection() {
        val cause = IOException("offline")
        val payments = Payments(Result.failure(cause))

        // With default Params, the repository's failure is passed on as the very same exception
        // object.
        val plain = run(payments, GetPaymentMethodsUseCase.Params())
        assertSame(cause, plain.exceptionOrNull())
        // as-is for NONE: the repository's own defaults are kept
        assertEquals(mapOf("pm_visa" to true, "pm_amex" to false),
            run(Payments(Result.success(listOf(visa, amex))), GetPaymentMethodsUseCase.Params()).defaults())

        // With a redirection, the same failure becomes a success with an empty list. defaults()
        // would throw on a failure, so an empty map shows both.
        val paywall = run(payments, GetPaymentMethodsUseCase.Params(valueID = "pm_visa", typeRedirect = PaymentRedirection.PAYWALL_SHEET))
        assertTrue(paywall.defaults().isEmpty())
    }
}
