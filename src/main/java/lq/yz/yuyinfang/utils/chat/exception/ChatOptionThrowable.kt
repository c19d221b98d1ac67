/*
 * Defines a Throwable subclass that can carry a message or a cause.
 */
package lq.yz.yuyinfang.utils.chat.exception

class ChatOptionThrowable : Throwable {
    constructor(message: String?) : super(message)
    constructor(tr: Throwable?) : super(tr)
    constructor()

}
