/*
 * Annotation-only class that installs RedirectionModule in SingletonComponent, so Hilt includes it
 * in the application-wide graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.presentation.redirection.RedirectionModule"
)
public class _finance_iris_autopilot_presentation_redirection_RedirectionModule {
}
