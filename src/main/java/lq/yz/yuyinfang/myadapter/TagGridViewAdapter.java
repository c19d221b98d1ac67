/*
 * Shows a list of TagBean entries as tappable labels in a grid and keeps a single selection among
 * them. A tag whose flag is 1 is drawn with the blue shape and white text, any other with the gray
 * shape and gray text. Tapping a label sets that entry's flag to 1 and every other to 0 in the
 * shared list, then notifyDataSetChanged makes the grid rebind all cells from those flags.
 */
package lq.yz.yuyinfang.myadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.mybean.TagBean;

public class TagGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<TagBean> mTagBeanList;

    public TagGridViewAdapter(Activity context, List<TagBean> list) {
        this.mTagBeanList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (mTagBeanList.size() == 0) {
            return 0;
        }

        return mTagBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTagBeanList.get(position);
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
            // The ViewHolder saved in the tag lets recycled views skip the findViewById lookup.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TagBean bgBean = mTagBeanList.get(position);
        if(bgBean!=null){
            holder.mTv_name.setText(bgBean.getTagName());

            // Text color and background are set together in both branches, so a recycled label
            // never mixes in the style of its previous tag.
            if(bgBean.getFlag()==1){
                holder.mTv_name.setBackgroundResource(R.drawable.shape_tag_blue_bg);
                holder.mTv_name.setTextColor(Color.parseColor("#FFFFFF"));
            }else{
                holder.mTv_name.setBackgroundResource(R.drawable.shape_tag_gray_bg);
                holder.mTv_name.setTextColor(Color.parseColor("#999999"));
            }

        }


        // The listener is replaced on every bind, so it always carries the position this view now
        // shows rather than the one it was first created for.
        holder.mTv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // only the tapped tag stays selected
                for(int i = 0;i<mTagBeanList.size();i++){
                    if(i==position){
                        mTagBeanList.get(i).setFlag(1);
                    }else{
                        mTagBeanList.get(i).setFlag(0);
                    }
                }

                // Without this call the flags change but the labels keep their old styling until
                // the grid rebinds for another reason.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView mTv_name;

        private ViewHolder(View view) {
            mTv_name = (TextView) view.findViewById(R.id.tv_item);
        }
    }
}
