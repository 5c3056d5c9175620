// Stand-in for com.google.firebase:firebase-config (Remote Config; not served by any registry here): registers
// RemoteConfigComponent with FirebaseApp's component runtime, so that FirebaseApp.get(RemoteConfigComponent::class.java)
// finds it. Firebase discovers registrars through the manifest: a <meta-data
// android:name="com.google.firebase.components:com.google.firebase.remoteconfig.RemoteConfigRegistrar"
// android:value="com.google.firebase.components.ComponentRegistrar"/> inside the
// com.google.firebase.components.ComponentDiscoveryService <service>.
package com.google.firebase.remoteconfig

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

class RemoteConfigRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(RemoteConfigComponent::class.java)
            .factory { RemoteConfigComponent() }
            .build()
    )
}
