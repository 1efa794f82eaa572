/*
 * Drives the hashtag detail screen under Robolectric. Each test opens the screen with an intent
 * carrying a category, then checks the shown text, clipboard, toast, logged analytics events,
 * started activities and the open counter in shared preferences. open builds and resumes the
 * activity, and clipboardText reads what a copy action left. The mock FirebaseAnalytics is
 * installed when the test object is built, so it is in place before any activity starts.
 */
package com.belranex.hashtags

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText

import com.belranex.hashtags.model.HashtagCategory
import com.belranex.hashtags.ui.activities.HashTagActivity
import com.belranex.hashtags.utils.SHARED_PREFS_GLOBAL_KEY
import com.belranex.hashtags.utils.SharedPreferencesKeys

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HashTagActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh mock and logged sees only
     * that test's events.
     */
    private val analytics = mockFirebaseAnalytics()
    /**
     * The space in the title is deliberate: the analytics parameter expects "Street_Food", while
     * the toast keeps "Street Food".
     */
    private val category = HashtagCategory("Street Food", "🌮", "#streetfood #tacos")
    private val pref = RuntimeEnvironment.getApplication().getSharedPreferences(SHARED_PREFS_GLOBAL_KEY, Context.MODE_PRIVATE)

    private fun open(): HashTagActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HashTagActivity::class.java)
            .putExtra(HashTagActivity.HASHTAG_OBJECT, category)
        // setup runs create, start and resume, so the counter, analytics and any dialog from
        // opening have already happened when this returns.
        return Robolectric.buildActivity(HashTagActivity::class.java, intent).setup().get()
    }

    /**
     * The !! makes the test fail at once if nothing was copied.
     */
    private fun clipboardText(activity: HashTagActivity) =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun showsTheHashtagsCountsTheOpenAndLogsIt() {
        val activity = open()
        assertEquals(category.hashTags, activity.findViewById<EditText>(R.id.editTextHashTags).text.toString())
        // Preferences start empty in each test, so one open leaves the counter at 1.
        assertEquals(1, pref.getInt(SharedPreferencesKeys.HASHTAG_OPENED, 0))
        assertEquals("Street_Food", analytics.logged("Hashtag_Detail").getString("Title"))
    }

    @Test
    fun withoutACategoryItFinishesWithoutALayout() {
        // Without the category extra only create runs. The activity finishes without setting its
        // layout, so the view lookup returns null.
        val activity = Robolectric.buildActivity(HashTagActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        assertNull(activity.findViewById<View>(R.id.editTextHashTags))
    }

    @Test
    fun copyPutsTheHashtagsOnTheClipboard() {
        val activity = open()
        activity.findViewById<View>(R.id.txtCopyTags).performClick()
        assertEquals(category.hashTags, clipboardText(activity))
        assertEquals("Hashtags Street Food copied to clipboard", ShadowToast.getTextOfLatestToast())
        assertEquals("CopyToClipboard", analytics.logged("Action").getString("Type"))
    }

    @Test
    fun copyAndOpenInstagramStartsNothingWithoutInstagram() {
        val activity = open()
        activity.findViewById<View>(R.id.txtCopyTagsAndOpenIG).performClick()
        assertEquals(category.hashTags, clipboardText(activity))
        assertEquals("Copy_To_Clipboard_And_Open_IG", analytics.logged("Action").getString("Type"))
        // The Robolectric package manager has no Instagram package by default, so the copy still
        // happens but no activity starts.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun copyAndOpenInstagramStartsInstagramWhenInstalled() {
        // Registering a MAIN/LAUNCHER activity under that package lets a launch intent for it
        // resolve.
        val instagram = ComponentName("com.instagram.android", "com.instagram.android.Main")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(instagram)
            addIntentFilterForActivity(instagram, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = open()
        activity.findViewById<View>(R.id.txtCopyTagsAndOpenIG).performClick()
        assertEquals(instagram, shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun theThirdOpenPromptsForARating() {
        // Opens 1 and 2 raise the counter to 1 and 2 with no dialog. Open 3 shows the rating
        // dialog and resets the counter to 0. Open 4 counts up from 0 again, so the shown-dialog
        // count stays at 1.
        repeat(2) { open() }
        assertNull(ShadowDialog.getLatestDialog())
        open()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, pref.getInt(SharedPreferencesKeys.HASHTAG_OPENED, -1))
        open()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
