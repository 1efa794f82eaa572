/*
 * Drives the category grid screen under Robolectric. start resumes the activity before every test
 * and finds the grid. row creates and binds one view holder through the adapter. The tests check
 * the grid contents and column count, the intent started by tapping a row, and the rate and
 * request-feature menu actions. They assert on logged analytics events, the rate dialog's buttons,
 * the open counter in preferences, and the next started activity.
 */
package com.belranex.hashtags

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belranex.hashtags.application.App
import com.belranex.hashtags.model.HashtagCategory
import com.belranex.hashtags.ui.activities.HashTagActivity
import com.belranex.hashtags.ui.activities.HashTagsListActivity
import com.belranex.hashtags.ui.viewModel.ViewModelHashTagsListActivity
import com.belranex.hashtags.utils.SHARED_PREFS_GLOBAL_KEY
import com.belranex.hashtags.utils.SharedPreferencesKeys

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HashTagsListActivityTest {

    /**
     * Built with the test object, so the mock is installed before start launches the activity.
     */
    private val analytics = mockFirebaseAnalytics()
    private lateinit var activity: HashTagsListActivity
    private lateinit var grid: RecyclerView

    @Before
    fun start() {
        activity = Robolectric.buildActivity(HashTagsListActivity::class.java).setup().get()
        grid = activity.findViewById(R.id.recyclerViewHashTags)
    }

    /**
     * Binding through the adapter, rather than laying out the grid, reaches every position,
     * including ones off screen. View type 0 is passed for every row.
     */
    private fun row(position: Int): RecyclerView.ViewHolder {
        val adapter = grid.adapter!!
        return adapter.createViewHolder(grid, 0).also { adapter.bindViewHolder(it, position) }
    }

    @Test
    fun gridShowsEveryCategoryInTwoColumns() {
        // Confirms Robolectric took the application class from the manifest.
        assertTrue(activity.application is App)
        // A fresh view model carries the same fixed list, so it serves as the expected data.
        val categories = ViewModelHashTagsListActivity().getHashTagsList().value!!
        assertEquals(categories.size, grid.adapter!!.itemCount)
        categories.forEachIndexed { position, category ->
            val view = row(position).itemView
            assertEquals(category.emoji, view.findViewById<TextView>(R.id.txtEmoji).text.toString())
            assertEquals(category.title, view.findViewById<TextView>(R.id.txtHashtagTitle).text.toString())
        }
        // The default qualifiers give 2 columns; the xlarge test below expects 3.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    @Config(qualifiers = "xlarge")
    fun gridHasThreeColumnsOnATablet() {
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun tappingARowOpensItsCategory() {
        // The second entry is tapped. The extra comparison relies on HashtagCategory's equals
        // after a parcel round trip.
        row(1).itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HashTagActivity::class.java.name, started.component!!.className)
        assertEquals(
            ViewModelHashTagsListActivity().getHashTagsList().value!![1],
            started.getParcelableExtra<HashtagCategory>(HashTagActivity.HASHTAG_OBJECT)
        )
    }

    @Test
    fun rateThisAppShowsTheDialogWhateverTheCounter() {
        val pref = activity.getSharedPreferences(SHARED_PREFS_GLOBAL_KEY, 0)
        shadowOf(activity).clickMenuItem(R.id.action_rate_app)
        assertEquals(1, analytics.logged("Rate_App").getInt("Dialog_opened"))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)

        // The counter is set to 5 only after the dialog is open. The later 0 then shows that the
        // positive button clears it whatever its value.
        pref.edit().putInt(SharedPreferencesKeys.HASHTAG_OPENED, 5).apply()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(0, pref.getInt(SharedPreferencesKeys.HASHTAG_OPENED, -1))
        // The positive button starts a market intent for this app's package.
        assertEquals("market://details?id=com.belranex.hashtags", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun laterDismissesTheRateDialog() {
        shadowOf(activity).clickMenuItem(R.id.action_rate_app)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The negative button only dismisses; no activity is started.
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun requestFeatureOpensThePageOnlyWhenSomethingCanViewIt() {
        // The first click logs the event, but no installed app handles an https view intent yet,
        // so nothing starts.
        shadowOf(activity).clickMenuItem(R.id.action_request_feature)
        assertEquals(1, analytics.logged("Request_Feature").getInt("Support_IG"))
        assertNull(shadowOf(activity).nextStartedActivity)

        val browser = ComponentName("org.example.browser", "Browser")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
        }
        shadowOf(activity).clickMenuItem(R.id.action_request_feature)
        assertEquals("https://www.instagram.com/sampleapps/", shadowOf(activity).nextStartedActivity.dataString)
    }
}
