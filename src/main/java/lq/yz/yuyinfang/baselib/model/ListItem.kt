package lq.yz.yuyinfang.baselib.model

/**
 * One evaluation tag under a [Star] level; isSelected is only set on the client.
 */
class ListItem : BaseModel() {
    var id: Int = 0
    var name: String = ""
    var isSelected: Boolean = false
}
