/*
 * Row view that shows only the name of one blacklist entry, reusing the shared user_row layout.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * Row of the black list: the blocked user's name.
 */
public class UserBlackListDataView extends DataView<BlackAlls> {

    TextView nameV;

    public UserBlackListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_row, null));
        // The view is looked up once in the constructor, so each bindView call only sets text.
        nameV = (TextView) getRootView().findViewById(R.id.name);
    }

    @Override
    public void bindView(BlackAlls data) {
        nameV.setText(data.getName());
    }
}
