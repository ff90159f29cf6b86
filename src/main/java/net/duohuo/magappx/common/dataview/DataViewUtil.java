/*
 * Turns a JSON array of module descriptions into child views of a LinearLayout, one view for each
 * recognised type, in array order.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.BaseModuleItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.PicAdItem;

/**
 * Builds the modules a page gets from the server: each entry, {type, data}, becomes the module
 * view of its type (banner, pic_ad, comb_pic, nearby_user); a type it doesn't know is skipped.
 */
public class DataViewUtil {

    @SuppressWarnings("unchecked")
    public static void addView(LinearLayout box, JSONArray modules) {
        // A null array adds nothing and leaves box untouched.
        if (modules == null) {
            return;
        }
        Context context = box.getContext();
        for (int i = 0; i < modules.size(); i++) {
            JSONObject module = modules.getJSONObject(i);
            String type = module.getString("type");
            DataView view;
            Class<?> item;
            if ("banner".equals(type)) {
                view = new BannerDataView(context);
                item = BannerItem.class;
            } else if ("pic_ad".equals(type)) {
                view = new PicAdDataView(context);
                item = PicAdItem.class;
            } else if ("comb_pic".equals(type)) {
                view = new CombPicDataView(context);
                item = CombPicItem.class;
            } else if ("nearby_user".equals(type)) {
                view = new NearbyUserDataView(context);
                // nearby_user has no model of its own here and reads its data as the base module
                // fields.
                item = BaseModuleItem.class;
            } else {
                continue;
            }
            // The root is added to box before setData, so binding happens on a view that is
            // already a child of box.
            box.addView(view.getRootView());
            // fastjson converts the "data" object to the chosen class. The raw DataView type makes
            // this setData unchecked, which the method-level suppression covers.
            view.setData(module.getObject("data", item));
        }
    }
}
