/*
 * Annotation-only class that tells Hilt to install TestingModule in SingletonComponent, alongside
 * the other modules listed the same way.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.data.helper.TestingModule"
)
public class _finance_iris_autopilot_data_helper_TestingModule {
}
