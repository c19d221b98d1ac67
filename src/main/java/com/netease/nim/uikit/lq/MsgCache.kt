package com.netease.nim.uikit.lq

import java.util.LinkedList

/**
 *消息缓存 管理
 *
 * @className: com.netease.nim.uikit.lq.MsgCache
 * @packageName: com.netease.nim.uikit.lq
 */
interface MsgCache<T> {

    /**
     * 消息最大缓存数量
     */
    companion object {
        const val MAX_SIZE = 200
    }

    /**
     * 缓存容器
     */
    val messages: LinkedList<T>

    /**
     * 新增item
     */
    fun addItem(item: T) {

        // The trim happens before the add once MAX_SIZE is reached, so the list settles at
        // MAX_SIZE items.
        if (messages.size >= MAX_SIZE) {
            messages.pop()
        }
        messages.add(item)
    }


    fun addList(list: List<T>) {

        messages.addAll(list)
        val oldSize: Int = messages.size
        // The appended list is counted too; the oldest items are trimmed so at most MAX_SIZE
        // remain.
        if (oldSize > MAX_SIZE) {
            val overLen = oldSize - MAX_SIZE
            for (i in 0 until overLen) {
                messages.pop()
            }
        }

    }

    /**
     * Returns the live list, not a copy.
     */
    fun get(): List<T> {
        return messages
    }

    /**
     * 清空消息容器
     */
    fun clear() {
        messages.clear()
    }
}
