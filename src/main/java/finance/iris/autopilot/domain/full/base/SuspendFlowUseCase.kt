/*
 * A base for use cases whose execute suspends before it returns a Flow: invoke calls execute on
 * the dispatcher and also runs the flow's upstream there.
 */
package finance.iris.autopilot.domain.full.base

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class SuspendFlowUseCase<in Params : Request, out Results : Response>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * withContext covers only building the flow; flowOn is still needed because collection happens
     * in the collector's own context.
     */
    suspend operator fun invoke(parameters: Params): Flow<Results> =
        withContext(coroutineDispatcher) {
            execute(parameters)
                .flowOn(coroutineDispatcher)
        }


    abstract suspend fun execute(parameters: Params): Flow<Results>
}
