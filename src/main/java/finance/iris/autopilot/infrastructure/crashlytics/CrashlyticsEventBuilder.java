/*
 * Wraps one of two key-setting callbacks as a Kotlin Function1 that carries an event name. invoke
 * casts its argument to KeyValueBuilder and hands it, together with the stored name, to either the
 * database or the service applyKeys.
 */
package finance.iris.autopilot.infrastructure.crashlytics;

import com.google.firebase.crashlytics.KeyValueBuilder;

import kotlin.jvm.functions.Function1;

public final class CrashlyticsEventBuilder implements Function1 {
    // Selects which lambda body runs: 0 for database events, anything else for service events
    public final int variant;
    public final String eventName;

    public CrashlyticsEventBuilder(String eventName, int variant) {
        this.variant = variant;
        this.eventName = eventName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String eventName = this.eventName;
        KeyValueBuilder builder = (KeyValueBuilder) obj;
        // Only the value 0 takes the database path. Any other value, such as 1 or -1, falls
        // through to the service path.
        switch (variant) {
            case 0:
                return CrashlyticsServiceImpl$eventDatabase$1.applyKeys(eventName, builder);
            default:
                return CrashlyticsServiceImpl$eventService$1.applyKeys(eventName, builder);
        }
    }
}
