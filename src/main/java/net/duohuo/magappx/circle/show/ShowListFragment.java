/*
 * Shows a circle's posts inside a tab, using the activity's layout and its Holder. The circle id
 * comes from the fragment arguments, and the click methods forward to the same Holder actions.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A circle's posts as a tab (argument circleId), with the same list and actions as
 * ShowListActivity.
 */
public class ShowListFragment extends TabFragment {

    MagListView listview;
    ViewGroup tabsLayout;
    ImageView naviAction;
    ImageView floatAdV;
    ImageView shareV;
    ImageView details;

    ShowListActivity.Holder holder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_list_activity, container, false);
        // The views must be bound before Holder is built, since its constructor uses every one of
        // them at once.
        ButterKnife.bind(this, view);
        // With no arguments the circle id is null, and that null goes into the list request.
        holder = new ShowListActivity.Holder(getActivity(), getArguments() == null ? null : getArguments().getString("circleId"),
                listview, tabsLayout, naviAction, floatAdV, shareV, details);
        return view;
    }

    public void onNavActionClick(View view) {
        holder.post();
    }

    public void floatButtonClick() {
        holder.floatButtonClick();
    }

    public void detail() {
        holder.detail();
    }

    public void naviBarClick() {
        // Scrolls to the first row, the circle header, without reloading.
        listview.setSelection(0);
    }
}
