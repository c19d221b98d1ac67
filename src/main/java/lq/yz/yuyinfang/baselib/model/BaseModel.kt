/*
 * Serializable root, so subclasses can pass through Java serialization.
 */
package lq.yz.yuyinfang.baselib.model

import java.io.Serializable

abstract class BaseModel : Serializable
