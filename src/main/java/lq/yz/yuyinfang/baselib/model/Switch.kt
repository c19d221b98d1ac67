/*
 * Serializable switch entry with a status, a name and a key.
 */
package lq.yz.yuyinfang.baselib.model

import java.io.Serializable

class Switch : BaseModel(), Serializable {
    var status = 0

    var name = ""

    var key = ""

}
