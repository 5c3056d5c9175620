// Stand-in for com.google.firebase:firebase-functions (Cloud Functions; not served by any registry here): the decoded
// "result" of a call: String, Long, Double, Boolean, Map, List, or null.
package com.google.firebase.functions

class HttpsCallableResult internal constructor(val data: Any?)
