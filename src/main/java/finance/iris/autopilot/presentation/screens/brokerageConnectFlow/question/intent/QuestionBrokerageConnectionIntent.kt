/*
 * Actions the brokerage-connection question screen passes on for handling: the initial data load,
 * a yes or no answer, back navigation and dismissing a shown error.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.intent

sealed class QuestionBrokerageConnectionIntent {
    data object LoadInitialData : QuestionBrokerageConnectionIntent()

    data object PressedYes : QuestionBrokerageConnectionIntent()

    data object PressedNo : QuestionBrokerageConnectionIntent()

    data object NavigateBack : QuestionBrokerageConnectionIntent()
    data object DismissError : QuestionBrokerageConnectionIntent()
}
