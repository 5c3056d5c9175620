/*
 * Process-wide singleton holding three observable settings: a downtime flag, the current deeplink
 * and the selected risk tolerances. Each one is written through this object's methods and exposed
 * as a read-only StateFlow view of a private MutableStateFlow. Collectors therefore always see the
 * latest value, and only this object can change it.
 */
package finance.iris.autopilot.domain.full.settings

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.utils.Deeplink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object AppSettingsManager {
    private val _isDownTimeApp = MutableStateFlow(false)
    val isDownTimeApp: StateFlow<Boolean> = _isDownTimeApp.asStateFlow()

    fun setIsDownTimeApp(isDownTime: Boolean) {
        _isDownTimeApp.value = isDownTime
    }

    private val _currentDeeplink = MutableStateFlow<Deeplink?>(null)
    val currentDeeplink: StateFlow<Deeplink?> = _currentDeeplink.asStateFlow()

    fun removeCurrentDeeplink() {
        _currentDeeplink.value = null
    }

    fun setCurrentDeeplink(currentDeeplink: Deeplink) {
        // Replaces the deeplink only when its link differs from the current one's; a new object
        // with the same link is dropped even if its other fields differ.
        if (_currentDeeplink.value?.link != currentDeeplink.link) {
            _currentDeeplink.update {
                currentDeeplink
            }
        }
    }

    private val _riskAssessmentSelected = MutableStateFlow<List<RiskTolerance>?>(null)
    val riskAssessmentSelected: StateFlow<List<RiskTolerance>?> = _riskAssessmentSelected.asStateFlow()

    fun updateRiskAssessmentSelected(riskTolerance: List<RiskTolerance>?, from: String) {
        _riskAssessmentSelected.value = riskTolerance
    }
}
