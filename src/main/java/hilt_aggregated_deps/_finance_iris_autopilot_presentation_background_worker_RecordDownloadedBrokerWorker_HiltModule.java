/*
 * Marker that has Hilt install RecordDownloadedBrokerWorker_HiltModule in SingletonComponent; its
 * empty body has no behaviour beyond that annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.presentation.background.worker.RecordDownloadedBrokerWorker_HiltModule"
)
public class _finance_iris_autopilot_presentation_background_worker_RecordDownloadedBrokerWorker_HiltModule {
}
