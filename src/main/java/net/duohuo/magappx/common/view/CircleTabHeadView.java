/*
 * Inflates the tab head layout, binds this object to it with ButterKnife, writes the given names
 * into the titles and marks tab 0 as chosen. A tap on a tab layout is matched to its index, which
 * is then shown as chosen and passed to the TabCallBack.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;

import butterknife.ButterKnife;

/**
 * A head of three tabs: the chosen one has its title in the link colour and its underline shown;
 * the TabCallBack hears which (0-2) was chosen.
 */
public class CircleTabHeadView {

    public interface TabCallBack {
        void onTab(int index);
    }

    ViewGroup tabsLayout;
    ViewGroup item;
    View line;
    ViewGroup[] layouts;
    TextView[] titles;
    View[] lines;
    int grey;
    int link;

    final View rootView;

    TabCallBack callBack;

    public CircleTabHeadView(Context context, String... names) {
        rootView = LayoutInflater.from(context).inflate(R.layout.circle_tab_head, null);
        ButterKnife.bind(this, rootView);
        for (int i = 0; i < titles.length; i++) {
            // Missing names leave a title empty, and extra names are ignored.
            titles[i].setText(i < names.length ? names[i] : "");
        }
        // Marks the first tab without reaching callBack, which is not set yet.
        select(0);
    }

    public View getRootView() {
        return rootView;
    }

    public void setTabCallBack(TabCallBack callBack) {
        this.callBack = callBack;
    }

    void layoutClick(View view) {
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] == view) {
                select(i);
                if (callBack != null) {
                    callBack.onTab(i);
                }
            }
        }
    }

    void select(int index) {
        for (int i = 0; i < titles.length; i++) {
            titles[i].setTextColor(i == index ? link : grey);
            // INVISIBLE keeps each underline's space, so the tabs do not shift; lines needs at
            // least as many entries as titles.
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
