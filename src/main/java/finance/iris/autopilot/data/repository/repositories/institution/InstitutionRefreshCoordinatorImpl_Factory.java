/*
 * Dagger Factory for InstitutionRefreshCoordinatorImpl whose metadata records the
 * javax.inject.Singleton scope; get() itself still builds a new coordinator with no inputs on each
 * call and caches nothing.
 */
package finance.iris.autopilot.data.repository.repositories.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstitutionRefreshCoordinatorImpl_Factory implements Factory<InstitutionRefreshCoordinatorImpl> {
  @Override
  public InstitutionRefreshCoordinatorImpl get() {
    return new InstitutionRefreshCoordinatorImpl();
  }

  /**
   * One shared factory, created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final InstitutionRefreshCoordinatorImpl_Factory INSTANCE = new InstitutionRefreshCoordinatorImpl_Factory();
  }
}
