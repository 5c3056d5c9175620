// Stand-in for com.google.android.gms:play-services-tagmanager (Google Tag Manager; not served by any registry here):
// the callback that runs a custom "Function Call" tag with the tag's parameters.
package com.google.android.gms.tagmanager

interface CustomTagProvider {
    fun execute(parameters: Map<String, Any>)
}
