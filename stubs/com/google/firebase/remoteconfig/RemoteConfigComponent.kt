// Stand-in for com.google.firebase:firebase-config (Remote Config; not served by any registry here): the per-app
// component that hands out one FirebaseRemoteConfig per namespace. RemoteConfigRegistrar registers it with FirebaseApp.
package com.google.firebase.remoteconfig

class RemoteConfigComponent {
    private val instances = HashMap<String, FirebaseRemoteConfig>()

    @Synchronized
    fun get(namespace: String): FirebaseRemoteConfig = instances.getOrPut(namespace) { FirebaseRemoteConfig(namespace) }
}
