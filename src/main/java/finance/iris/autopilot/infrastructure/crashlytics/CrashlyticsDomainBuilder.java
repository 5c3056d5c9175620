/*
 * Adapts a Crashlytics key-value callback to Kotlin's Function1. invoke casts its argument to
 * KeyValueBuilder and returns what CrashlyticsServiceImpl$eventDomain$1.applyKeys returns.
 */
package finance.iris.autopilot.infrastructure.crashlytics;

import com.google.firebase.crashlytics.KeyValueBuilder;

import kotlin.jvm.functions.Function1;

public final class CrashlyticsDomainBuilder implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CrashlyticsServiceImpl$eventDomain$1.applyKeys((KeyValueBuilder) obj);
    }
}
