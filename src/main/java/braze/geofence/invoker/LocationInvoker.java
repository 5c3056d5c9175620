/*
 * Defers a call on a captured location. Index 0 goes to BrazeGeofenceManager.C, index 1 to c2.b,
 * and any other index to j1.b.
 */
package braze.geofence.invoker;

import app.datastore.c2;
import app.datastore.j1;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

public final class LocationInvoker implements Function0 {
    public final int index;
    public final IBrazeLocation location;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeGeofenceManager.C(this.location);
            case 1:
                return c2.b(this.location);
            default:
                return j1.b(this.location);
        }
    }

    /**
     * The location comes first and the index second. Nothing is called until invoke runs.
     */
    public LocationInvoker(IBrazeLocation iBrazeLocation, int i) {
        this.index = i;
        this.location = iBrazeLocation;
    }
}
