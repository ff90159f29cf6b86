/*
 * Draws one card or coupon record row. The constructor inflates user_row once and keeps its three
 * text views, and bindView fills them from each CardRecordItem.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * Row of the card and coupon history: what was claimed, its detail and when.
 */
public class CardRecordItemDataView extends DataView<CardRecordItem> {

    TextView nameV;
    TextView desV;
    TextView timeV;

    public CardRecordItemDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_row, null);
        setView(view);
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
        timeV = (TextView) view.findViewById(R.id.time);
    }

    @Override
    public void bindView(CardRecordItem data) {
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        timeV.setText(data.getTime());
    }
}
