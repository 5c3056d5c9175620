package finance.iris.autopilot.presentation.screens.kyc.address.entities

/**
 * Where the manual address screen goes once done. Carried in KycManuallyAddressRoute by name;
 * a name that matches none of these reads back as Unknown.
 */
enum class AddressRedirection { ReviewDetails, UpdateDetails, Unknown }
