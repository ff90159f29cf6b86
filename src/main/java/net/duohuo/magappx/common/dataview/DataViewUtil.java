package net.duohuo.magappx.common.dataview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * Builds the components a page gets from the server: one row each, {title, des, link}; a tap
 * opens the link.
 */
public class DataViewUtil {

    public static void addView(final LinearLayout box, JSONArray components) {
        if (components == null) {
            return;
        }
        for (int i = 0; i < components.size(); i++) {
            final JSONObject component = components.getJSONObject(i);
            View row = LayoutInflater.from(box.getContext()).inflate(R.layout.component_item, box, false);
            ((TextView) row.findViewById(R.id.component_title)).setText(component.getString("title"));
            ((TextView) row.findViewById(R.id.component_des)).setText(component.getString("des"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(box.getContext(), component.getString("link"));
                }
            });
            box.addView(row);
        }
    }
}
