/*
 * Shows the hashtags of one category received through the Intent, and lets the user copy them,
 * with or without then launching Instagram. onCreate injects dependencies before calling
 * initialize, so viewModelFactory is already set when the view model is created. initialize reads
 * the parcelable extra stored under HASHTAG_OBJECT and closes the screen if it is missing.
 * Otherwise it loads the layout, records analytics, stores the category in the view model and
 * wires up the two copy buttons.
 */
package com.belranex.hashtags.ui.activities

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.belranex.hashtags.R
import com.belranex.hashtags.analytics.AnalyticsManager
import com.belranex.hashtags.application.App
import com.belranex.hashtags.model.HashtagCategory
import com.belranex.hashtags.ui.viewModel.ViewModelFactory
import com.belranex.hashtags.ui.viewModel.ViewModelHashTagObjectActivity
import com.belranex.hashtags.utils.Utils
import com.belranex.hashtags.utils.copyToClipboard

import javax.inject.Inject

class HashTagActivity : AppCompatActivity() {
    //dependency injections
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModelHashTagObjectActivity: ViewModelHashTagObjectActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before initialize, because initialize reads the lateinit
        // viewModelFactory, which would throw if it were still unset.
        App.appComponent.inject(this)
        initialize()
    }

    private fun initialize() {
        val hashTagObject: HashtagCategory? = intent.getParcelableExtra(HASHTAG_OBJECT)
        // Without the extra there is nothing to show, so the activity finishes before any layout
        // or analytics work is done.
        if (hashTagObject == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_hash_tag_activity)
        setSupportActionBar(findViewById(R.id.toolbar))
        Utils.HelperFunctions.trackHashTagScreenOpen(this)
        Utils.HelperFunctions.rateThisAppDialog(this)
        AnalyticsManager.HashTagDetails.trackHashtagDetailOpen(hashTagObject.title)
        //get viewModel
        viewModelHashTagObjectActivity =
            ViewModelProviders.of(this, viewModelFactory).get(ViewModelHashTagObjectActivity::class.java)
        viewModelHashTagObjectActivity.hashtagCategory = hashTagObject
        findViewById<EditText>(R.id.editTextHashTags).setText(hashTagObject.hashTags)
        findViewById<TextView>(R.id.txtCopyTags).setOnClickListener {
            copyToClipboard(this, hashTagObject.title, hashTagObject.hashTags)
            AnalyticsManager.HashTagDetails.trackTypeOfAction(AnalyticsManager.HashTagDetails.HashTagDetailActionButtons.CopyToClipboard.value)
        }
        findViewById<TextView>(R.id.txtCopyTagsAndOpenIG).setOnClickListener {
            copyToClipboard(this, hashTagObject.title, hashTagObject.hashTags)
            AnalyticsManager.HashTagDetails.trackTypeOfAction(
                AnalyticsManager.HashTagDetails.HashTagDetailActionButtons.CopyToClipboardAndOpenIG.value
            )
            // This is null when no launchable Instagram package is installed, and in that case the
            // button only copies the tags.
            val launchIntent = packageManager.getLaunchIntentForPackage("com.instagram.android")
            if (launchIntent != null) {
                startActivity(launchIntent)
            }
        }
    }

    companion object {
        /**
         * This extra key is shared with HashTagsListActivity, which puts the tapped category under
         * it.
         */
        const val HASHTAG_OBJECT = "HASHTAG_OBJECT"
    }
}
