/*
 * Dagger factory for InstitutionNameMapper, which needs no constructor dependencies, so one shared
 * factory instance can serve every request.
 */
package finance.iris.autopilot.data.repository.repositories.institution.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstitutionNameMapper_Factory implements Factory<InstitutionNameMapper> {
  @Override
  public InstitutionNameMapper get() {
    // Each call builds a new mapper rather than reusing an earlier one.
    return new InstitutionNameMapper();
  }

  public static final class InstanceHolder {
    static final InstitutionNameMapper_Factory INSTANCE = new InstitutionNameMapper_Factory();
  }
}
