/*
 * Supplies a loaded Android KeyStore that is sure to hold an RSA key pair under KEY_ALIAS, and
 * defines ResultCred, a result holder compared by byte contents. Every read of keyStore runs the
 * alias check before returning, so callers can look up the key right away.
 */
package finance.iris.autopilot.data.local.secure

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.inject.Inject

class KeyStoreHelper @Inject constructor(context: Context) {
    /**
     * A computed getter: each access repeats getInstance, load and the alias check instead of
     * caching one instance.
     */
    val keyStore: KeyStore get() = KeyStore.getInstance(
        "AndroidKeyStore"
    ).apply {
        load(null)
        // The key pair is created whenever the alias is missing (first use, or after it was
        // deleted) and reused while it exists, so data encrypted earlier can still be decrypted.
        if (!containsAlias(KEY_ALIAS)) {
            val keyGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore"
            )
            // The key permits only encryption and decryption with PKCS#1 padding, so any cipher
            // using it must match.
            val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
                KEY_ALIAS, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            )
                .setKeySize(2048)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()
            keyGenerator.initialize(parameterSpec)
            keyGenerator.generateKeyPair()
        }
    }

    companion object {
        const val KEY_ALIAS = "finance.iris.autopilot"
    }

    data class ResultCred(
        val result:       ByteArray? = null,
        val previousCorrupted: Boolean  = false,
        val issue: Any? = null,
    ) {
        /**
         * Hand-written because generated equality would compare the ByteArray by reference; here
         * equal bytes match, and two null results match.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ResultCred -> false
            else -> this.result.contentEquals(other.result) &&
                this.previousCorrupted == other.previousCorrupted &&
                this.issue == other.issue
        }

        override fun hashCode(): Int {
            var hash = result.contentHashCode()
            hash = 31 * hash + previousCorrupted.hashCode()
            // With all defaults: 0 for the null array, then 31 * 0 + 1237 for false, then 31 *
            // 1237 + 0 = 38347.
            hash = 31 * hash + (issue?.hashCode() ?: 0)
            return hash
        }
    }
}
