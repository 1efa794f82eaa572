package com.belranex.hashtags.ui.interfaces

abstract class OnAdOnAdapterItemInteraction{
    /**
     * Default does nothing, so subclasses override only when they need clicks.
     */
    open fun onItemClick(obj: Any){}
}
