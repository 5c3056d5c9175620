/*
 * Hands out whatever TestingModule.INSTANCE.providesTestingVariable returns, under the
 * E2ETestingStatus qualifier and singleton scope. Unlike the capture-event factory, get does not
 * null-check the result, so a null would reach the caller.
 */
package finance.iris.autopilot.data.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.E2ETestingStatus")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TestingModule_ProvidesTestingVariableFactory implements Factory {
  @Override
  public final Object get() {
    return TestingModule.INSTANCE.providesTestingVariable();
  }

  public static final class InstanceHolder {
    // Creates the factory instance when the holder class is loaded.
    static {
      new TestingModule_ProvidesTestingVariableFactory();
    }
  }
}
