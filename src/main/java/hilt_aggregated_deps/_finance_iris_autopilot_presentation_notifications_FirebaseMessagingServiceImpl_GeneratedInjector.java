/*
 * Registers FirebaseMessagingServiceImpl_GeneratedInjector as an entry point of ServiceComponent,
 * the same component used by the splash and token refresh service injectors.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "finance.iris.autopilot.presentation.notifications.FirebaseMessagingServiceImpl_GeneratedInjector"
)
public class _finance_iris_autopilot_presentation_notifications_FirebaseMessagingServiceImpl_GeneratedInjector {
}
