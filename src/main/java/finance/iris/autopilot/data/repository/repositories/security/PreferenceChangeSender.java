/*
 * SharedPreferences listener that pushes a changed preference value into a coroutine
 * ProducerScope, so callers can observe it as a stream. Kind 0 watches only the last active
 * timestamp and sends it as a Long; any other kind watches only the security switch and sends it
 * as a Boolean. Changes to other keys are ignored.
 */
package finance.iris.autopilot.data.repository.repositories.security;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class PreferenceChangeSender implements SharedPreferences.OnSharedPreferenceChangeListener {
    // 0 reports the last active timestamp, any other value the security switch.
    public final int kind;
    public final ProducerScope scope;
    public final SecurityRepositoryImpl repository;

    public PreferenceChangeSender(ProducerScope scope, SecurityRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        switch (kind) {
            case 0:
                // Null keys are rejected first; the hash comparison is only a quick pre-filter
                // before the exact equals check.
                if (key != null && key.hashCode() == -762666586 && key.equals("last_active_timestamp")) {
                    // Reads the stored value fresh rather than trusting the callback, falling back
                    // to the current time if the key is absent.
                    Long value = repository.preferences.getLong("last_active_timestamp", System.currentTimeMillis());
                    // trySend never suspends, so a full or closed channel drops the value instead
                    // of blocking the preference callback.
                    this.scope.trySend_JP2dKIU(value);
                }
                return;
            default:
                if (key != null && key.hashCode() == 727349175 && key.equals("is_security_enabled")) {
                    // Missing key is reported as false, meaning disabled.
                    Boolean enabled = repository.preferences.getBoolean("is_security_enabled", false);
                    this.scope.trySend_JP2dKIU(enabled);
                }
                return;
        }
    }
}
