package finance.iris.autopilot.data.full;

public final class BuildConfig {
   public static final String BUILD_TYPE = "release";
   public static final String COORDINATE = "YOUR_COORDINATE_ID";
   public static final boolean DEBUG = false;
   public static final String FLAVOR = "prod";
   public static final String IP_API_API_KEY = "YOUR_IP_API_KEY";
   public static final String LIBRARY_PACKAGE_NAME = "finance.iris.autopilot.data.full";
   public static final String NOTIFICATION_API_KEY = "YOUR_NOTIFICATION_API_KEY";
   public static final String STRIPE_PUB_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY";
   public static final String VERSION_ID = "1.17.2";
}
