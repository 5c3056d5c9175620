/*
 * Navigation outcomes the brokerage-connection question screen can emit: create a brokerage
 * account, connect an existing one, or go back.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.event

sealed class QuestionBrokerageConnectionEvent {
    data object NavigateToCreateBrokerageAccount : QuestionBrokerageConnectionEvent()

    data object NavigateToConnectBrokerage : QuestionBrokerageConnectionEvent()

    data object NavigateBack : QuestionBrokerageConnectionEvent()

}
