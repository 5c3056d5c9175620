package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.HttpPortfolioInstructions
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class InstructionAsyncLauncher(
    private val deferreds: MutableList<Deferred<*>>,
    private val scope: CoroutineScope,
    private val repository: PortfolioRepositoryImpl,
    private val resultRef: Ref.ObjectRef<FinancialInfoState>,
    private val client: PortfolioFinancialInfoClient
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val httpInstructions = value as HttpPortfolioInstructions

        // The job starts in scope at once and is not awaited here; its result reaches the caller
        // only through resultRef.
        val deferred = scope.async {
            handleExternalServiceInstructions(
                repository = repository,
                instruction = httpInstructions,
                result = resultRef,
                client = client
            )
        }
        // The caller has to await these deferreds before reading resultRef, because every launched
        // job shares that one reference.
        deferreds.add(deferred)
    }
}
