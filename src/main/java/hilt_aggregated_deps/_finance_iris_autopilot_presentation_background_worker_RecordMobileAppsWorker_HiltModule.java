/*
 * Annotation-only marker installing RecordMobileAppsWorker_HiltModule in SingletonComponent, the
 * same component used by the other worker module markers.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker_HiltModule"
)
public class _finance_iris_autopilot_presentation_background_worker_RecordMobileAppsWorker_HiltModule {
}
