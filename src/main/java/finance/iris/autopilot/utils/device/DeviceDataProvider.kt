/*
 * Turns the device's advertising ID into a Base64 device identifier, working on the IO dispatcher.
 * generateID fetches the ID and returns an empty string when ad tracking is limited or any
 * exception is thrown. Otherwise it passes the ID characters and a fixed salt to deriveKey and
 * Base64-encodes the PBKDF2-HMAC-SHA256 output.
 */
package finance.iris.autopilot.utils.device

import android.content.Context
import android.util.Base64
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import finance.iris.autopilot.domain.base.utils.logE
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceDataProvider  {

    companion object{
        private val hexDigits = "0123456789ABCDEF".toCharArray()

        private fun salt() = "androidx.multidex".toByteArray()


        fun deriveKey(passwordChars: CharArray, salt: ByteArray): ByteArray {
            // Convert raw binary salt to uppercase Hex chars directly into a CharArray 
            val hexChars = CharArray(salt.size * 2)
            for (i in salt.indices) {
                // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes 255 and gives
                // "FF", while 0x3F gives indices 3 and 15, "3F".
                val v = salt[i].toInt() and 0xFF
                hexChars[i * 2] = hexDigits[v ushr 4]
                hexChars[i * 2 + 1] = hexDigits[v and 0x0F]
            }

            // Concatenate password and hex chars
            val combinedChars = passwordChars.copyOf(passwordChars.size + hexChars.size)
            System.arraycopy(hexChars, 0, combinedChars, passwordChars.size, hexChars.size)

            // A 256-bit length yields 32 bytes, which Base64 NO_WRAP encodes as 44 characters.
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(PBEKeySpec(combinedChars, salt, 310_000, 256))
                .encoded
        }

        /**
         * getAdvertisingIdInfo blocks, so it runs on Dispatchers.IO.
         */
        suspend fun generateID(context: Context): String = withContext(Dispatchers.IO) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

                
                if (adInfo.isLimitAdTrackingEnabled) {
                    logE("DeviceDataProvider", "generateID skipped — limit ad tracking enabled")
                    return@withContext ""
                }

                val advertisingId = adInfo.id

                // A null ID becomes an empty password, so the key then comes from the hex salt
                // alone.
                val passwordChars = advertisingId?.toCharArray() ?: charArrayOf()
                val salt = salt()
                val derivedKeyBytes = deriveKey(passwordChars, salt)
                val deviceId = Base64.encodeToString(derivedKeyBytes, Base64.NO_WRAP)

                logE("DeviceDataProvider", "generateID: completed")
                
                return@withContext deviceId
            } catch (e: Exception) {
                logE("DeviceDataProvider", "gerror : ${e.message}")
                return@withContext ""
            }
        }
    }

}
