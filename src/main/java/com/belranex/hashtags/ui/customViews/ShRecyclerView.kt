package com.belranex.hashtags.ui.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * The app's RecyclerView, inflated from layouts.
 */
class ShRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
