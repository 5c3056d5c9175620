/*
 * Kotlin Function0 callback that, when invoked, removes a stored preference-change listener from
 * the repository's SharedPreferences and returns Unit. Both switch branches unregister the same
 * way, so kind only picks a branch and never changes the effect.
 */
package finance.iris.autopilot.data.repository.repositories.security;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerUnregisterAction implements Function0 {
    /**
     * Branch selector read by invoke; case 0 and every other value lead to identical
     * unregistration.
     */
    public final int kind;

    public final SecurityRepositoryImpl repository;

    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerUnregisterAction(SecurityRepositoryImpl repository, SharedPreferences.OnSharedPreferenceChangeListener listener, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    SharedPreferences.OnSharedPreferenceChangeListener listener = this.listener;
                    // Needs the same listener object that was registered earlier; a different
                    // instance would leave the original attached.
                    repository.preferences.unregisterOnSharedPreferenceChangeListener(listener);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SharedPreferences.OnSharedPreferenceChangeListener listener = this.listener;
                    repository.preferences.unregisterOnSharedPreferenceChangeListener(listener);
                    return Unit.INSTANCE;
                }
        }
    }
}
