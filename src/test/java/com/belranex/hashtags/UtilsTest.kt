/*
 * Checks three helpers under Robolectric. emailMe must start a chooser wrapping a mailto SENDTO
 * intent with the support address, subject and body. disableSoftInputFromAppearing must leave an
 * EditText selectable with plain text input. AnalyticsManager.logEvent must replace spaces with
 * underscores before the event reaches FirebaseAnalytics.
 */
package com.belranex.hashtags

import android.content.Intent
import android.text.InputType
import android.widget.EditText

import com.belranex.hashtags.analytics.AnalyticsManager
import com.belranex.hashtags.ui.activities.HashTagsListActivity
import com.belranex.hashtags.utils.SHAppsDetails
import com.belranex.hashtags.utils.Utils
import com.belranex.hashtags.utils.disableSoftInputFromAppearing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun emailMeOffersTheSupportAddressToEmailApps() {
        // emailMe starts its chooser from an activity, so a resumed one is built first.
        val activity = Robolectric.buildActivity(HashTagsListActivity::class.java).setup().get()
        Utils.HelperFunctions.emailMe(activity)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data!!.scheme)
        // The address is trimmed, so whitespace around it in the mailto data does not break the
        // match.
        assertEquals(SHAppsDetails.supportEmail, email.data!!.schemeSpecificPart.trim())
        assertEquals(context.getString(R.string.request_feature), email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(context.getString(R.string.hello), email.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun disableSoftInputFromAppearingKeepsTheTextSelectable() {
        val editText = EditText(context)
        editText.disableSoftInputFromAppearing()
        assertTrue(editText.isTextSelectable)
        assertEquals(InputType.TYPE_CLASS_TEXT, editText.inputType)
    }

    @Test
    fun analyticsReplacesSpacesInEventNamesKeysAndStringValues() {
        val analytics = mockFirebaseAnalytics()
        // The anonymous subclass points its firebaseAnalytics at the mock and logs from init, so
        // the event is sent as soon as the object is created.
        object : AnalyticsManager() {
            init {
                firebaseAnalytics = analytics
                logEvent("Some Event", hashMapOf("Some Key" to "a b c", "Other" to "d"))
            }
        }
        // "Some Event" becomes "Some_Event", key "Some Key" becomes "Some_Key" and value "a b c"
        // becomes "a_b_c", while "Other" and "d" pass unchanged.
        val params = analytics.logged("Some_Event")
        assertEquals("a_b_c", params.getString("Some_Key"))
        assertEquals("d", params.getString("Other"))
    }
}
