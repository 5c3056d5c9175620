/*
 * Defers one operation on a captured ArrayList until invoke, chosen by the index. Most cases pass
 * the whole list to a static helper. Case 1 returns the size, boxed, and case 2 calls a on the
 * first element.
 */
package braze.geofence.invoker;

import app.datastore.d0_2;
import app.datastore.g8;
import app.datastore.mg;
import app.datastore.n;
import app.datastore.nf;

import com.braze.managers.BrazeGeofenceManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class ArrayListInvoker implements Function0 {
    public final int index;
    public final ArrayList list;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeGeofenceManager.i(this.list);
            case 1:
                return Integer.valueOf(this.list.size());
            case 2:
                // This throws IndexOutOfBoundsException on an empty list, and ClassCastException
                // if the first element is not a KType.
                return ((KType) this.list.get(0)).a();
            case 3:
                return d0_2.a(this.list);
            case 4:
                return d0_2.b(this.list);
            case 5:
                return d0_2.c(this.list);
            case 6:
                return g8.a(this.list);
            case 7:
                return mg.d(this.list);
            case 8:
                return n.b(this.list);
            default:
                return nf.a(this.list);
        }
    }

    /**
     * The list reference is stored, not copied, so changes made before invoke are seen.
     */
    public ArrayListInvoker(int i, ArrayList arrayList) {
        this.index = i;
        this.list = arrayList;
    }
}
