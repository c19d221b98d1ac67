/*
 * A ChatPopupModel subtype that adds no fields or behaviour.
 */
package lq.yz.yuyinfang.utils.chat.widget

class ChatPersonalModel : ChatPopupModel() {

}
