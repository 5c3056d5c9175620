/*
 * Declares ManualAddressConfirmBusKeys, a singleton object with no members.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.entities

object ManualAddressConfirmBusKeys
