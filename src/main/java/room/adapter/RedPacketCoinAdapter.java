/*
 * Lists red packet coin amounts as single-choice TextViews. selectedPosition starts at 0, so the
 * first amount shows as selected before any tap. A tap stores the bound position and redraws every
 * row so that only that row is selected. It then reports the amount to the listener. items and
 * inflater come from BaseRvAdapter.
 */
package room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.R;

import app.common.core.callback.ItemSelectListener;

public class RedPacketCoinAdapter extends BaseRvAdapter<Integer, RedPacketCoinAdapter.CoinViewHolder> {

    public int selectedPosition = 0;

    public ItemSelectListener<Integer> selectListener;

    public RedPacketCoinAdapter(Context context, ItemSelectListener<Integer> selectListener) {
        super(context);
        this.selectListener = selectListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public CoinViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_red_packet_coin, parent, false);
        return new CoinViewHolder(view);
    }

    @Override
    public void onBindItemHolder(CoinViewHolder holder, int position) {
        Integer coin = items.get(position);
        holder.coinText.setText(String.valueOf(coin));
        holder.coinText.setSelected(selectedPosition == position);

        holder.coinText.setOnClickListener((v) -> {
            // The lambda keeps the position from bind time. notifyDataSetChanged rebinds every
            // row, which refreshes each stored position.
            selectedPosition = position;
            notifyDataSetChanged();
            if (null != selectListener) {
                selectListener.onSelect(coin);
            }
        });
    }

    static class CoinViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView coinText;

        public CoinViewHolder(View view) {
            super(view);
            // The root of the inflated layout must itself be a TextView, or this cast throws
            // ClassCastException.
            coinText = (TextView) view;
        }
    }
}
