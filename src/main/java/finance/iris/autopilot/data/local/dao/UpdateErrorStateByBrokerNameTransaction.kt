/*
 * Forwards isError, brokerName and errorDiff unchanged to dao.updateErrorStateByBrokerName.
 */
package finance.iris.autopilot.data.local.dao

internal suspend fun updateErrorStateByBrokerNameTransaction(
    dao: PortfolioDao_Impl,
    isError: Boolean,
    brokerName: String,
    errorDiff: String,
): Unit = dao.updateErrorStateByBrokerName(isError, brokerName, errorDiff)
