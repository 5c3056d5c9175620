package finance.iris.autopilot.presentation.navigation.helper

import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressConfirmRouting
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressRedirection
import kotlinx.serialization.json.Json

/**
 * Routes carry only text: the redirection and routing go by their enum names, and the KYC record
 * as JSON, which KycManuallyAddressViewModel decodes back (null stays null).
 */
fun kycManuallyAddressRoute(
    redirection: AddressRedirection,
    institutionKyc: InstitutionKyc?,
    addressConfirmRouting: AddressConfirmRouting,
): KycManuallyAddressRoute = KycManuallyAddressRoute(
    redirectTo = redirection.name,
    institutionKycString = institutionKyc?.let { Json.encodeToString(InstitutionKyc.serializer(), it) },
    confirmRouting = addressConfirmRouting.name,
)
