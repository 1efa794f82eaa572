/*
 * Sends app events to Firebase Analytics. Each nested object builds an event name and a one-entry
 * parameter map and passes them to logEvent or logEventInt. Those methods copy the entries into a
 * Bundle, turning spaces in names and keys into '_', then call FirebaseAnalytics.logEvent. The
 * FirebaseAnalytics field is injected from App.appComponent whenever an instance is constructed,
 * so App must have built that component before either object is first used.
 */
package com.belranex.hashtags.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.belranex.hashtags.application.App

import javax.inject.Inject

open class AnalyticsManager {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    init {
        // HashTagDetails and HashTagList are Kotlin objects, so this runs on their first access
        // and throws if App.appComponent is not set yet.
        App.appComponent.inject(this)
    }

    /**
     * Replaces spaces ' ' with '_' and null values with "null"
     */
    private fun customAttributesForFirebase(customAttributes: HashMap<String, String>): HashMap<String, String> {

        // Values are overwritten in the caller's own map, so the same map is returned with its
        // values changed: "Copy To Clipboard And Open IG" becomes "Copy_To_Clipboard_And_Open_IG".
        for (item in customAttributes) {
            if (item.value == null) {
                customAttributes[item.key] = "null"
            } else {
                customAttributes[item.key] = item.value.replace(" ", "_")
            }
        }

        return customAttributes

    }

    protected fun logEvent(name: String, customAttributes: HashMap<String, String>) {

        val params = Bundle()

        for (param in customAttributesForFirebase(customAttributes)) {
            params.putString(param.key.replace(" ", "_"), param.value)
        }

        // Spaces in the event name and parameter keys become '_', e.g. "Hashtag Detail" is logged
        // as "Hashtag_Detail".
        firebaseAnalytics.logEvent(name.replace(" ", "_"), params);

    }

    protected fun logEventInt(name: String, customAttributes: HashMap<String, Int>) {

        val params = Bundle()

        // Int values are put as they are; spaces in the keys become '_'.
        for (param in customAttributes) {
            params.putInt(param.key.replace(" ", "_"), param.value)
        }

        firebaseAnalytics.logEvent(name.replace(" ", "_"), params);

    }

    object HashTagDetails : AnalyticsManager() {

        /**
         * These value strings may contain spaces, because logEvent rewrites them to '_' before
         * sending.
         */
        enum class HashTagDetailActionButtons(val value: String) {
            CopyToClipboard("CopyToClipboard"),
            CopyToClipboardAndOpenIG("Copy To Clipboard And Open IG"),
        }

        fun trackHashtagDetailOpen(title: String) {

            val event = "Hashtag Detail"
            val params = hashMapOf(Pair("Title", title))
            logEvent(event, params)

        }

        fun trackTypeOfAction(actionType: String) {

            val event = "Action"
            val params = hashMapOf(Pair("Type", actionType))
            logEvent(event, params)
        }

    }

    object HashTagList : AnalyticsManager() {

        fun trackNumberOfRatingsDialog() {

            val event = "Rate App"
            // Each call logs the value 1 under the parameter key "Dialog_opened".
            val params = hashMapOf(Pair("Dialog opened", 1))
            logEventInt(event, params)

        }

        fun trackNumberOfRequestFeature() {

            val event = "Request Feature"
            val params = hashMapOf(Pair("Support IG", 1))
            logEventInt(event, params)

        }

    }

}
