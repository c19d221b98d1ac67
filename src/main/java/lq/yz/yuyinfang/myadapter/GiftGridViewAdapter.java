/*
 * Shows a list of Gift entries in a grid, each cell holding the gift's icon loaded by Glide, its
 * name and its count. Views are recycled through a ViewHolder stored in the view tag, and the
 * cells carry no selection or click handling.
 */
package lq.yz.yuyinfang.myadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.baselib.model.Gift;

public class GiftGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<Gift> mGiftBeanList;

    public GiftGridViewAdapter(Activity context, List<Gift> list) {
        this.mGiftBeanList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (mGiftBeanList.size() == 0) {
            return 0;
        }

        return mGiftBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGiftBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Negative positions give id 0 and any other position is its own id.
        if (position < 0) return 0;
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflation and id lookups happen only when no recycled view is offered; otherwise the
            // holder comes back from the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gift, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Gift giftBean = mGiftBeanList.get(position);
        // A null entry skips binding, so a recycled cell keeps the icon and text it showed before.
        if (giftBean != null) {
            Glide.with(mContext).load(giftBean.getIcon()).into(holder.mIv_img);
            holder.mTv_gift_name.setText(giftBean.getName());
            // The count is turned into a String first; passing a bare int to setText would be read
            // as a string resource id.
            holder.mTv_gift_count.setText(giftBean.getCount() + "");
        }

        return convertView;
    }

    class ViewHolder {
        ImageView mIv_img;
        TextView mTv_gift_name;
        TextView mTv_gift_count;

        private ViewHolder(View view) {
            mIv_img = (ImageView) view.findViewById(com.torvirel.wave.R.id.iv_img);
            mTv_gift_name = (TextView) view.findViewById(com.torvirel.wave.R.id.tv_gift_name);
            mTv_gift_count = (TextView) view.findViewById(R.id.tv_gift_count);
        }
    }
}
