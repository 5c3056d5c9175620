// Stand-in for GeckoView's GeckoSessionSettings, not served by any registry here: holds the values a
// session was configured with.
package org.mozilla.geckoview;

/**
 * Holds each session option as a plain field that the setters and the Builder write and the
 * getters read, and nothing here changes how any page behaves. Only some of GeckoView's mode
 * constants are defined; for example, its minimal-UI and standalone display modes are absent.
 */
public class GeckoSessionSettings {
    public static final int USER_AGENT_MODE_MOBILE = 0;
    public static final int USER_AGENT_MODE_DESKTOP = 1;
    public static final int VIEWPORT_MODE_MOBILE = 0;
    public static final int VIEWPORT_MODE_DESKTOP = 1;
    public static final int DISPLAY_MODE_BROWSER = 0;
    public static final int DISPLAY_MODE_FULLSCREEN = 3;

    private boolean usePrivateMode;
    private boolean useTrackingProtection;
    private String userAgentOverride;
    private int userAgentMode = USER_AGENT_MODE_MOBILE;
    private boolean suspendMediaWhenInactive;
    private boolean allowJavascript = true;
    private int viewportMode = VIEWPORT_MODE_MOBILE;
    private int displayMode = DISPLAY_MODE_BROWSER;

    public boolean getUsePrivateMode() {
        return usePrivateMode;
    }

    public boolean getUseTrackingProtection() {
        return useTrackingProtection;
    }

    public void setUseTrackingProtection(boolean value) {
        useTrackingProtection = value;
    }

    public String getUserAgentOverride() {
        return userAgentOverride;
    }

    public void setUserAgentOverride(String value) {
        userAgentOverride = value;
    }

    public int getUserAgentMode() {
        return userAgentMode;
    }

    public void setUserAgentMode(int value) {
        userAgentMode = value;
    }

    public boolean getSuspendMediaWhenInactive() {
        return suspendMediaWhenInactive;
    }

    public void setSuspendMediaWhenInactive(boolean value) {
        suspendMediaWhenInactive = value;
    }

    public boolean getAllowJavascript() {
        return allowJavascript;
    }

    public void setAllowJavascript(boolean value) {
        allowJavascript = value;
    }

    public int getViewportMode() {
        return viewportMode;
    }

    public void setViewportMode(int value) {
        viewportMode = value;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int value) {
        displayMode = value;
    }

    public static class Builder {
        private final GeckoSessionSettings settings = new GeckoSessionSettings();

        public Builder usePrivateMode(boolean value) {
            settings.usePrivateMode = value;
            return this;
        }

        public Builder useTrackingProtection(boolean value) {
            settings.setUseTrackingProtection(value);
            return this;
        }

        public Builder userAgentOverride(String value) {
            settings.setUserAgentOverride(value);
            return this;
        }

        public Builder userAgentMode(int value) {
            settings.setUserAgentMode(value);
            return this;
        }

        public Builder suspendMediaWhenInactive(boolean value) {
            settings.setSuspendMediaWhenInactive(value);
            return this;
        }

        public Builder allowJavascript(boolean value) {
            settings.setAllowJavascript(value);
            return this;
        }

        public Builder viewportMode(int value) {
            settings.setViewportMode(value);
            return this;
        }

        public Builder displayMode(int value) {
            settings.setDisplayMode(value);
            return this;
        }

        public GeckoSessionSettings build() {
            return settings;
        }
    }
}
