/*
 * Enumerates the two routing choices available after address confirmation.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.entities

enum class AddressConfirmRouting { POP_BACK_STACK, LocalKycOnly }
