/*
 * Implements the domain PaymentRepository on top of the payment network service, the
 * payment-method DAO and three mappers. The two reads go through handleRequest or
 * handleRequestList, which are given a remote fetch, a local save and read, a cache validity time
 * and a force flag. The two mutations bypass the DAO. Instead they map the service result through
 * PaymentMapperFunction, which reaches mapper through the repository instance it receives.
 */
package finance.iris.autopilot.data.repository.repositories.payment

import finance.iris.autopilot.data.local.dao.PaymentMethodDao
import finance.iris.autopilot.data.network.networkServices.payment.PaymentNetworkService
import finance.iris.autopilot.data.network.networkServices.support.ResponseMapper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.data.repository.base.handleRequestList
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMapper
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMethodMapper
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentResponseMapper
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.full.models.payment.PaymentMethodResponse
import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

class PaymentRepositoryImpl @Inject constructor(
    val paymentService: PaymentNetworkService,
    val paymentMethodDao: PaymentMethodDao,
    val mapper: PaymentMapper,
    val paymentMethodMapper: PaymentMethodMapper,
    val paymentResponseMapper: PaymentResponseMapper
) : PaymentRepository {
    override suspend fun addNewPaymentMethod(
        key: Int,
        forceRequest: Boolean
    ): Result<PaymentMethodResponse> {
        // A null response from the service fails requireNotNull, and a failed result makes
        // getOrThrow throw. Both happen inside the fetch lambda that handleRequest receives. The
        // validity time passed for cached data is 10 minutes, and forceRequest is passed as
        // forceRefresh.
        return handleRequest(
            mapper = paymentResponseMapper,
            fetch = {
                requireNotNull(
                    paymentService.addNewPaymentMethod(
                        mapper.toPaymentMethodSetupInput(
                            key
                        )
                    ).getOrThrow()
                )
            },
            save = { paymentMethodDao.insertPaymentMethodResponse(it) },
            fetchLocal = { paymentMethodDao.getPaymentMethodResponse() },
            cacheValidityTime = 10.minutes,
            forceRefresh = forceRequest,
        )
    }

    override suspend fun attachPaymentMethodToSubscription(
        paymentMethodId: String,
        salonSubscriptionId: String
    ): Result<SuccessResponse> {
        val input = mapper.toPaymentMethodAttachInput(paymentMethodId, salonSubscriptionId)
        // With mapperId 0, the function calls toDefaultPaymentMethodSuccessResponse. The final map
        // casts its untyped output back to SuccessResponse, and because Result.map does not catch
        // exceptions, a failed cast throws instead of producing a failure result.
        return paymentService.attachPaymentMethodToSubscription(input)
            .mapResult(
                transform = PaymentMapperFunction(
                    repository = this,
                    mapperId = 0
                )
            ).map { it as SuccessResponse }
    }

    override suspend fun getPaymentMethods(forceRequest: Boolean): Result<List<PaymentMethod>> {
        // A null payload or a null list becomes an empty list, and null entries are dropped before
        // mapping. The local read also treats null as empty. The list is cached for 2 hours.
        return handleRequestList(
            mapper = paymentMethodMapper,
            fetchRemote = {
                paymentService.fetchPaymentMethods()
                    .getOrThrow()?.paymentMethods.orEmpty().filterNotNull()
            },
            saveLocal = { paymentMethodDao.insertPaymentMethods(it) },
            fetchLocal = { paymentMethodDao.getPaymentMethods().orEmpty() },
            cacheValidityTime = 2.hours,
            forceRefresh = forceRequest,
        )
    }

    override suspend fun retrieveLastFailedInvoice(salonSubscriptionId: String): Result<SuccessResponse> {
        val input = mapper.toLatestInvoiceRetryInput(salonSubscriptionId)
        // This follows the same pattern as attachPaymentMethodToSubscription, but mapperId 1
        // routes to toInvoiceRetrySuccessResponse.
        return paymentService.retrieveLastFailedInvoice(input)
            .mapResult(
                transform = PaymentMapperFunction(
                    repository = this,
                    mapperId = 1
                )
            ).map { it as SuccessResponse }
    }

}
