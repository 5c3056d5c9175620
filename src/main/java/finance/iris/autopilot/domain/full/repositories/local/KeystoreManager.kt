package finance.iris.autopilot.domain.full.repositories.local

import java.security.KeyStoreException

/**
 * Interface for the service that handles encryption and decryption of sensitive data
 * by interacting with the platform-specific secure storage mechanisms.
 */
interface KeystoreManager {
    /**
     * Encrypts the given plain text string using a securely stored key.
     *
     * @param plainText The plain text string to encrypt.
     * @return The encrypted data.
     */
    suspend fun encryptData(plainText: String): String

    /**
     * Decrypts the given encrypted string using the securely stored key.
     *
     * @param encryptedData The encrypted string to decrypt.
     * @return The decrypted plain text string.
     */
    suspend fun decryptData(encryptedData: String): String

    /**
     * Removes any securely stored credentials or keys managed by this keystore.
     *
     * @throws KeyStoreException if there's an issue accessing or deleting keys from the KeyStore.
     */
    @Throws(KeyStoreException::class)
    fun removeCredentials()

}
