/*
 * Stand-in for androidx.emoji:emoji's EmojiTextView, which the registry does not serve. It hands
 * on to androidx.emoji2's EmojiTextViewHelper, which draws text through EmojiCompat.
 */
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

class EmojiTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        val helper = EmojiTextViewHelper(this)
        helper.updateTransformationMethod()
        filters = helper.getFilters(filters)
    }
}
