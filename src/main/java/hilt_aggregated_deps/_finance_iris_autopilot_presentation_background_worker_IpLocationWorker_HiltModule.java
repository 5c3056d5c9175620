/*
 * Installs IpLocationWorker_HiltModule into SingletonComponent through its annotation; the class
 * itself declares no members at all.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.presentation.background.worker.IpLocationWorker_HiltModule"
)
public class _finance_iris_autopilot_presentation_background_worker_IpLocationWorker_HiltModule {
}
