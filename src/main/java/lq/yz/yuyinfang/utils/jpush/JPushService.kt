/*
 * Empty subclass of JCommonService that adds no behavior of its own.
 */
package lq.yz.yuyinfang.utils.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
