/*
 * Lets a caller read one value from the held PagerState by calling it as a Kotlin Function0, with
 * the int mode choosing what comes back. Mode 0 gives the page keys as strings, mode 1 gives a
 * rounded float built from m(), and any other mode gives a boolean.
 */
package finance.iris.autopilot.presentation.common.cache;

import androidx.compose.foundation.pager.PageInfo;
import androidx.compose.foundation.pager.PagerState;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

// Reads one value from a PagerState; the mode picks which one.
public final class PagerStateReader implements Function0 {
   public final PagerState state;
   public final int mode;

   public PagerStateReader(PagerState state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         List<PageInfo> pages = this.state.n().e();
         if (pages.isEmpty()) {
            return EmptyList.a;
         }

         List<String> keys = new ArrayList<>(CollectionsKt.u(pages, 10));
         for (PageInfo page : pages) {
            keys.add(page.getKey().toString());
         }

         return keys;
      }
      case 1: {
         // The absolute value of m() is doubled by dividing by 0.5 and then rounded half-even to
         // two decimals, so an m() of -0.3125 gives 0.625, which rounds to 0.62.
         double value = (double)Math.abs(this.state.m()) / 0.5;
         BigDecimal rounded = new BigDecimal(value).setScale(2, RoundingMode.HALF_EVEN);
         return rounded.floatValue();
      }
      default: {
         PagerState pagerState = this.state;
         boolean result = false;
         // True only when k.a() is false, l() equals o() minus one and m() is nonzero; with o() at
         // 4, only an l() of 3 can qualify.
         if (!pagerState.k.a()) {
            int current = pagerState.l();
            int last = pagerState.o() - 1;
            if (current == last && pagerState.m() != 0.0F) {
               result = true;
            }
         }

         return result;
      }
      }
   }
}
