/*
 * ViewModel holding one hashtag category; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.belranex.hashtags.ui.viewModel

import androidx.lifecycle.ViewModel

import com.belranex.hashtags.model.HashtagCategory

import javax.inject.Inject

class ViewModelHashTagObjectActivity @Inject constructor() : ViewModel() {

    lateinit var hashtagCategory: HashtagCategory

}
