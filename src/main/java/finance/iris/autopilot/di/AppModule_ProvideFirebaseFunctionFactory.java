/*
 * Dagger factory type for the Firebase function binding. Singleton scope means the component keeps
 * a single result for its lifetime.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideFirebaseFunctionFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
