/*
 * Installs ScheduledLocalNotificationWorker_HiltModule into SingletonComponent through its
 * annotation, matching the other worker markers; the class body stays empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.presentation.background.worker.ScheduledLocalNotificationWorker_HiltModule"
)
public class _finance_iris_autopilot_presentation_background_worker_ScheduledLocalNotificationWorker_HiltModule {
}
