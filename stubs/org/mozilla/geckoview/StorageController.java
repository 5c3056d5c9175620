// Stand-in for GeckoView's StorageController, not served by any registry here: the stand-in engine
// keeps no site data of its own, so a clear has nothing to remove and completes at once.
package org.mozilla.geckoview;

public class StorageController {
    public static class ClearFlags {
        public static final long COOKIES = 1L;
        public static final long NETWORK_CACHE = 1L << 1;
        public static final long IMAGE_CACHE = 1L << 2;
        public static final long DOM_STORAGES = 1L << 4;
        public static final long AUTH_SESSIONS = 1L << 5;
        public static final long PERMISSIONS = 1L << 6;
        public static final long SITE_SETTINGS = 1L << 7;
        public static final long SITE_DATA = 1L << 8;
        public static final long ALL = 1L << 9;
    }

    public GeckoResult<Void> clearData(long flags) {
        return GeckoResult.fromValue(null);
    }

    public GeckoResult<Void> clearDataFromHost(String host, long flags) {
        return GeckoResult.fromValue(null);
    }
}
