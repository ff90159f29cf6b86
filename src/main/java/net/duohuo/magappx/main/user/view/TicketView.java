/*
 * Row view for one ticket on the shared user_row layout. The constructor finds the name,
 * description and time views once, and bindView copies the three strings into them unchanged.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * Row of a used member card or a coupon: its name, what it gave and when.
 */
public class TicketView extends DataView<Ticket> {

    TextView nameV;
    TextView desV;
    TextView timeV;

    public TicketView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_row, null);
        setView(view);
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
        // The time string is shown as it arrives, with no date formatting.
        timeV = (TextView) view.findViewById(R.id.time);
    }

    @Override
    public void bindView(Ticket data) {
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        timeV.setText(data.getTime());
    }
}
