/*
 * Encrypts and decrypts text with AES-GCM, using a random 16-byte key and a 12-byte IV that are
 * stored in SharedRealmHelper after being RSA-encrypted with the keystore entry at
 * KeyStoreHelper.KEY_ALIAS. Before any AES work, encryptData and decryptData check under
 * keyGenMutex whether the stored values and the alias exist, run genAESKey if any are missing, and
 * then load and RSA-decrypt both values in parallel through loadVariablesFromRealm. Binary values
 * are passed around and stored as lowercase hex strings, converted by hexToBytes and bytesToHex.
 * RSA work runs in coroutineContext, whose handler reports failures and timeouts to
 * crashlyticsService. removeCredentials deletes the alias and both stored values, so the next call
 * generates a new pair.
 */
package finance.iris.autopilot.data.local.secure

import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.repositories.local.KeystoreManager
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException

/**
 * KeystoreManagerImpl class.
 *
 * This class implements the KeystoreManager interface and provides functionality for
 * encrypting and decrypting data using RSA and AES encryption algorithms. It also manages
 * the encryption keys securely stored in the Android Keystore and SharedRealmHelper.
 *
 * @constructor Creates a new instance of the KeystoreManagerImpl class.
 * @param crashlyticsService The CrashlyticsService instance used for error reporting.
 * @param sharedRealmHelper The SharedRealmHelper instance used for securely storing
 * and retrieving encryption keys and other sensitive data.
 * @param keyStoreHelper The KeyStoreHelper instance used for managing the Android
 * Keystore.
 */
public class KeystoreManagerImpl @Inject constructor(
    private val crashlyticsService: CrashlyticsService,
    private val sharedRealmHelper: SharedRealmHelper,
    private val keyStoreHelper: KeyStoreHelper,
) : KeystoreManager {
    // single context for RSA and AES ops
    private val coroutineContext =
        SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            if (throwable is TimeoutCancellationException) {
                // A timeout is reported with a fixed message, and the handler returns early so the
                // same failure is not reported again as a decryption error.
                crashlyticsService.event(
                    CrashlyticsErrorInfoKey.ALARM_MANAGER_STATUS,
                    Throwable("timed out."),
                )
                return@CoroutineExceptionHandler
            }
            crashlyticsService.event(
                CrashlyticsErrorInfoKey.ALARM_MANAGER_STATUS,
                Throwable("Error during decryption: $throwable"),
            )
        } + Dispatchers.IO

    /**
     * Makes the check-and-generate step one unit, so two concurrent callers cannot both see
     * missing keys and write two different key/IV pairs.
     */
    private val keyGenMutex = Mutex()

    /**
     * Turns each pair of hex digits into one byte, so "0aff" becomes [10, -1]. A non-hex character
     * throws NumberFormatException, and an odd-length string leaves a final single-digit chunk.
     */
    private fun hexToBytes(hex: String): ByteArray {
        return hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }

    /**
     * Writes each byte as two lowercase hex digits, so 10 gives "0a" and -1 gives "ff". The output
     * is twice the input length, and hexToBytes reverses it.
     */
    private fun bytesToHex(bytes: ByteArray): String =
        bytes.joinToString("") {
            "%02x".format(it)
        }

    /**
     * Keys count as present only if both stored values are non-empty and the keystore holds the
     * alias. If any one of the three is missing, callers generate a new key and IV.
     */
    private fun hasStoredKeys(): Boolean {
        val debugKey = sharedRealmHelper.getString("API_BUGSNAG_DEBUG", false)
        val key = sharedRealmHelper.getString("API_BUGSNAG", false)
        return !debugKey.isNullOrEmpty() &&
            !key.isNullOrEmpty() &&
            keyStoreHelper.keyStore.containsAlias(KeyStoreHelper.KEY_ALIAS)
    }

    /**
     * Decodes the hex input and encrypts it with the certificate's public key using PKCS#1 v1.5
     * padding. The result is returned as hex.
     */
    private suspend fun encryptRSA(
        input: String,
        ctx: CoroutineContext,
    ): String =
        suspendCancellableCoroutine { cont ->

            val plainBytes = hexToBytes(input)
            // This is null when no certificate is stored under the alias.
            val publicKey =
                keyStoreHelper
                    .keyStore
                    .getCertificate(KeyStoreHelper.KEY_ALIAS)
                    ?.publicKey
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // runBlocking waits for the launched job to finish, so the continuation is already
            // resumed before invokeOnCancellation is registered.
            val job =
                runBlocking {
                    launch(ctx) {
                        try {
                            val encrypted = cipher.doFinal(plainBytes)
                            cont.resume(bytesToHex(encrypted))
                        } catch (error: Exception) {
                            crashlyticsService.event(
                                CrashlyticsErrorInfoKey.ALARM_MANAGER_STATUS,
                                Throwable("Error during en----______----- rsa: $error"),
                            )
                            cont.resumeWithException(error)
                        } finally {
                            cont.cancel()
                        }
                    }
                }

            cont.invokeOnCancellation {
                job.cancel()
            }
        }

    /**
     * Works like encryptRSA in reverse. It decodes the hex ciphertext, decrypts it with the
     * private key fetched from the keystore, and returns the raw bytes.
     */
    private suspend fun decryptRSA(
        encryptedHex: String,
        ctx: CoroutineContext,
    ): ByteArray =
        suspendCancellableCoroutine { cont ->

            val privateKey = keyStoreHelper.keyStore.getKey(KeyStoreHelper.KEY_ALIAS, null)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val encryptedBytes = hexToBytes(encryptedHex)
            val job =
                runBlocking {
                    launch(ctx) {
                        try {
                            val decrypted = cipher.doFinal(encryptedBytes)
                            cont.resume(decrypted)
                        } catch (error: Exception) {
                            crashlyticsService.event(
                                CrashlyticsErrorInfoKey.ALARM_MANAGER_STATUS,
                                Throwable("Error during de----______----- rsa: $error"),
                            )
                            cont.resumeWithException(error)
                        } finally {
                            cont.cancel()
                        }
                    }
                }
            cont.invokeOnCancellation {
                job.cancel()
            }
        }

    /**
     * Throws IllegalStateException if nothing is stored under shp. Decryption must finish within
     * one second, and any failure, including that timeout, is rethrown as IllegalStateException
     * with the original cause attached.
     */
    private suspend fun loadVariablesFromRealm(shp: String): ByteArray {
        // The local copy holds the class's context, so the lambdas below use it instead of the
        // CoroutineScope.coroutineContext that withTimeout and async would otherwise supply.
        val coroutineContext = coroutineContext
        val stored = sharedRealmHelper.getString(shp, true) ?: throw IllegalStateException("Missing stored value: $shp")
        return try {
            // Inner scope for complex async-work
            withTimeout(TimeUnit.SECONDS.toMillis(1)) {
                async(coroutineContext) {
                    decryptRSA(
                        stored,
                        coroutineContext,
                    )
                }.await()
            }
        } catch (error: Exception) {
            // Additional safety net for unexpected errors
            throw IllegalStateException("Unable to load stored value: $shp", error)
        }
    }

    /**
     * Creates a random 16-byte AES key and a 12-byte IV. Each is RSA-encrypted as hex and stored
     * with Duration.INFINITE under the two names that hasStoredKeys checks. Errors are reported
     * and rethrown, so the key can end up stored without its IV; hasStoredKeys then fails and the
     * next call generates both again.
     */
    private suspend fun genAESKey() {
        val coroutineContext = coroutineContext
        try {
            val aesKey = ByteArray(16)

            val secureRandom = SecureRandom()
            secureRandom.nextBytes(aesKey)
            val plainHex = bytesToHex(aesKey)
            val encrypted = encryptRSA(plainHex, coroutineContext)
            sharedRealmHelper.putString(
                Duration.INFINITE,
                "API_BUGSNAG_DEBUG",
                encrypted,
            )
            // This length matches the nonce that IvParameterSpec receives in encryptData and
            // decryptData.
            val aesIv = secureRandom.generateSeed(12)
            val ivHex = bytesToHex(aesIv)
            sharedRealmHelper.putString(Duration.INFINITE, "API_BUGSNAG", encryptRSA(ivHex, coroutineContext))
        } catch (error: Exception) {
            crashlyticsService.event(
                CrashlyticsErrorInfoKey.ALARM_MANAGER_STATUS,
                Throwable("Error during aes: $error"),
            )
            error.printStackTrace()
            throw error
        }
    }

    /**
     * Expects the hex string made by encryptData, with the GCM tag at the end. If the tag does not
     * verify, doFinal throws instead of returning text. The plaintext is decoded with the platform
     * default charset.
     */
    override suspend fun decryptData(message: String) =
        withContext(Dispatchers.IO) {
            // Keys are checked and created before anything is loaded, so both loads read the same
            // pair.
            keyGenMutex.withLock { if (hasStoredKeys().not()) runBlocking(Dispatchers.IO) { genAESKey() } }
            // The two values load concurrently. awaitAll returns results in argument order, so the
            // key comes first and the IV second.
            val (aesKey, aesIv) =
                awaitAll(
                    async { loadVariablesFromRealm("API_BUGSNAG_DEBUG") },
                    async { loadVariablesFromRealm("API_BUGSNAG") },
                )
            // GCM here uses the provider's default tag length, which is 128 bits under the
            // standard JCE providers.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(aesKey, "AES/GCM/NoPadding"),
                IvParameterSpec(aesIv),
            )
            val ciphertext = hexToBytes(message)
            val plainBytes = cipher.doFinal(ciphertext)
            String(plainBytes)
        }

    /**
     * Returns hex of the ciphertext with a 16-byte tag at the end, so the output has 2 × (message
     * bytes + 16) characters. For example, "hi" gives 2 + 16 = 18 bytes, or 36 hex characters.
     */
    override suspend fun encryptData(message: String) =
        withContext(Dispatchers.IO) {
            keyGenMutex.withLock {
                if (hasStoredKeys().not()) {
                    runBlocking(Dispatchers.IO) { genAESKey() }
                }
            }
            // The same ordering applies here: index 0 is the key and index 1 is the IV.
            val (aesKey, aesIv) =
                awaitAll(
                    async { loadVariablesFromRealm("API_BUGSNAG_DEBUG") },
                    async { loadVariablesFromRealm("API_BUGSNAG") },
                )
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(aesKey, "AES/GCM/NoPadding"),
                IvParameterSpec(aesIv),
            )
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val messageBytes = message.toByteArray()
            bytesToHex(cipher.doFinal(messageBytes))
        }

    /**
     * Deletes the keystore entry first and then both stored values. runBlocking keeps this
     * non-suspending call from returning until both removals have finished.
     */
    override fun removeCredentials() {
        keyStoreHelper.keyStore.deleteEntry(KeyStoreHelper.KEY_ALIAS)
        runBlocking {
            sharedRealmHelper.remove("API_BUGSNAG_DEBUG")
            sharedRealmHelper.remove("API_BUGSNAG")
        }
    }

    public companion object {
        public const val INITIAL_STATE: Int = 0
    }
}
