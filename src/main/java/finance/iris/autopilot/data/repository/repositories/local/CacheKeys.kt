package finance.iris.autopilot.data.repository.repositories.local

/**
 * Each key is a fixed prefix followed by the arguments, so distinct arguments give distinct keys.
 * For example, depositInProgressKey(7) gives "DepositInProgress_AutopilotSetting_7".
 */
object CacheKeys {
    fun baseLpoaUrlAgreementKey(brokerName: String, portfolioKey: Int, returnUrl: String?) =
        "base_lpoa_url_agreement_${brokerName}_${portfolioKey}_$returnUrl"
    fun oneTimeKeySeenKey(key: String) = "one_time_key_seen_$key"
    fun errorWidgetCounterKey(key: String) = "error_widget_counter-$key"
    fun permissionAlarmKey(index: Int) = "permissionAlarm-$index"
    fun depositInProgressKey(id: Int) = "DepositInProgress_AutopilotSetting_$id"
}
