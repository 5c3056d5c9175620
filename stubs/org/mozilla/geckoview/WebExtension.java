// Stand-in for GeckoView's WebExtension, not served by any registry here: an installed extension that
// keeps its message delegates; the stand-in runs no extension script, so nothing answers on a port.
package org.mozilla.geckoview;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Keeps one message delegate per native-app name under a lock, and passing a null delegate removes
 * that name.
 */
public class WebExtension {
    public final String id;
    public final String location;
    private final Map<String, MessageDelegate> messageDelegates = new HashMap<>();

    WebExtension(String location, String id) {
        this.location = location;
        this.id = id;
    }

    public void setMessageDelegate(MessageDelegate delegate, String nativeApp) {
        synchronized (messageDelegates) {
            if (delegate == null) {
                messageDelegates.remove(nativeApp);
            } else {
                messageDelegates.put(nativeApp, delegate);
            }
        }
    }

    public interface MessageDelegate {
        default GeckoResult<Object> onMessage(String nativeApp, Object message, MessageSender sender) {
            return null;
        }

        default void onConnect(Port port) {
        }
    }

    public interface PortDelegate {
        default void onPortMessage(Object message, Port port) {
        }

        default void onDisconnect(Port port) {
        }
    }

    public static class MessageSender {
        public final WebExtension webExtension;
        public final GeckoSession session;
        public final String url;

        public MessageSender(WebExtension webExtension, GeckoSession session, String url) {
            this.webExtension = webExtension;
            this.session = session;
            this.url = url;
        }
    }

    /** The app's end of a connection with the extension. */
    public static class Port {
        public final String name;
        public final MessageSender sender;
        private PortDelegate delegate;
        private boolean disconnected;

        public Port(String name, MessageSender sender) {
            this.name = name;
            this.sender = sender;
        }

        public MessageSender getSender() {
            return sender;
        }

        public PortDelegate getDelegate() {
            return delegate;
        }

        public void setDelegate(PortDelegate delegate) {
            this.delegate = delegate;
        }

        /**
         * Sends nothing and only throws once the port is disconnected, unlike GeckoView, which
         * delivers the message to the extension's side of the port.
         */
        public void postMessage(JSONObject message) {
            if (disconnected) {
                throw new IllegalStateException("port is disconnected");
            }
        }

        public void disconnect() {
            disconnected = true;
        }
    }
}
