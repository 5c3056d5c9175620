/*
 * Lets a caller treat each read as a Kotlin Function0, so one instance can be passed wherever a
 * no-argument lambda is expected and called again for a new reading. Mode 0 turns a span of item
 * indices into a list of string keys. Modes 3, 5 and 6 compare item indices against the list
 * bounds and return booleans. The other modes return what the state's own members give.
 */
package finance.iris.autopilot.presentation.common.cache;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

// Reads one value from a LazyListState; the mode picks which one.
public final class LazyListStateReader implements Function0 {
   /**
    * The state is read again on every invoke call, and nothing is kept between calls.
    */
   public final LazyListState state;
   /**
    * Picks the branch in invoke; any value outside 0 to 6 goes to the default branch.
    */
   public final int mode;

   public LazyListStateReader(LazyListState state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         LazyListLayoutInfo info = this.state.j();
         List<LazyListItemInfo> items = info.f();
         // An empty item list returns the shared EmptyList at once, so no range is built.
         if (items.isEmpty()) {
            return EmptyList.a;
         }

         // Keys of the visible items and up to three items beyond them, clamped to the last index.
         int start = ((LazyListItemInfo)CollectionsKt.F(items)).getIndex();
         int endExclusive = ((LazyListItemInfo)CollectionsKt.Q(items)).getIndex() + 3;
         int maxIndex = info.d() - 1;
         // Clamp example: with start 5, a last item index of 8 and info.d() returning 10, the end
         // drops from 11 to 9, so the loop visits 5 through 9 inclusive.
         if (endExclusive > maxIndex) {
            endExclusive = maxIndex;
         }

         IntProgression range = new IntRange(start, endExclusive, 1);
         List<String> keys = new ArrayList<>();
         Iterator iterator = range.iterator();

         while(((IntProgressionIterator)iterator).c) {
            int value = ((IntIterator)iterator).nextInt();
            LazyListItemInfo match = null;
            // Each index is matched by a linear scan of items, so an index with no item in the
            // list adds no key, and the result can be shorter than the range.
            for (LazyListItemInfo item : items) {
               if (item.getIndex() == value) {
                  match = item;
                  break;
               }
            }

            String key = null;
            if (match != null) {
               Object itemKey = match.getKey();
               if (itemKey != null) {
                  key = itemKey.toString();
               }
            }

            // Items whose key is null are skipped rather than added as null.
            if (key != null) {
               keys.add(key);
            }
         }

         return keys;
      }
      case 1:
         return this.state.i.a();
      case 2:
         return this.state.i.a();
      case 3: {
         LazyListItemInfo lastVisibleItem = (LazyListItemInfo)CollectionsKt.R(this.state.j().f());
         // True only when the element that R picks exists and its index equals d() minus one; a
         // null from R gives false.
         return lastVisibleItem != null && lastVisibleItem.getIndex() == this.state.j().d() - 1;
      }
      case 4:
         return this.state.j();
      case 5: {
         LazyListItemInfo lastVisibleItem = (LazyListItemInfo)CollectionsKt.R(this.state.j().f());
         return lastVisibleItem != null && lastVisibleItem.getIndex() == this.state.j().d() - 1;
      }
      case 6: {
         LazyListItemInfo firstVisibleItem = CollectionsKt.firstOrNull(this.state.j().f());
         // An empty list makes firstOrNull return null, so this yields false.
         return firstVisibleItem != null && firstVisibleItem.getIndex() == 0;
      }
      default:
         return this.state.i();
      }
   }
}
