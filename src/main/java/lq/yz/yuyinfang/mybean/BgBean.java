/*
 * Holds one selectable background: its image URL, an integer id, and a flag that the grid adapter
 * treats as selected when it equals 1.
 */
package lq.yz.yuyinfang.mybean;

public class BgBean {
    private String bgUrl;
    private int flag;
    private int bgId;

    public BgBean(String bgUrl,int flag,int bgId){
        this.bgUrl = bgUrl;
        this.flag = flag;
        this.bgId = bgId;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * The adapter's click handler sets this to 1 for the tapped entry and 0 for all others.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getBgId() {
        return bgId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }
}
