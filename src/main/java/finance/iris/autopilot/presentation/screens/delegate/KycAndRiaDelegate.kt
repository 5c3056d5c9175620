/*
 * Declares the contract for a KYC and RIA flow: a cached user that may be null, RIA status held in
 * a StateFlow, and suspend calls that load an institution with its KYC record, move between RIA
 * and KYC form screens, and edit single KYC fields before sending them on. Backend reads and
 * remote sends return Result, while the local update calls return nothing.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.broker.InstitutionKycResponse
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.KycUpsertResponse
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

interface KycAndRiaDelegate {

    val userSessionFromLocal: User?

    val riaStatusDelegate: StateFlow<RiaStatusDelegate>

    /**
     * The nullable Int it returns has the same type as the key taken by
     * preloadKycDetailInfoByDefaultKey and by the key-based initializeDelegation overload.
     */
    suspend fun getInstitutionKey(): Int?

    suspend fun preloadKycDetailInfoByDefaultKey(
        institutionKey: Int?
    ): Result<Institution?>

    suspend fun setKycState(kycState: InstitutionKycResponse?)

    suspend fun setInstitution(
        institution: Institution?,
        institutionKyc: InstitutionKyc? = null
    )

    /**
     * This is the only non-suspending call here, and it returns a non-null InstitutionKyc, unlike
     * the nullable KYC values taken elsewhere.
     */
    fun createNullEntity(): InstitutionKyc

    suspend fun setupRedirectionFinalStep(redirectTo: RiaStatusDelegate.RedirectTo)

    suspend fun userKycLikeInstitution(institutionKyc: InstitutionKyc?)

    /**
     * One overload starts from an institution key and the other from an Institution object, and
     * both take the current RiaState and a forceFetch flag.
     */
    suspend fun initializeDelegation(
        institutionKey: Int?,
        currentState: RiaState,
        forceFetch: Boolean
    )

    suspend fun initializeDelegation(
        institution: Institution?,
        currentState: RiaState,
        forceFetch: Boolean
    )

    suspend fun refreshUserKycFromBackend(
        resetExistenceKycCacheBackend: Boolean
    ): Result<InstitutionKyc?>

    suspend fun navigateNextRiaScreen()
    suspend fun navigatePreviousRiaScreen()
    suspend fun structureNavigationKyc(
        navigateNextScreen: Boolean
    )

    suspend fun sendUpdatesToLocalKyc()
    /**
     * Takes the same cache-reset flag as refreshUserKycFromBackend, while sendUpdatesToLocalKyc
     * takes no arguments and returns nothing.
     */
    suspend fun sendUpdatesToRemoteKyc(
        resetExistenceKycCacheBackend: Boolean
    ): Result<KycUpsertResponse?>

    suspend fun sendFormInformationLocalKyc(
        v: String,
        page: KycFormPage?
    )

    suspend fun updateNameLocalKyc(
        firstName: String,
        lastName: String
    )

    suspend fun updatePhoneNumberLocalKyc(phone: String)

    suspend fun updateBirthdayLocalKyc(selectedDate: LocalDate)
    /**
     * Of the address parts, only zipCode may be null.
     */
    suspend fun updateAddressLocalKyc(
        address: String,
        zipCode: String?,
        number: String,
        city: String,
        state: String,
        country: String
    )

    suspend fun updateEmailLocalKyc(email: String)

    suspend fun updateEmployeeBy(
        employer: String
    )

}
