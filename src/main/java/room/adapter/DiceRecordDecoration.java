/*
 * Draws round headers into a RecyclerView of dice call records. records must line up index for
 * index with the adapter. getItemOffsets leaves a top gap before the first item and before each
 * item whose round differs from the previous one. onDraw paints a "第N轮" label into each of those
 * gaps, plus a thin divider line at every round change after the first. Dimensions, colours and
 * the text baseline are read once, when the decoration is created. setRecords only stores the
 * reference, so new gaps appear only on the next layout pass.
 */
package room.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;
import com.renverio.renverio.R;

import java.util.List;
import java.util.Locale;

public class DiceRecordDecoration extends RecyclerView.ItemDecoration {
    /**
     * This is the gap above the first item. topRoundMarginSpacing is the larger gap above each
     * later round change, which also holds the divider.
     */
    public int topRoundMargin = App.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.dp_30);
    public int topRoundMarginSpacing = App.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.dp_49);
    public int textStartMargin = App.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.dp_20);

    public int lineHorizontalMargin = App.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.dp_16);
    public int lineOffset = App.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.dp_6);
    public int lineWidth = App.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.dp_0_5);
    public int lineColor = App.getInstance().getBaseContext().getResources()
            .getColor(R.color.white_10);

    /**
     * Added to a vertical centre line to give the y coordinate of the text baseline, so the label
     * appears centred on that line.
     */
    public int textBaseline;

    public List<RoomDiceCallRecordBean.Record> records;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiceRecordDecoration() {
        paint.setColor(App.getInstance().getBaseContext().getResources().getColor(R.color.white));
        paint.setTextSize(App.getInstance().getBaseContext().getResources().getDimension(R.dimen.sp_12));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // offset from the vertical centre of the text to its baseline
        float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // For example, with top -14 and bottom 4, the offset is (4 + 14) / 2 - 4 = 5. Drawing at
        // centreY + 5 puts the middle of the glyphs on centreY.
        textBaseline = (int) distance;
    }

    public DiceRecordDecoration setRecords(List<RoomDiceCallRecordBean.Record> records) {
        this.records = records;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (null == records || records.size() <= 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A child being removed or animated has no adapter position and gets no gap. records needs
        // an entry for every other position of a child view, because List.get throws otherwise.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RoomDiceCallRecordBean.Record record = records.get(position);
        // At position 0, pre is the record itself, so the round comparison below is never used for
        // the first item.
        RoomDiceCallRecordBean.Record pre = position > 0 ? records.get(position - 1) : record;
        if (position == 0) {
            outRect.top = topRoundMargin;
        } else {
            // Only neighbours are compared. Rounds 1, 1, 2, 1 produce three headers, so records
            // should be grouped by round to avoid repeated headers.
            if (record.getRound() != pre.getRound()) {
                outRect.top = topRoundMarginSpacing;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Only attached child views are visited, so headers are drawn just for rows on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (null == child) {
                continue;
            }
            if (null == records || records.size() <= 0) {
                continue;
            }
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RoomDiceCallRecordBean.Record record = records.get(position);
            RoomDiceCallRecordBean.Record pre = position > 0 ? records.get(position - 1) : record;

            if (position == 0) {
                paint.setColor(Color.WHITE);
                // The label's centre sits topRoundMargin / 2 above the child. That is the middle
                // of the 30dp first gap.
                c.drawText(String.format("第%d轮", record.getRound()), child.getLeft() + textStartMargin, child.getTop() - topRoundMargin / 2f + textBaseline, paint);
            } else {
                if (record.getRound() != pre.getRound()) {
                    paint.setStrokeWidth(lineWidth);
                    paint.setColor(lineColor);
                    // The line sits 30dp + 6dp = 36dp above the child's top. That lies inside the
                    // 49dp gap and above the label, which is centred 15dp above the child.
                    c.drawLine(child.getLeft() + lineHorizontalMargin, child.getTop() - topRoundMargin - lineOffset,
                            child.getRight() - lineHorizontalMargin, child.getTop() - topRoundMargin - lineOffset, paint);
                    // The colour is reset because the same Paint drew the line just before.
                    // Without the reset, the text would use the faint line colour.
                    paint.setColor(Color.WHITE);
                    c.drawText(String.format(Locale.getDefault(), "第%d轮", record.getRound()), child.getLeft() + textStartMargin, child.getTop() - topRoundMargin / 2f + textBaseline, paint);
                }
            }
        }
    }
}
