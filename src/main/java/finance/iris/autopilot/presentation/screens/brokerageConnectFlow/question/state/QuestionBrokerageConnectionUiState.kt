/*
 * Holds the question screen's route arguments, broker list and optional error, and derives a short
 * comma-separated summary of broker names.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * UI state for the QuestionBrokerageConnection screen
 */
data class QuestionBrokerageConnectionUiState(
    val args: QuestionBrokerageConnectionRoute,
    val brokers: ImmutableWrapper<List<BrokerName>>,
    val error: AppError?,
) {
    /**
     * Computed once at construction from at most the first three brokers: names A, B, C, D give
     * "A, B, C."; an empty list gives only the period.
     */
    val summary: String = brokers.value.take(3).joinToString(
        separator = ", ",
        transform = { it.name },
        postfix = "."
    )
}
