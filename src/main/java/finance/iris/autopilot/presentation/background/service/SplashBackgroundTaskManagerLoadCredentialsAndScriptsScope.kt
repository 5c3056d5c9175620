/*
 * Loads institution scripts plus optional KYC and add-funds data as parallel async jobs, and can
 * also validate credentials under a trace. The flags decide which jobs are added, and the result
 * list holds one entry per job.
 */
package finance.iris.autopilot.presentation.background.service

import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun loadCredentialsAndScriptsScope(
    scope: CoroutineScope,
    manager: SplashBackgroundTaskManager,
    withKyc: Boolean,
    withPreload: Boolean,
    withTrace: Boolean,
): List<Any?> {
    // The institution-scripts job is always present, so with both flags false the result has one
    // entry.
    val jobs = mutableListOf<Deferred<Any?>>(
        scope.async {
            manager.loadInstitutionScripts()
        },
    )

    // For KYC, financial info loads first, then the KYC lookup and optional preload run in
    // parallel. For example, with both flags true this job's result is itself a two-item list.
    if (withKyc) {
        jobs.add(
            scope.async {
                manager.loadFinancialInfoWithTimeout()
                listOfNotNull(
                    async { manager.getInstitutionConnectedWithKycUseCase(ForceUpdate(true)) },
                    if (withPreload) async { manager.preloadAddFunds(NoRequest()) } else null,
                ).awaitAll()
            },
        )
    } else if (withPreload) {
        jobs.add(
            scope.async {
                manager.loadFinancialInfoWithTimeout()
                manager.preloadAddFunds(NoRequest())
            },
        )
    }

    // The validation result is not added to jobs, so it never appears in the returned list. The
    // with block makes manager the receiver for the trace call.
    if (withTrace) {
        val server = PerformanceTraceServices.VALIDATE_CREDENTIALS_WEB_BACKEND
        with(manager) {
            server.traceServiceFromUseCase(server) {
                manager.validateCredentialsWebBackendUseCase(NoRequest())
            }
        }
    }

    return jobs.awaitAll()
}
