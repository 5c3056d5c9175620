/*
 * Records a connect-flow replay event carrying the broker's name when the composable enters
 * composition and again whenever broker changes.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import finance.iris.autopilot.app.AutopilotApplication
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.services.InstitutionConnectReplayScreen
import finance.iris.autopilot.domain.full.services.NorlaVoService

/**
 * Records a broker-connect session-replay event for [broker], once per broker rather than
 * once per recomposition.
 */
@Composable
fun InstitutionConnectNorlaVoEffect(broker: BrokerName) {
    LaunchedEffect(broker) {
        // The service is nullable, and when it is absent the effect records nothing and does not
        // fail.
        val service: NorlaVoService? = AutopilotApplication.norlaVo
        service?.recordBrokerConnect(
            InstitutionConnectReplayScreen.CONNECT_FLOW,
            broker.name,
        )
    }
}
