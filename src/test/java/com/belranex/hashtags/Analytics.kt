package com.belranex.hashtags

import android.os.Bundle

import com.belranex.hashtags.analytics.AnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics

import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.eq
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify

/** Puts a mock in place of the FirebaseAnalytics that the app's AnalyticsManager objects hand their events to. */
fun mockFirebaseAnalytics(): FirebaseAnalytics = mock(FirebaseAnalytics::class.java).also {
    AnalyticsManager.HashTagDetails.firebaseAnalytics = it
    AnalyticsManager.HashTagList.firebaseAnalytics = it
}

/** The parameters of the event logged under [name]. */
fun FirebaseAnalytics.logged(name: String): Bundle {
    val params = ArgumentCaptor.forClass(Bundle::class.java)
    verify(this).logEvent(eq(name), params.capture())
    return params.value
}
