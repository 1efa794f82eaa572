/*
 * Shows hashtag categories in a RecyclerView, each row an emoji and a title inflated from one
 * layout. setData swaps in a whole new list and redraws all rows; tapping a row passes its
 * category to the callback given at construction.
 */
package com.belranex.hashtags.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import com.belranex.hashtags.R
import com.belranex.hashtags.model.HashtagCategory
import com.belranex.hashtags.ui.interfaces.OnAdapterItemInteraction

class HashTagsAdapter(
    var mContext: Context,
    var onAdapterItemInteraction: OnAdapterItemInteraction
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setData is called, so the list shows no rows at first.
     */
    private var hashTagList: List<HashtagCategory> =
        ArrayList()

    override fun getItemCount(): Int {
        return hashTagList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater =
            LayoutInflater.from(mContext)
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        val view: View = layoutInflater.inflate(
            R.layout.list_item_hashtag,
            parent, false)
        return HashtagViewHolder(
            view
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val currentHashTag = hashTagList[position]
        (holder as HashtagViewHolder).bindViewHolder(currentHashTag)
    }

    fun setData(
        result: List<HashtagCategory>
    ) {
        // Replaces the list wholesale; notifyDataSetChanged then rebinds every visible row, since
        // no per-item change is computed.
        hashTagList = result
        notifyDataSetChanged()
    }

    inner class HashtagViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val txtEmoji: EmojiTextView = itemView.findViewById(R.id.txtEmoji)
        private val txtHashtagTitle: TextView = itemView.findViewById(R.id.txtHashtagTitle)
        fun bindViewHolder(hashtagCategory: HashtagCategory) {
            txtHashtagTitle.text = hashtagCategory.title
            txtEmoji.text = hashtagCategory.emoji

            // The listener is set again on each bind, so a recycled row reports the category it
            // now shows.
            itemView.setOnClickListener { onAdapterItemInteraction.onItemClick(hashtagCategory) }
        }
    }
}
