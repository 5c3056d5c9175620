/*
 * Annotation-only class telling Hilt to install LocalModule's bindings in SingletonComponent,
 * which makes them available app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.data.local.di.LocalModule"
)
public class _finance_iris_autopilot_data_local_di_LocalModule {
}
