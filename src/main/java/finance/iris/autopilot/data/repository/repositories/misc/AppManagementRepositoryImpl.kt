/*
 * Serves app-management data by combining the remote AppManagementService, a local MobileAppDao
 * cache, LocalRepository and a custom HTTP client. Mobile app lists go through a shared
 * cached-request helper. Boolean replies are normalised so that a null reply counts as false. The
 * proxy info payload arrives as hex and is decrypted locally with AES-GCM under a PBKDF2-derived
 * key. Service failures stay in the returned Result, but a failed decryption becomes a successful
 * null.
 */
package finance.iris.autopilot.data.repository.repositories.misc

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.UserMobileAppsUpdateInput
import finance.iris.autopilot.data.local.dao.MobileAppDao
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpService
import finance.iris.autopilot.data.network.networkServices.misc.AppManagementService
import finance.iris.autopilot.data.repository.base.handleCustomRequestList
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MobileAppMapper
import finance.iris.autopilot.domain.base.utils.ResultDomain
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.recordMobileApp.MobileAppResponse
import finance.iris.autopilot.domain.full.models.utils.IPGeolocationData
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

class AppManagementRepositoryImpl
@Inject
constructor(
    val service: AppManagementService,
    val mobileAppDao: MobileAppDao,
    val mobileAppMapper: MobileAppMapper,
    val localRepository: LocalRepository,
    val customHttpService: CustomHttpService
): AppManagementRepository {
    override suspend fun getMobileApps(): ResultDomain<List<MobileAppResponse>> {
        return handleCustomRequestList(
            mapper = mobileAppMapper,
            fetch = { service.getMobileApps().getOrThrow().orEmpty().filterNotNull() },
            save = { mobileApps ->
                mobileAppDao.insertMobileApps(mobileApps)
            },
            fetchLocal = {
                mobileAppDao.getMobileApps().orEmpty()
            },
            cacheValidityTime = 7.days
        )
    }

    override suspend fun isMarketOpen(): Result<Boolean> {
        // Comparing the nullable reply with true maps both null and false to false.
        return service.isMarketOpen().map { it == true }.also { result ->
            if(!result.isFailure){
                // The refresh time is recorded only after a successful call, so a failed check
                // leaves the previous timestamp in place.
                localRepository.setLastMarketStatusRefreshAt()
            }
        }
    }

    override suspend fun getProxyInfo(): Result<String?> {
        return service.getProxyInfo().map {
            try {
                val encryptedDataHex = requireNotNull(it)
                // hex string -> bytes
                val dataBytes = encryptedDataHex.chunked(2).map { byteHex -> byteHex.toInt(16).toByte() }.toByteArray()

                // The fixed layout is bytes 0–63 salt, 64–79 IV, 80–95 tag, and the rest
                // ciphertext. For a 232-character hex string, this gives 116 bytes and a 20-byte
                // ciphertext. Input shorter than 96 bytes throws here.
                val salt = dataBytes.sliceArray(0 until 64)      // 512 bit salt
                val iv = dataBytes.sliceArray(64 until 80)       // IV
                val tag = dataBytes.sliceArray(80 until 96)      // tag
                val ciphertext = dataBytes.sliceArray(96 until dataBytes.size)

                // Cipher expects the GCM tag appended after the ciphertext, so the tag is moved
                // back to the end.
                val combined = ciphertext + tag

                val password = "REPLACE_WITH_PROXY_INFO_KEY".toCharArray()
                val iterations = 100000
                val desiredKeyLength = 256
                val factory = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512")
                // PBKDF2 runs 100000 iterations and yields 256 bits, so the cipher uses an AES-256
                // key.
                val spec = javax.crypto.spec.PBEKeySpec(password, salt, iterations, desiredKeyLength)
                val secretKey = factory.generateSecret(spec).encoded
                val secretKeySpec = javax.crypto.spec.SecretKeySpec(secretKey, "AES")

                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                val gcmSpec = GCMParameterSpec(128, iv)

                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmSpec)

                val decryptedBytes = cipher.doFinal(combined)

                return@map String(decryptedBytes, Charsets.UTF_8)
            } catch (e: Exception) {
                logE("decryptNotification", "WebViewDebug -> decryptNotification failed -> $e")
                return@map null
            }
        }
    }

    override suspend fun notificationsAck(ids: List<Int>): Result<Boolean> {
        return service.notificationsAck(ids).map { it == true }
    }

    override suspend fun requestIPData(): Result<IPGeolocationData> {
        return customHttpService.fetchIpGeolocation()
    }

    override suspend fun updateGeolocationInfo(data: IPGeolocationData): Result<Boolean> {
        return service.updateGeolocationInfo(data).map { it == true }
    }

    override suspend fun updateUserMobileApps(ids: List<Int>): Result<Unit> {
        val mappedInput = UserMobileAppsUpdateInput(
            mobileAppKeys = Optional.present(ids)
        )
        // The response payload is discarded, and only success or failure is kept.
        return service.updateUserMobileApps(mappedInput).map { }
    }

}
