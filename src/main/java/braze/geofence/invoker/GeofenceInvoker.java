/*
 * Defers a call on one captured geofence. Index 0 goes to BrazeGeofenceManager.c, and every other
 * index goes to o8.a.
 */
package braze.geofence.invoker;

import app.datastore.o8;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

import kotlin.jvm.functions.Function0;

public final class GeofenceInvoker implements Function0 {
    public final int index;
    public final BrazeGeofence geofence;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeGeofenceManager.c(this.geofence);
            default:
                return o8.a(this.geofence);
        }
    }

    /**
     * The geofence comes first and the index second, the reverse of ArrayListInvoker's order.
     */
    public GeofenceInvoker(BrazeGeofence brazeGeofence, int i) {
        this.index = i;
        this.geofence = brazeGeofence;
    }
}
