package finance.iris.autopilot.data.network

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.domain.full.repositories.capture.CaptureEvent
import finance.iris.autopilot.domain.full.services.CrashlyticsService

/**
 * Container that holds shared dependencies.
 *
 * @property apolloClient GraphQL client for API communication
 * @property internet Network connectivity validation service
 * @property crashlyticsService Error tracking and reporting service
 * @property captureEvent Event capture service
 * @property isE2ETesting E2E testing flag
 */
data class DependenciesContainer(
    val apolloClient: ApolloClient,
    val internet: ValidateInternet,
    val crashlyticsService: CrashlyticsService,
    val captureEvent: CaptureEvent,
    val isE2ETesting: Boolean,
)
