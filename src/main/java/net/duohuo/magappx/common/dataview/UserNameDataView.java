package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user's name (TextView name or user_name in the given view; an empty box gets one) and the
 * poster mark (view house, if the layout has one) when the user is the poster of the content shown.
 */
public class UserNameDataView extends DataView<User> {

    TextView nameV;

    View houseV;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        // A TextView passed in is used directly. Otherwise the id name is tried, then user_name.
        nameV = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.name);
        if (nameV == null) {
            nameV = (TextView) view.findViewById(R.id.user_name);
        }
        if (nameV == null) {
            // In this fallback the view must be a ViewGroup, or the cast throws.
            nameV = new TextView(context);
            ((android.view.ViewGroup) view).addView(nameV);
        }
        // Layouts without house skip the poster mark.
        houseV = view.findViewById(R.id.house);
    }

    @Override
    public void bindView(User user) {
        nameV.setText(user == null ? "" : user.getName());
        if (houseV != null) {
            // The mark shows only for a non-null user whose isHouser() is true.
            houseV.setVisibility(user != null && user.isHouser() ? View.VISIBLE : View.GONE);
        }
    }
}
