/*
 * Marker class whose annotation has Hilt install DelegationModule in SingletonComponent; it has no
 * other members or logic.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.di.DelegationModule"
)
public class _finance_iris_autopilot_di_DelegationModule {
}
