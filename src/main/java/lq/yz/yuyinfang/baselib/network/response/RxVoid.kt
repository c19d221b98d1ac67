/*
 * Empty marker type emitted in place of a missing response payload.
 */
package lq.yz.yuyinfang.baselib.network.response

class RxVoid
