/*
 * Supplies the singleton-scoped CaptureEvent from TestingModule's shared INSTANCE. It does this
 * through the instance get method and through a static method. Both pass the result through
 * Dagger's null check for provider methods.
 */
package finance.iris.autopilot.data.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.capture.CaptureEvent;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TestingModule_ProvidesCaptureEventFactory implements Factory {
  @Override
  public final Object get() {
    return (CaptureEvent) Preconditions.checkNotNullFromProvides(TestingModule.INSTANCE.providesCaptureEvent());
  }

  public static final class InstanceHolder {
    // Creates the factory instance when the holder class is loaded.
    static {
      new TestingModule_ProvidesCaptureEventFactory();
    }
  }

  /**
   * Does the same lookup as get for callers that hold no factory instance, so a null from the
   * module fails here and not later.
   */
  public static finance.iris.autopilot.domain.full.repositories.capture.CaptureEvent providesCaptureEvent() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(finance.iris.autopilot.data.helper.TestingModule.INSTANCE.providesCaptureEvent());
  }
}
