/*
 * Gives a screen a title bar, wrapping the found or inserted bar view so callers can set its
 * title, back text, colour, line and one action icon. init must run after the activity's content
 * view is set: it looks for navi_bar in that layout or else moves the content frame's first child
 * below a newly inflated bar. Every setter looks its child view up by id each time it is called.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The title bar of a screen: back button with its text, title, action icons and bottom line.
 * A layout may hold the bar itself (layout navibar, id navi_bar); otherwise it is put above the
 * screen's content.
 */
public class NavigatorBar {

    View bar;

    NavigatorBar(View bar) {
        this.bar = bar;
    }

    public static NavigatorBar init(final Activity activity) {
        View bar = activity.findViewById(R.id.navi_bar);
        // No bar in the layout: the page is taken out of the content frame and put back under the
        // bar in a vertical column.
        if (bar == null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            // Needs a content view already set; before that there is no child to move.
            View page = content.getChildAt(0);
            content.removeView(page);
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            // The bar is inflated with the column as its parent so its layout params take effect,
            // but it is added by hand.
            bar = activity.getLayoutInflater().inflate(R.layout.navibar, column, false);
            column.addView(bar);
            // Height 0 with weight 1 makes the page fill all the space below the bar.
            column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content.addView(column);
        }
        // Back always finishes the activity, whether the bar came from the layout or was inserted.
        bar.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return new NavigatorBar(bar);
    }

    public void setTitle(CharSequence title) {
        ((TextView) bar.findViewById(R.id.navi_title)).setText(title);
    }

    public void setNaviBackTitle(String title) {
        ((TextView) bar.findViewById(R.id.navi_back_text)).setText(title);
    }

    public void setIconNaviBackVisible(int visibility) {
        bar.findViewById(R.id.icon_navi_back).setVisibility(visibility);
    }

    public void setBackgroundColor(int color) {
        bar.setBackgroundColor(color);
    }

    public void hideLineV() {
        bar.findViewById(R.id.navi_line).setVisibility(View.GONE);
    }

    /**
     * Only one action slot exists; a second call replaces the icon and listener.
     */
    public void setAction(int icon, View.OnClickListener listener) {
        ImageView action = (ImageView) bar.findViewById(R.id.navi_action);
        action.setImageResource(icon);
        action.setOnClickListener(listener);
        action.setVisibility(View.VISIBLE);
    }
}
