/*
 * Maps an account tier to a broker-specific label and to its counterpart tier. tierLabel reads
 * strings through Resources for non-Compose callers, and tierLabelComposable resolves the same
 * strings during composition. Both put the broker's display name into the label and return null
 * for NONE.
 */
package finance.iris.autopilot.utils.domainHelper

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier

fun AccountTier.tierLabel(
    brokerName: BrokerName,
    resources: Resources,
): String? {
    return when (this) {
        AccountTier.PRO -> resources.getString(R.string.lbl_account_pro, brokerName.getBrokerDisplayName())
        AccountTier.LITE -> resources.getString(R.string.lbl_account_lite, brokerName.getBrokerDisplayName())
        AccountTier.NONE -> null
    }

}

@Composable
fun AccountTier.tierLabelComposable(
    brokerName: BrokerName,
): String? {
    return when (this) {
        AccountTier.PRO -> stringResource(R.string.lbl_account_pro, brokerName.getBrokerDisplayName())
        AccountTier.LITE -> stringResource(R.string.lbl_account_lite, brokerName.getBrokerDisplayName())
        AccountTier.NONE -> null
    }
}

/**
 * PRO and LITE swap, and NONE has no counterpart, so it maps to itself.
 */
fun AccountTier.opposite(): AccountTier = when (this) {
    AccountTier.PRO -> AccountTier.LITE
    AccountTier.LITE -> AccountTier.PRO
    AccountTier.NONE -> AccountTier.NONE
}
