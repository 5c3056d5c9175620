// Stand-in for GeckoView's ContentBlocking, not served by any registry here: holds the cookie
// behaviour values a runtime was given.
package org.mozilla.geckoview;

public class ContentBlocking {
    public static class CookieBehavior {
        public static final int ACCEPT_ALL = 0;
        public static final int ACCEPT_FIRST_PARTY = 1;
        public static final int ACCEPT_NONE = 2;
    }

    public static class Settings {
        private int cookieBehavior = CookieBehavior.ACCEPT_ALL;
        private int cookieBehaviorPrivateMode = CookieBehavior.ACCEPT_ALL;

        public int getCookieBehavior() {
            return cookieBehavior;
        }

        /**
         * Only stores the value; in GeckoView, settings attached to a runtime change how the
         * engine handles cookies.
         */
        public Settings setCookieBehavior(int behavior) {
            cookieBehavior = behavior;
            return this;
        }

        public int getCookieBehaviorPrivateMode() {
            return cookieBehaviorPrivateMode;
        }

        public Settings setCookieBehaviorPrivateMode(int behavior) {
            cookieBehaviorPrivateMode = behavior;
            return this;
        }

        public static class Builder {
            private final Settings settings = new Settings();

            public Builder cookieBehavior(int behavior) {
                settings.setCookieBehavior(behavior);
                return this;
            }

            public Builder cookieBehaviorPrivateMode(int behavior) {
                settings.setCookieBehaviorPrivateMode(behavior);
                return this;
            }

            public Settings build() {
                return settings;
            }
        }
    }
}
