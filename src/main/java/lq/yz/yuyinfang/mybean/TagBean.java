package lq.yz.yuyinfang.mybean;

/**
 * One room-type tag option. flag 1 marks it as selected in TagGridViewAdapter; any other value
 * draws as unselected. tagId is the id sent when the room's tag is changed.
 */
public class TagBean {
    private String tagName;
    private int flag;
    private String tagId;

    public TagBean(String tagName, int flag, String tagId) {
        this.tagName = tagName;
        this.flag = flag;
        this.tagId = tagId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
