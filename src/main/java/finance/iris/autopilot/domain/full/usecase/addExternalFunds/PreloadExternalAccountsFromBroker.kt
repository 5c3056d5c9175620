/*
 * Preloads external account data for each client whose broker is in the list of institutions that
 * accept added funds, unless the remote add-funds option is BASELINE. The work runs in a coroutine
 * launched on the injected dispatcher, and the suspended caller is resumed with success after all
 * preloads finish, or with failure on BASELINE or on an exception. Client and broker lists are
 * fetched concurrently first, then one repository call per matching portfolio key runs in
 * parallel. The preload results are not returned; only their completion matters.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.domain.full.models.remoteConfig.AddFundsType
import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInstructionsUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInOnboardingOptionUseCase
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The dispatcher goes both to the SuspendUseCase base and to the scope that runs the preload work.
 */
class PreloadExternalAccountsFromBroker @Inject constructor(
  private val getAddFundsInOnboardingOption: GetAddFundsInOnboardingOptionUseCase,
  val addFundToBrokerRepository: AddFundToBrokerRepository,
  val getAllFinancialInstructionsUseCase: GetAllFinancialInstructionsUseCase,
  val getInstitutionAvailableToAddFundsUseCase: GetInstitutionAvailableToAddFundsUseCase,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

  /**
   * The caller stays suspended until the launched job calls continuation.resume, and the Result
   * passed there becomes the return value.
   */
  override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
    return suspendCancellableCoroutine { continuation ->
      // The work runs in its own scope on the dispatcher and resumes the caller when done
      val job = CoroutineScope(dispatcher).launch(CoroutineExceptionHandler { _, _ -> }) {
        try {
          val optionResult = getAddFundsInOnboardingOption.invoke(NoRequest())
          val option = optionResult.getOrNull()

          // A failed option lookup yields null, which is not BASELINE, so the preload still runs.
          if (option == AddFundsType.BASELINE) {
            continuation.resume(Result.failure(Exception()))
            return@launch
          }

          // PASO 1: Obtener clientes y brokers en paralelo
          val clientsDeferred = async {
            getAllFinancialInstructionsUseCase(ForceUpdate(false))
          }

          val brokersListDeferred = async {
            getInstitutionAvailableToAddFundsUseCase(ForceUpdate(false))
          }

          // Both lookups finish here, so the await calls below return at once.
          listOf(clientsDeferred, brokersListDeferred).awaitAll()

          val clientsResult = clientsDeferred.await()
          // A failed lookup becomes an empty list, so with no clients or no brokers no job is
          // created and the run still succeeds.
          val clients = clientsResult.getOrNull()?.dataList.orEmpty()
          val brokersListResult = brokersListDeferred.await()
          val brokersList = brokersListResult.getOrNull()?.dataList.orEmpty()

          // PASO 2: Lanzar precargas en paralelo de forma no bloqueante
          val preloadJobs = mutableListOf<Deferred<Result<ExternalBrokerDetails>>>()

          // Clients match on exact brokerName equality, so a broker listed twice launches its
          // clients' calls twice.
          for (brokerName in brokersList) {
            // Precargar clientes para este broker (no bloqueante)
            val clientsForThisBroker = clients.filter { client ->
              client.financialInfo.brokerName == brokerName
            }

            for (client in clientsForThisBroker) {
              val portfolioKey = client.financialInfo.portfolioKey
              // Clients without a portfolio key are skipped.
              if (portfolioKey != null) {
                val portfolioKeyInt = portfolioKey.toInt()

                val preloadJob = async {
                  // A failure Result from one portfolio is only awaited, so it neither stops the
                  // others nor changes the outcome.
                  val result = addFundToBrokerRepository.getExternalsAccounts(portfolioKeyInt, false)

                  result
                }

                preloadJobs.add(preloadJob)
              }
            }
          }

          // Any run past the BASELINE check takes at least 800 ms, even with no jobs.
          delay(800)

          // An exception thrown inside any job surfaces here and ends in the catch below.
          preloadJobs.awaitAll()

          continuation.resume(Result.success(value = NoResponse()))

        } catch (error: Exception) {
          // The caught error is dropped; callers get a bare Exception, as in the BASELINE case.
          continuation.resume(Result.failure(Exception()))
        }
      }
      // The launched scope is not a child of the caller, so cancelling the caller must cancel the
      // job explicitly.
      continuation.invokeOnCancellation { job.cancel() }
    }
  }
}
