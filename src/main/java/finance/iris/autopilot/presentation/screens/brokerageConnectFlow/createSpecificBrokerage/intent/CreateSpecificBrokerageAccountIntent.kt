/*
 * User actions the create-brokerage-account screen can send. Each one is a data object, so it
 * carries no data and every send uses the same instance.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.intent

sealed class CreateSpecificBrokerageAccountIntent {
    data object PressedBack: CreateSpecificBrokerageAccountIntent()
    data object PressedCreateAccount: CreateSpecificBrokerageAccountIntent()
    data object LinkExistingBrokeragePressed: CreateSpecificBrokerageAccountIntent()
    data object SkipPressed: CreateSpecificBrokerageAccountIntent()
}
