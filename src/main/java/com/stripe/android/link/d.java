/*
 * Function1 that casts its argument to Throwable and passes it, with the stored
 * LinkControllerInteractor, to a static method chosen by kind: 0 goes to o, 1 to b and any other
 * value to n, whose result is returned.
 */
package com.stripe.android.link;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
  public final int a;

  public final LinkControllerInteractor b;

  public d(LinkControllerInteractor linkControllerInteractor, int kind) {
     this.a = kind;
     this.b = linkControllerInteractor;
  }

  @Override
  public Object invoke(Object error) {
     switch (a) {
       case 0:
         return LinkControllerInteractor.o(this.b, (Throwable)error);
       case 1:
         return LinkControllerInteractor.b(this.b, (Throwable)error);
       default:
         return LinkControllerInteractor.n(this.b, (Throwable)error);
     }
  }
}
