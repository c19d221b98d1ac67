/*
 * Named group made of a title and its list of ListItem entries.
 */
package lq.yz.yuyinfang.baselib.model

class Star : BaseModel() {

    var title = ""
    var list: List<ListItem> = ArrayList()

}
