/*
 * Annotation-only class that installs BrowserSnapshotUploadWorker_HiltModule in
 * SingletonComponent, as the other worker module markers also do.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.presentation.background.worker.BrowserSnapshotUploadWorker_HiltModule"
)
public class _finance_iris_autopilot_presentation_background_worker_BrowserSnapshotUploadWorker_HiltModule {
}
