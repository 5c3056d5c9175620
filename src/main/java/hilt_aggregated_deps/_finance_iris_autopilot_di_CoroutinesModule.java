/*
 * Annotation-only marker registering CoroutinesModule in SingletonComponent, so Hilt includes its
 * bindings in that component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.di.CoroutinesModule"
)
public class _finance_iris_autopilot_di_CoroutinesModule {
}
