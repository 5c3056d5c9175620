/*
 * Function0 that returns field d of the stored NativeLinkArgs for kind 0 and field e for any other
 * kind, read at each invoke.
 */
package com.stripe.android.link;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
  public final int a;

  public final NativeLinkArgs b;

  public b_2(NativeLinkArgs nativeLinkArgs, int kind) {
      this.a = kind;
      this.b = nativeLinkArgs;
   }

  @Override
  public Object invoke() {
    switch (this.a) {
    case 0:
        return this.b.d;
    default:
        return this.b.e;
    }
  }
}
