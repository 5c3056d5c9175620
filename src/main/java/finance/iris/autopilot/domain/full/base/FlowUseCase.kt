/*
 * A base for use cases that return a Flow: subclasses implement execute, and invoking the instance
 * runs that flow's upstream on the dispatcher given to the constructor.
 */
package finance.iris.autopilot.domain.full.base

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in Params : Request, out Results : Response>(private val coroutineDispatcher: CoroutineDispatcher) {
    /**
     * Each read builds a new scope with its own Job, so separate reads never share cancellation.
     */
    val scope: CoroutineScope
        get() = CoroutineScope(coroutineDispatcher)

    operator fun invoke(parameters: Params): Flow<Results> = execute(parameters)
        .flowOn(coroutineDispatcher)

    abstract fun execute(parameters: Params): Flow<Results>
}
