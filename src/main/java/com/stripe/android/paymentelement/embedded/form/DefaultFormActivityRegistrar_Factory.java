/*
 * Dagger Factory type declared for DefaultFormActivityRegistrar; it has no providers, no fields
 * and only the implicit constructor.
 */
package com.stripe.android.paymentelement.embedded.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultFormActivityRegistrar_Factory implements Factory<DefaultFormActivityRegistrar> {
  @Override
  public DefaultFormActivityRegistrar get() {
    throw null;
  }
}
