/*
 * Binds a list of BgBean entries to grid cells, loading each background image with Glide and
 * framing the entry whose flag is 1 with a highlighted shape. Cells are recycled through a
 * ViewHolder kept in the view's tag. Tapping an image rewrites the flags across the shared list so
 * the tapped position alone holds 1, then asks the grid to rebind, which redraws every frame from
 * the new flags. The list is held by reference, so flag changes are visible to whoever passed it
 * in.
 */
package lq.yz.yuyinfang.myadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.mybean.BgBean;

public class BgGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<BgBean> mBgBeanList;

    public BgGridViewAdapter(Activity context, List<BgBean> list) {
        this.mBgBeanList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (mBgBeanList.size() == 0) {
            return 0;
        }

        return mBgBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBgBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Negative positions give id 0 and any other position is its own id, so ids follow
        // positions rather than entries.
        if (position < 0) return 0;
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only when the grid offers no recycled view; the holder stored in the tag
            // lets later calls skip the findViewById lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bg, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BgBean bgBean = mBgBeanList.get(position);


        // The same default drawable serves while loading and on failure, so a recycled cell shows
        // it instead of the previous entry's image until the new one arrives.
        Glide.with(holder.mIv_bg).load(bgBean.getBgUrl()).placeholder(R.drawable.ic_default_avatar_cycle).error(R.drawable.ic_default_avatar_cycle).into(holder.mIv_bg);

        // Both branches set a background, so a recycled cell never keeps the frame of the entry it
        // showed before.
        if(bgBean.getFlag()==1){
            holder.mFl_bg.setBackgroundResource(R.drawable.shape_bg_blue_bg);
        }else{
            holder.mFl_bg.setBackgroundResource(R.drawable.shape_bg_blue_bg2);
        }

        // A fresh listener is attached on every bind and captures this call's position, so a
        // recycled view always reports the position it currently shows.
        holder.mIv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // only the tapped item stays selected
                for(int i = 0;i<mBgBeanList.size();i++){
                    if(i==position){
                        mBgBeanList.get(i).setFlag(1);
                    }else{
                        mBgBeanList.get(i).setFlag(0);
                    }
                }

                // Without this call the flags change but the frames keep their old look until the
                // grid rebinds for some other reason.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView mIv_bg;
        FrameLayout mFl_bg;

        private ViewHolder(View view) {
            mIv_bg = (ImageView) view.findViewById(R.id.iv_room_bg);
            mFl_bg = (FrameLayout) view.findViewById(R.id.fl_bg);
        }
    }
}
