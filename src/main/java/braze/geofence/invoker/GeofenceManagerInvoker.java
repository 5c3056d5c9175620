/*
 * Defers one of four static BrazeGeofenceManager calls on a captured manager, chosen by the index.
 * Indexes 0, 1 and 2 pick m, d and r, and any other index picks b.
 */
package braze.geofence.invoker;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerInvoker implements Function0 {
    public final int index;
    public final BrazeGeofenceManager manager;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeGeofenceManager.m(this.manager);
            case 1:
                return BrazeGeofenceManager.d(this.manager);
            case 2:
                return BrazeGeofenceManager.r(this.manager);
            default:
                return BrazeGeofenceManager.b(this.manager);
        }
    }

    /**
     * The manager is stored unchecked and passed as it is to whichever static call the index
     * selects.
     */
    public GeofenceManagerInvoker(BrazeGeofenceManager brazeGeofenceManager, int i) {
        this.index = i;
        this.manager = brazeGeofenceManager;
    }
}
