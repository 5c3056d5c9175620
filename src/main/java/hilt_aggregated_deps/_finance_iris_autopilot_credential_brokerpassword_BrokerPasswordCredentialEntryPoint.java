/*
 * Empty holder whose annotation registers BrokerPasswordCredentialEntryPoint as an entry point of
 * SingletonComponent, so that component exposes its accessor methods.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "finance.iris.autopilot.credential.brokerpassword.BrokerPasswordCredentialEntryPoint"
)
public class _finance_iris_autopilot_credential_brokerpassword_BrokerPasswordCredentialEntryPoint {
}
