/*
 * Sealed base for question pages whose answers are picked from an options list.
 */
package finance.iris.autopilot.presentation.screens.kyc.navigation

import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm

sealed class KycFormPage : KycPage() {
    abstract fun options(): List<OptionForm>
}
