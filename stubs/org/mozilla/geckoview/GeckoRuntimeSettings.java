// Stand-in for GeckoView's GeckoRuntimeSettings, not served by any registry here: holds the values
// the runtime was built with.
package org.mozilla.geckoview;

/**
 * Plain value holder: each Builder call writes straight into one settings object, and build
 * returns that same object. Nothing in this stub applies these values to any view or session.
 */
public class GeckoRuntimeSettings {
    private boolean remoteDebuggingEnabled;
    private ContentBlocking.Settings contentBlocking = new ContentBlocking.Settings();
    private int screenWidthOverride;
    private int screenHeightOverride;
    private float displayDensityOverride;
    private int displayDpiOverride;

    public boolean getRemoteDebuggingEnabled() {
        return remoteDebuggingEnabled;
    }

    public ContentBlocking.Settings getContentBlocking() {
        return contentBlocking;
    }

    public int getScreenWidthOverride() {
        return screenWidthOverride;
    }

    public int getScreenHeightOverride() {
        return screenHeightOverride;
    }

    public float getDisplayDensityOverride() {
        return displayDensityOverride;
    }

    public int getDisplayDpiOverride() {
        return displayDpiOverride;
    }

    public static class Builder {
        private final GeckoRuntimeSettings settings = new GeckoRuntimeSettings();

        public Builder remoteDebuggingEnabled(boolean enabled) {
            settings.remoteDebuggingEnabled = enabled;
            return this;
        }

        public Builder contentBlocking(ContentBlocking.Settings contentBlocking) {
            settings.contentBlocking = contentBlocking;
            return this;
        }

        public Builder screenSizeOverride(int width, int height) {
            settings.screenWidthOverride = width;
            settings.screenHeightOverride = height;
            return this;
        }

        public Builder displayDensityOverride(float density) {
            settings.displayDensityOverride = density;
            return this;
        }

        public Builder displayDpiOverride(int dpi) {
            settings.displayDpiOverride = dpi;
            return this;
        }

        public GeckoRuntimeSettings build() {
            return settings;
        }
    }
}
