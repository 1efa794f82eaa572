/*
 * Holds one hashtag category (a title, an emoji and the hashtag text) and makes it Parcelable so
 * it can be passed as an Intent extra. The parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.belranex.hashtags.model

import android.os.Parcel
import android.os.Parcelable

data class HashtagCategory(
    var title: String,
    var emoji: String,
    var hashTags: String
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them. A null string in the parcel
     * throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(emoji)
        parcel.writeString(hashTags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HashtagCategory> {
        override fun createFromParcel(parcel: Parcel): HashtagCategory {
            return HashtagCategory(parcel)
        }

        override fun newArray(size: Int): Array<HashtagCategory?> {
            return arrayOfNulls(size)
        }
    }
}
