/*
 * Provides a Dagger factory whose get call builds a new DefaultPaymentMethodFilter with no
 * arguments each time, while one shared factory instance is handed out by a().
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPaymentMethodFilter_Factory implements Factory<DefaultPaymentMethodFilter> {
  @Override
  public DefaultPaymentMethodFilter get() {
    return new DefaultPaymentMethodFilter();
  }

  public static DefaultPaymentMethodFilter_Factory a() {
    return InstanceHolder.a;
  }

  /**
   * The holder class is initialized by the JVM on first access, so the shared factory is created
   * only when a() first reads it.
   */
  public static final class InstanceHolder {
    public static final DefaultPaymentMethodFilter_Factory a = new DefaultPaymentMethodFilter_Factory();
  }
}
