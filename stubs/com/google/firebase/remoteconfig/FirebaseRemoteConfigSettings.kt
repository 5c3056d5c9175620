// Stand-in for com.google.firebase:firebase-config (Remote Config; not served by any registry here): the fetch
// settings that FirebaseRemoteConfig reads.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds
    val fetchTimeoutInSeconds: Long = builder.fetchTimeoutInSeconds

    class Builder {
        internal var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60
        internal var fetchTimeoutInSeconds: Long = 60

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = apply {
            require(duration >= 0) { "Minimum interval between fetches has to be a non-negative number." }
            minimumFetchIntervalInSeconds = duration
        }

        fun setFetchTimeoutInSeconds(duration: Long): Builder = apply {
            require(duration >= 0) { "Fetch connection timeout has to be a non-negative number." }
            fetchTimeoutInSeconds = duration
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(this)
    }
}
