/*
 * Holds only the annotation that installs ReleaseModule into Hilt's SingletonComponent; the body
 * is empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.di.ReleaseModule"
)
public class _finance_iris_autopilot_di_ReleaseModule {
}
