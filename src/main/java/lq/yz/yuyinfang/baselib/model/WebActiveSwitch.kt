package lq.yz.yuyinfang.baselib.model

/**
 * An activity switch whose page is a web page; width and height give the page's aspect ratio.
 */
class WebActiveSwitch : BaseActiveSwitch() {
    var url: String? = null
    var width: Int = 0
    var height: Int = 0
}
