/*
 * Carries only an annotation installing HiltWrapper_RepositoryModule into SingletonComponent,
 * where its bindings live for the application's lifetime.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.data.repository.di.HiltWrapper_RepositoryModule"
)
public class _finance_iris_autopilot_data_repository_di_HiltWrapper_RepositoryModule {
}
