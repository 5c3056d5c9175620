/*
 * Wraps suspending work in Firebase Performance traces named after an action, screen or service
 * enum value. Every public method goes through the private trace helper, which creates and starts
 * a trace, runs the block with it, and stops the trace in a finally block. Action and screen
 * traces record the user's login state as an attribute. Service traces instead record the
 * receiver's name as parent_trace, which ties a service trace to the action, screen or service
 * that invoked it.
 */
package finance.iris.autopilot.infrastructure.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceActions
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceServices
import finance.iris.autopilot.domain.full.services.PerformanceService

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PerformanceServiceImpl @Inject constructor(
    private val performance: FirebasePerformance,
    private val session: AuthSessionRepository,
) : PerformanceService {

    private companion object {
        const val PARENT_TRACE = "parent_trace"
        const val USER_LOGIN_STATE = "user_login_state"
    }

    // An unknown login state counts as not logged in.
    private suspend fun getLoginState(): String = when {
        session.isNotLogged() ?: true           -> "notLoggedIn"
        // The dummy check runs before the onboarding check, so a dummy user whose onboarding is
        // complete still reports isDummyUser.
        session.isDummyUser() == true           -> "isDummyUser"
        session.isOnboardingComplete() == true  -> "loggedIn"
        else                                    -> "isOnboarding"
    }

    /**
     * Inlining lets the non-suspend block lambda call suspend functions such as getLoginState and
     * the caller's block.
     */
    private suspend inline fun <T> trace(
        name: String,
        block: (Trace) -> T,
    ): T {
        val trace = performance.newTrace(name)
        trace.start()
        // Any exception from block still propagates, but only after the trace has been stopped.
        return try {
            block(trace)
        } finally {
            // Stop the trace even when the calling coroutine was cancelled.
            withContext(NonCancellable) {
                trace.stop()
            }
        }
    }

    override suspend fun <T> traceAction(
        action: PerformanceTraceActions,
        block: suspend (PerformanceTraceActions) -> T?
    ): T? = trace(action.name) { trace ->
        trace.putAttribute(USER_LOGIN_STATE, getLoginState())
        block(action)
    }

    override suspend fun <T> traceScreen(
        screen: PerformanceTraceScreen,
        block: suspend (PerformanceTraceScreen) -> T?
    ): T? = trace(screen.name) { trace ->
        trace.putAttribute(USER_LOGIN_STATE, getLoginState())
        block(screen)
    }

    override suspend fun <T> PerformanceTraceActions.traceServiceFromAction(
        service: PerformanceTraceServices,
        block: suspend () -> T?
    ): T? = trace(service.name) { trace ->
        trace.putAttribute(PARENT_TRACE, this.name)
        block()
    }

    override suspend fun <T> PerformanceTraceScreen.traceServiceFromScreen(
        service: PerformanceTraceServices,
        block: suspend () -> T?
    ): T? = trace(service.name) { trace ->
        trace.putAttribute(PARENT_TRACE, this.name)
        block()
    }

    /**
     * The trace takes the action argument's name, while the receiver, also a service, becomes its
     * parent.
     */
    override suspend fun <T> PerformanceTraceServices.traceServiceFromUseCase(
        action: PerformanceTraceServices,
        block: suspend (PerformanceTraceServices) -> T?
    ): T? = trace(action.name) { trace ->
        trace.putAttribute(PARENT_TRACE, this.name)
        block(action)
    }
}
