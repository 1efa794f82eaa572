/*
 * Stand-in for androidx.emoji:emoji-bundled, which the registry does not serve. It hands on to
 * androidx.emoji2: an EmojiCompat config that loads the emoji font from the app's assets. No such
 * font ships here, so EmojiCompat reports the load as failed and views show emoji as the system
 * draws them.
 */
package androidx.emoji.bundled

import android.content.Context
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo

class BundledEmojiCompatConfig(context: Context) : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { callback ->
    try {
        callback.onLoaded(MetadataRepo.create(context.assets, FONT_NAME))
    } catch (e: Exception) {
        callback.onFailed(e)
    }
}) {
    companion object {
        const val FONT_NAME = "NotoColorEmojiCompat.ttf"
    }
}
