/*
 * Dagger factory type for the string-like value qualified with GoogleMapsKey. Consumers request it
 * by that qualifier rather than by type alone, and no scope is recorded.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for values annotated with {@code GoogleMapsKey}.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.full.annotations.GoogleMapsKey")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppModule_ProvideGoogleMapsKeyFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
