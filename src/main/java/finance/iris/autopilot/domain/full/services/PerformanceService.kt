package finance.iris.autopilot.domain.full.services

import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceActions
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceServices

/**
 * Every method returns T?, so callers must handle null even when the block never returns null. The
 * three service tracers are member extensions. They can only be called with a PerformanceService
 * in scope, for example inside with(service), and on a receiver that is usually the value passed
 * to a traceAction or traceScreen block. traceServiceFromUseCase takes a PerformanceTraceServices
 * both as receiver and as argument.
 */
interface PerformanceService {
    /**
     * This method is supposed to define a trace that
     * wraps the full business logic of a top level action
     * @param action the trace action
     * @param block the action to trace
     * @return the result of the block
     * */
    suspend fun <T> traceAction(
        action: PerformanceTraceActions,
        block: suspend (PerformanceTraceActions) -> T?
    ): T?

    /**
     * This method is supposed to define a trace that
     * wraps the full business logic of a top level action
     * @param screen the trace screen
     * @param block the action to trace
     * @return the result of the block
     * */
    suspend fun <T> traceScreen(
        screen: PerformanceTraceScreen,
        block: suspend (PerformanceTraceScreen) -> T?
    ): T?

    /**
     * This method is supposed to trace a use case | service call
     * that is called within an action
     * @param service the trace use case
     * @param block the action to trace
     * @return the result of the block
     */
    suspend fun <T> PerformanceTraceActions.traceServiceFromAction(
        service: PerformanceTraceServices,
        block: suspend () -> T?
    ): T?

    /**
     * This method is supposed to trace a use case | service call
     * that is called within a screen
     * @param service the trace use case
     * @param block the action to trace
     * @return the result of the block
     */
    suspend fun <T> PerformanceTraceScreen.traceServiceFromScreen(
        service: PerformanceTraceServices,
        block: suspend () -> T?
    ): T?

    /**
     * This method is supposed to trace action within use case | service
     * @param action the trace action
     * @param block the action to trace
     * @return the result of the block
     * */
    suspend fun <T> PerformanceTraceServices.traceServiceFromUseCase(
        action: PerformanceTraceServices,
        block: suspend (PerformanceTraceServices) -> T?
    ): T?
}
