/*
 * Lists hashtag categories in a grid and opens HashTagActivity for the one the user taps. After
 * injection, initialize builds the adapter with a click handler and attaches it to the recycler
 * view. It then observes the view model's LiveData and pushes each list it emits into the adapter.
 * The options menu offers rating the app and opening a feature-request web page, and each choice
 * is tracked through AnalyticsManager.
 */
package com.belranex.hashtags.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.belranex.hashtags.R
import com.belranex.hashtags.analytics.AnalyticsManager
import com.belranex.hashtags.application.App
import com.belranex.hashtags.model.HashtagCategory
import com.belranex.hashtags.ui.adapters.HashTagsAdapter
import com.belranex.hashtags.ui.customViews.ShRecyclerView
import com.belranex.hashtags.ui.interfaces.OnAdapterItemInteraction
import com.belranex.hashtags.ui.viewModel.ViewModelFactory
import com.belranex.hashtags.ui.viewModel.ViewModelHashTagsListActivity
import com.belranex.hashtags.utils.Utils

import javax.inject.Inject

class HashTagsListActivity : AppCompatActivity() {
    //global variables
    lateinit var hashtagsAdapter: HashTagsAdapter
    /**
     * Uses three columns on tablets and two otherwise, read from App.isTablet when the activity is
     * constructed.
     */
    private val gridColumns: Int = if (App.isTablet) 3 else 2

    //dependency injection
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModelHashTagsListActivity: ViewModelHashTagsListActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        initialize()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    private fun initialize() {
        setContentView(R.layout.activity_hashtag_list)
        setSupportActionBar(findViewById(R.id.toolbar))

        //get viewModel
        viewModelHashTagsListActivity = ViewModelProviders.of(this, viewModelFactory).get(ViewModelHashTagsListActivity::class.java)

        hashtagsAdapter = HashTagsAdapter(this, object : OnAdapterItemInteraction() {
            override fun onItemClick(obj: Any) {
                // The adapter passes items as Any, and this cast throws if an item is not a
                // HashtagCategory.
                val category = obj as HashtagCategory
                val intent = Intent(this@HashTagsListActivity, HashTagActivity::class.java)
                // HashtagCategory is Parcelable, so the whole object travels in the extra that
                // HashTagActivity reads back.
                intent.putExtra(HashTagActivity.HASHTAG_OBJECT, category)
                startActivity(intent)
            }
        })

        findViewById<ShRecyclerView>(R.id.recyclerViewHashTags).layoutManager = GridLayoutManager(this, gridColumns)
        findViewById<ShRecyclerView>(R.id.recyclerViewHashTags).setAdapter(hashtagsAdapter)

        // Using this activity as the lifecycle owner means setData is called only while the
        // activity is started, and observation ends when it is destroyed.
        viewModelHashTagsListActivity.getHashTagsList().observe(this, object : Observer<List<HashtagCategory>> {
            override fun onChanged(t: List<HashtagCategory>?) {
                // The !! throws if the LiveData emits null.
                hashtagsAdapter.setData(t!!)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_rate_app -> {
                AnalyticsManager.HashTagList.trackNumberOfRatingsDialog()
                Utils.HelperFunctions.rateThisAppDialog(this, false)
                // Returning false lets normal menu processing continue after the rating dialog has
                // been shown.
                return false
            }
            R.id.action_request_feature -> {
                AnalyticsManager.HashTagList.trackNumberOfRequestFeature()
                Utils.HelperFunctions.openWebPage(this, "https://www.instagram.com/sampleapps/")
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
