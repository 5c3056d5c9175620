package com.telnero.webview

object WebViewPendingPopupRegistry {
    /**
     * Lives in an object, so one list is shared by every caller in the process.
     */
    val pendingPopups: ArrayList<android.os.Message> = ArrayList()
}
