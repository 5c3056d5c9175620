/*
 * Reports exceptions to Firebase Crashlytics in the background. Each public method launches a
 * coroutine on the injected dispatcher, checks the remote-config switch and reads the session user
 * key. It then sets that key as the Crashlytics user ID, attaches custom keys and records the
 * throwable. The methods differ only in their keys: the caller's error type and extra map, or a
 * fixed DATABASE, DOMAIN or SERVICE category from the private builder extensions. Calls return at
 * once and do not wait for the report.
 */
package finance.iris.autopilot.infrastructure.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.crashlytics.setCustomKeys
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CrashlyticsServiceImpl @Inject constructor(
    private val crashlytics: FirebaseCrashlytics,
    private val remoteConfigService: RemoteConfigService,
    private val session: AuthSessionRepository,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
) : CrashlyticsService, CoroutineScope by CoroutineScope(dispatcher) {
    /**
     * Null means there is no session user key, and every event method then records nothing for
     * that error.
     */
    private suspend fun getUserKey(): Int? = session.getUserKey()

    override fun event(typeError: CrashlyticsErrorInfoKey, error: Throwable, customKeys: Map<String, String>?) {
        launch {
            // The flag is read inside the coroutine on each call, so a remote-config change
            // applies to later events without recreating the service.
            if (remoteConfigService.isEnableCrashlyticsByEvents.not()) return@launch

            getUserKey()?.let { userKey ->
                crashlytics.setUserId(userKey.toString())

                crashlytics.setCustomKeys {
                    key(typeError.name, typeError.name)
                    // This is the same category key the three apply helpers write: here it holds
                    // typeError.name, there a fixed value such as "DATABASE", so every report can
                    // be filtered by this one key.
                    key(CrashlyticsErrorInfoKey::class.simpleName.toString(), typeError.name)
                    key("VERSION_APP", "20.0.4")
                    // Caller entries are written after the fixed keys, so an entry with the same
                    // name, such as VERSION_APP, replaces the fixed value.
                    customKeys?.forEach { key(it.key, it.value) }
                }

                // The user ID and custom keys are set on the shared Crashlytics instance before
                // recording, so they stay attached to later reports until they are overwritten.
                crashlytics.recordException(error)
            }
        }
    }

    override fun eventDatabase(error: Throwable, location: String) {
        launch {
            if (remoteConfigService.isEnableCrashlyticsByEvents.not()) return@launch

            getUserKey()?.let { userKey ->
                crashlytics.setUserId(userKey.toString())

                crashlytics.setCustomKeys {
                    applyDatabaseKeys(location)
                }

                crashlytics.recordException(error)
            }
        }
    }

    override fun eventDomain(error: Throwable) {
        launch {
            if (remoteConfigService.isEnableCrashlyticsByEvents.not()) return@launch

            getUserKey()?.let { userKey ->
                crashlytics.setUserId(userKey.toString())

                crashlytics.setCustomKeys {
                    applyDomainKeys()
                }

                crashlytics.recordException(error)
            }
        }
    }

    override fun eventService(error: Throwable, url: String) {
        launch {
            if (remoteConfigService.isEnableCrashlyticsByEvents.not()) return@launch

            getUserKey()?.let { userKey ->
                crashlytics.setUserId(userKey.toString())

                crashlytics.setCustomKeys {
                    applyServiceKeys(url)
                }

                crashlytics.recordException(error)
            }
        }
    }

    /**
     * The location goes under the URL key, the same key that service errors use for their request
     * address.
     */
    private fun KeyValueBuilder.applyDatabaseKeys(location: String) {
        key(CrashlyticsErrorInfoKey::class.simpleName.toString(), "DATABASE")
        key("URL", location)
        key("VERSION_APP", "20.0.4")
    }

    private fun KeyValueBuilder.applyDomainKeys() {
        key(CrashlyticsErrorInfoKey::class.simpleName.toString(), "DOMAIN")
        key("VERSION_APP", "20.0.4")
    }

    private fun KeyValueBuilder.applyServiceKeys(url: String) {
        key(CrashlyticsErrorInfoKey::class.simpleName.toString(), "SERVICE")
        key("URL", url)
        key("VERSION_APP", "20.0.4")
    }
}
