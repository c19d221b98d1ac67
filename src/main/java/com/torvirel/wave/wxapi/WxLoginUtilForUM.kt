/*
 * Holds one process-wide auth listener that WXEntryActivity reads; setting it replaces any earlier
 * one and release clears it.
 */
package com.torvirel.wave.wxapi

import com.umeng.socialize.UMAuthListener

object WxLoginUtilForUM {
    private var listener: UMAuthListener? =null

    fun setListener(listener: UMAuthListener?){
        this.listener=listener
    }

    fun release(){
        listener=null
    }

    fun getListener():UMAuthListener?{
        return listener
    }
}
