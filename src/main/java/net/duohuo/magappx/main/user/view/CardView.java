/*
 * Row view for one member card that reuses the user_row layout. It finds the name and description
 * views once in the constructor, and bindView sets both texts.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

/**
 * Row of an active member card: its name and what it holds.
 */
public class CardView extends DataView<Card> {

    TextView nameV;
    TextView desV;

    public CardView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_row, null);
        setView(view);
        // The lookup runs on the freshly inflated view, since the row is not attached to any
        // window yet.
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
    }

    @Override
    public void bindView(Card data) {
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }
}
