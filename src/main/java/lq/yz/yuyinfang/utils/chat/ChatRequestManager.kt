/*
 * Binds an activity or fragment, as the lifecycle owner, to the shared Chat so that room builders
 * receive both together.
 */
package lq.yz.yuyinfang.utils.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import lq.yz.yuyinfang.utils.chat.room.ChatingRoom

class ChatRequestManager {
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var chat: Chat

    constructor(act: AppCompatActivity, chat: Chat) {
        lifecycleOwner = act
        this.chat = chat
    }

    constructor(frg: Fragment, chat: Chat) {
        lifecycleOwner = frg
        this.chat = chat
    }


    /**
     * Each call returns a new Builder.
     */
    fun asRoom(): ChatingRoom.Builder {
        return ChatingRoom.Builder(lifecycleOwner, chat)
    }


}
