/*
 * Lays out recharge options in a grid, each cell showing an entry's amount and its rmb value, with
 * a selected or unselected background chosen by the entry's setSelect value. Cells are recycled
 * through a ViewHolder in the view tag. getView only reads setSelect and changes nothing itself,
 * so the highlighted cell follows whatever the shared list holds when the grid next rebinds.
 */
package lq.yz.yuyinfang.myadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.baselib.model.Recharge;

public class RechargeGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<Recharge> mRechargeBeanList;
    private String mPayType;

    public RechargeGridViewAdapter(Activity context, List<Recharge> list, String payType) {
        this.mRechargeBeanList = list;
        this.mContext = context;
        this.mPayType = payType;
    }

    @Override
    public int getCount() {
        if (mRechargeBeanList.size() == 0) {
            return 0;
        }

        return mRechargeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mRechargeBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Negative positions give id 0 and any other position is its own id, so ids follow
        // positions rather than entries.
        if (position < 0) return 0;
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only when no recycled view is offered; the holder kept in the tag spares
            // later calls the three findViewById lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Recharge rechargeBean = mRechargeBeanList.get(position);

        // A null entry skips binding, so a recycled cell keeps the numbers and background it
        // showed before.
        if (rechargeBean != null) {
            // Both numbers are joined with an empty string so setText receives text, not an int
            // that it would take as a resource id.
            holder.mTv_dou_money.setText(rechargeBean.getAmount() + "");
            holder.mTv_real_money.setText(rechargeBean.getRmb() + "");

            // Value 1 picks the selected shape and any other value, such as 0 or a negative, picks
            // the unselected one; setting a background in both branches clears what a recycled
            // view carried over.
            if (rechargeBean.getSetSelect() == 1) {
                holder.mLl_recharge_bg.setBackgroundResource(R.drawable.shape_recharge_item_select);
            } else {
                holder.mLl_recharge_bg.setBackgroundResource(R.drawable.shape_recharge_item_unselect);
            }

        }

        return convertView;
    }

    class ViewHolder {
        TextView mTv_dou_money;
        TextView mTv_real_money;
        LinearLayout mLl_recharge_bg;

        private ViewHolder(View view) {
            mTv_dou_money = (TextView) view.findViewById(com.torvirel.wave.R.id.tv_dou_money);
            mTv_real_money = (TextView) view.findViewById(com.torvirel.wave.R.id.tv_real_money);
            mLl_recharge_bg = (LinearLayout) view.findViewById(com.torvirel.wave.R.id.ll_recharge_bg);
        }
    }
}
