/*
 * Creates a new GiftHelper each time this object is invoked as a no-argument factory.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.utils.gift.GiftHelper

internal object GiftHelperFactory:()-> GiftHelper{
    override fun invoke(): GiftHelper = GiftHelper()
}
