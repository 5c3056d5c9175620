/*
 * Supplies InMemoryBrokerSession objects, which need no dependencies, through a single shared
 * factory object.
 */
package finance.iris.autopilot.domain.full.usecase.broker.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InMemoryBrokerSession_Factory implements Factory<InMemoryBrokerSession> {
  @Override
  public InMemoryBrokerSession get() {
    return newInstance();
  }

  // Returns the one factory held in InstanceHolder, which the JVM builds on first access. get
  // still creates a new session on each call, so any Singleton reuse must come from whatever wraps
  // this factory.
  public static InMemoryBrokerSession_Factory create() {
    return InMemoryBrokerSession_Factory.InstanceHolder.INSTANCE;
  }

  public static InMemoryBrokerSession newInstance() {
    return new InMemoryBrokerSession();
  }

  public static final class InstanceHolder {
    static final InMemoryBrokerSession_Factory INSTANCE = new InMemoryBrokerSession_Factory();

    private InstanceHolder() {}
  }
}
