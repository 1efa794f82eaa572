/*
 * Stand-in for Fabric, a crash-reporting service that the registry does not serve. Starting it
 * with its kits reports nothing.
 */
package io.fabric.sdk.android

import android.content.Context

object Fabric {
    @JvmStatic
    fun with(context: Context, vararg kits: Any) {
    }
}
