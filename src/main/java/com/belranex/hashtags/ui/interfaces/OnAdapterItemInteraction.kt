/*
 * Click callback base; onItemClick does nothing unless a subclass overrides it.
 */
package com.belranex.hashtags.ui.interfaces

abstract class OnAdapterItemInteraction{
    open fun onItemClick(obj: Any){}
}
