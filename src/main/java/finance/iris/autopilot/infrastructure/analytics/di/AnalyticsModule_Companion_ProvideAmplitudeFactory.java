/*
 * Exposes the Amplitude client produced by AnalyticsModule's companion provideAmplitude to Dagger
 * as a Singleton-scoped binding, taking the application Context from its provider on each get().
 */
package finance.iris.autopilot.infrastructure.analytics.di;

import android.content.Context;

import com.amplitude.android.Amplitude;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModule_Companion_ProvideAmplitudeFactory implements Factory<Amplitude> {
  private final Provider<Context> contextProvider;

  private AnalyticsModule_Companion_ProvideAmplitudeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Amplitude get() {
    // Every call runs provideAmplitude again; the factory holds no instance of its own.
    return provideAmplitude(contextProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideAmplitudeFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_Companion_ProvideAmplitudeFactory(contextProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
  // so a null client fails here at injection rather than at its first use.
  public static Amplitude provideAmplitude(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideAmplitude(context));
  }
}
