/*
 * Builds a signature request from agreement ids, an acceptance time and device metadata, sends it
 * through the repository, and maps the repository's reply to a Result of SuccessResponse. The
 * injected IO dispatcher is handed to the SuspendUseCase base class.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import android.os.Build
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.models.kyc.SignatureRequest
import finance.iris.autopilot.domain.full.models.user.DeviceOs
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@OptIn(ExperimentalTime::class)
class DigitalSignatureRiaUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<DigitalSignatureRiaUseCase.Params, SuccessResponse>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<SuccessResponse> {
        // The agreement ids travel as riaAgreementKey, and OS and version are nested in Metadata;
        // toSuccessResponse converts the repository reply into the declared Result type.
        return riaRepository.digitalSignature(
            SignatureRequest(
                riaAgreementKey = parameters.agreementId,
                agreeAt = parameters.agreeAt,
                deviceMetadata = SignatureRequest.Metadata(
                    deviceOS = parameters.deviceOS,
                    deviceOSVersion = parameters.deviceOSVersion,
                ),
            ),
        ).toSuccessResponse()
    }

    /**
     * Defaults are evaluated when each Params is built, so agreeAt is the construction moment, not
     * when execute runs, and the OS version comes from the running device.
     */
    data class Params @OptIn(ExperimentalTime::class) constructor(
        val agreementId: List<Int>,
        val agreeAt: Instant = Clock.System.now(),
        val deviceOSVersion: String = Build.VERSION.RELEASE,
        val deviceOS: DeviceOs = DeviceOs.ANDROID,
    ) : Request
}
