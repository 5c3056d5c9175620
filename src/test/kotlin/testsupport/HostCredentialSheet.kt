package testsupport

import android.content.Context
import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialRequest
import android.credentials.CreateCredentialResponse
import android.credentials.CredentialManager
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The system's credential sheet. On a device, saving a password opens it and the user answers; the host has no
 * credential service, so a save request never returned (the broker login then waited for it without end). Here the
 * user declines, as with the sheet's "Not now".
 */
@Implements(CredentialManager::class, minSdk = 34)
class HostCredentialSheet {
    @Implementation
    protected fun createCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialException(CreateCredentialException.TYPE_USER_CANCELED, "Not now")) }
    }
}
