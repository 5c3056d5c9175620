package finance.iris.autopilot.presentation.navigation.helper

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute

/**
 * Native (API request) connection route for the broker; isReconnect marks a reconnection of an
 * existing institution.
 */
fun institutionConnectRoute(brokerName: BrokerName, isReconnect: Boolean): InstitutionConnect =
    InstitutionConnectRoute(brokerName = brokerName.name, reconnect = isReconnect)

/**
 * Browser-backed connection route for the broker named brokerFinName.
 */
fun webBackendRoute(brokerFinName: String, isReconnect: Boolean): InstitutionConnect =
    WebBackendRoute(brokerName = brokerFinName, reconnect = isReconnect)
