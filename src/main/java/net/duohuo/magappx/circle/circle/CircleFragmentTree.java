package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleListRightDataView;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The circle tree (fragment route groupTree): each category's circles. With type 1 it is the
 * chooser of a circle to post in, and a tap opens that circle's post screen.
 */
public class CircleFragmentTree extends TabFragment {

    /**
     * "1" makes the tree a chooser for posting; any other value, or none, lists circles normally.
     */
    @Extra
    String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_activity, container, false);
        // Fills the @Extra fields, so it must run before type is read.
        ProxyTool.inject(this);
        JSONObject catObj = new JSONObject();
        // The two flags are both set from the same test, so they are always equal.
        catObj.put("isChoose", "1".equals(type));
        catObj.put("isDirectPost", "1".equals(type));
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Circle.circleTree, CircleListRightItem.class, CircleListRightDataView.class);
        // The flags are handed to the adapter under the key catObj.
        adapter.set("catObj", catObj);
        ((ListView) view.findViewById(R.id.listview)).setAdapter(adapter);
        adapter.next();
        return view;
    }
}
