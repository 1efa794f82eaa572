/*
 * Holds the fixed list of hashtag categories that the list screen shows and exposes it as
 * read-only LiveData. The value is set once at construction and nothing here changes it. Any new
 * instance therefore carries equal data, which is why the tests build their own instance to get
 * the expected list.
 */
package com.belranex.hashtags.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belranex.hashtags.model.HashtagCategory

import javax.inject.Inject

class ViewModelHashTagsListActivity @Inject constructor() : ViewModel() {

    /**
     * Each entry gives a title, an emoji and one space-separated hashtag string. The order of
     * entries is the order the tests index into.
     */
    private val hashTagsList = MutableLiveData<List<HashtagCategory>>(
        listOf(
            HashtagCategory("Travel", "✈️", "#travel #travelgram #wanderlust #instatravel #travelphotography #explore #adventure #vacation #trip #traveltheworld"),
            HashtagCategory("Food", "🍕", "#food #foodie #instafood #foodporn #yummy #delicious #foodphotography #homemade #foodstagram #tasty"),
            HashtagCategory("Fitness", "💪", "#fitness #gym #workout #fitnessmotivation #fit #training #health #bodybuilding #fitfam #motivation"),
            HashtagCategory("Nature", "🌿", "#nature #naturephotography #landscape #sunset #photography #naturelovers #sky #outdoors #mountains #beautiful"),
            HashtagCategory("Pets", "🐶", "#dog #dogsofinstagram #cat #catsofinstagram #pets #puppy #petsofinstagram #cute #animals #instapets"),
            HashtagCategory("Fashion", "👗", "#fashion #style #ootd #instafashion #fashionblogger #outfit #streetstyle #model #lookbook #trendy"),
            HashtagCategory("Love", "❤️", "#love #instagood #couple #happy #together #romance #relationship #forever #smile #cute"),
            HashtagCategory("Music", "🎵", "#music #musician #singer #song #guitar #livemusic #hiphop #rap #producer #newmusic")
        )
    )

    /**
     * The LiveData return type lets callers observe the list but not post to it.
     */
    fun getHashTagsList(): LiveData<List<HashtagCategory>> = hashTagsList
}
