/*
 * Shows a user's labels as a grid of clickable text views, or an empty placeholder when there are
 * none. bindView places the JSON array's entries into the rows of labellayoutV. Each entry's name
 * becomes the text and its link becomes the view's tag. The shared clickListener reads that tag
 * back and opens it through UrlScheme. setUserid switches between the owner's title with an edit
 * button and a visitor's title without it, and the edit button launches UserLabelActivity for a
 * result.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserLabelActivity;

public class LabelBoxDataView extends DataView<JSONArray> {
    @BindView(R.id.labellayout)
    LinearLayout labellayoutV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.edit)
    TextView editV;

    /**
     * Shared by every label view; the link string comes from the tag that bindView sets just
     * before it assigns this listener.
     */
    View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UrlScheme.toUrl(getContext(),(String)view.getTag());
        }
    };
    /**
     * Request code passed to startActivityForResult in onEdit; the hosting Activity gets it back
     * together with the label editor's result.
     */
    public static final int REQUEST_CODE_LABEL=10003;
    public LabelBoxDataView(Context context) {
        super(context);
        View view= LayoutInflater.from(context).inflate(R.layout.view_label_box,null);
        setView(view);
    }

    @Override
    public void bindView(JSONArray jsonArray) {

        if(jsonArray.size()==0){
            getRootView().findViewById(R.id.emptylayout).setVisibility(View.VISIBLE);
            getRootView().findViewById(R.id.labellayout).setVisibility(View.GONE);
        }else {
            getRootView().findViewById(R.id.emptylayout).setVisibility(View.GONE);
            getRootView().findViewById(R.id.labellayout).setVisibility(View.VISIBLE);
            // each row holds up to four labels
            for (int i = 0; i < labellayoutV.getChildCount(); i++) {
                LinearLayout childLayout = (LinearLayout) labellayoutV.getChildAt(i);
                // Row i is shown once the array reaches index i*4. Example with 6 entries: row 0
                // gets entries 0 to 3, row 1 gets entries 4 and 5 with its remaining slots
                // INVISIBLE, and row 2 onward is GONE.
                if( jsonArray.size() > i*4 ){
                    childLayout.setVisibility(View.VISIBLE);
                    for(int j=0;j<childLayout.getChildCount();j++){
                        TextView textV = (TextView) childLayout.getChildAt(j);
                        if(jsonArray.size()>i*4+j){
                            textV.setVisibility(View.VISIBLE);
                            textV.setText(SafeJsonUtil.getString(jsonArray,i*4+j+".name"));
                            textV.setTag(SafeJsonUtil.getString(jsonArray,i*4+j+".link"));
                            textV.setOnClickListener(clickListener);
                        }else {
                            // INVISIBLE rather than GONE keeps the empty slot's width, so a short
                            // last row stays aligned with the full rows above it.
                            textV.setVisibility(View.INVISIBLE);
                        }
                    }
                }else {
                    childLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setUserid(String uid){
        Integer mine=Ioc.get(UserPreference.class).getUserId();
        // The current user id is turned into a string for the comparison, so uid must be the plain
        // decimal id. A match shows the "我的标签" title and the edit button; otherwise the "ta的标签"
        // title is shown without it.
        if(uid.equals(mine+"")){
            titleV.setText("我的标签");
            editV.setVisibility(View.VISIBLE);
        }else {
            titleV.setText("ta的标签");
            editV.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.edit)
    public void onEdit(View view){
        // Casts the context to Activity, so this view only works when it was created with an
        // Activity context.
        Intent it=new Intent(getContext(), UserLabelActivity.class);
        ((Activity)getContext()).startActivityForResult(it,REQUEST_CODE_LABEL);
    }
}
