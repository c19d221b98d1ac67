/*
 * Base popup data: the avatar image source the views load.
 */
package lq.yz.yuyinfang.utils.chat.widget

open class ChatPopupModel {
    var img: String = ""
}
