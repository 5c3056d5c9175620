package finance.iris.autopilot.credential.brokerpassword

import android.content.Context
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialException
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.domain.base.utils.logD
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Offers to save the user's broker login and password to the system credential manager,
 * at most once per username.
 */
@Singleton
class BrokerPasswordCredentialManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Lazy, so the credential manager is only created on the first save attempt.
     */
    private val credentialManager: CredentialManager by lazy { CredentialManager.create(context) }

    /**
     * Store the broker login password via the credential manager.
     *
     * Blank logins or passwords and usernames that were already offered are skipped. After a
     * successful save the username is recorded (see [isAlreadyOffered] / [markAsOffered]) so the
     * offer is not repeated.
     *
     * @return A [Result] that is success (even when skipped) or a failure on error.
     */
    suspend fun savePassword(
        context: Context,
        loginIdentifier: String,
        password: String,
        origin: String? = null,
    ): Result<Unit> = withContext(Dispatchers.Main.immediate) {
        // Trimming makes the credential id and the prefs key ignore stray surrounding spaces.
        val trimmed = loginIdentifier.trim()
        // Only the first three characters of the login reach the log.
        logD(TAG, "savePassword login=${trimmed.take(3)}… $origin")

        // Blank input counts as success, so callers cannot tell a skip from a save.
        if (trimmed.isBlank() || password.isBlank()) {
            return@withContext Result.success(Unit)
        }

        if (isAlreadyOffered(trimmed)) {
            logD(TAG, "savePassword: skipped – username already offered")
            return@withContext Result.success(Unit)
        }

        try {
            val createRequest = CreatePasswordRequest(
                id = trimmed,
                password = password,
            )
            // Uses the caller's context, not the injected application context.
            credentialManager.createCredential(context = context, request = createRequest)
            // Recorded only after a successful save; a failed or cancelled offer is shown again
            // next time.
            markAsOffered(trimmed)
            Result.success(Unit)
        } catch (e: CreateCredentialException) {
            logD(TAG, "savePassword: ${e.message}")
            Result.failure(e)
        } catch (e: Exception) {
            logD(TAG, "savePassword: ${e.message}")
            Result.failure(e)
        }
    }

    // -----------------------------------------------------------------------
    // SharedPreferences for per-username offer tracking
    // -----------------------------------------------------------------------

    private val prefs by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The trimmed username itself is the preference key; unknown names read as not offered.
     */
    internal fun isAlreadyOffered(username: String): Boolean =
        prefs.getBoolean(username, false)

    internal fun markAsOffered(username: String) {
        // apply() writes asynchronously, so a crash right after can lose the mark.
        prefs.edit().putBoolean(username, true).apply()
    }

    companion object {
        private const val TAG = "BrokerPasswordCredentialManager"
        private const val PREF_NAME = "broker_cred_offered_users"
    }
}
