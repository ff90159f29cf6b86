/*
 * Shows one search group: an optional title followed by up to three link labels, each opening a
 * link after the user logs in. The "type" extra chooses whether the tag_group_id or the cert_id
 * extra controls the title. A non-empty id hides the title and shows a padding view instead.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {

    @BindView(R.id.item)
    View itemV;
    @BindViews({R.id.label_1, R.id.label_2, R.id.label_3})
    TextView[] labels;
    @BindView(net.duohuo.core.R.id.text)
    TextView title;
    @BindView(net.duohuo.core.R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.padding_view)
    View paddingView;

    public InterestSearchUserDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.interest_search_user_item, null);
        setView(view);
        // The padding view starts hidden. bindView hides it again each time, so a reused row never
        // keeps an earlier state.
        paddingView.setVisibility(View.GONE);
    }

    @Override
    public void bindView(InterestSearchUserItem item) {
        // The "type" extra must be set for every bind, because calling toString on a missing extra
        // throws.
        String type = get("type").toString();
        paddingView.setVisibility(View.GONE);
        if(TextUtils.isEmpty(item.getTitle())){
            title.setVisibility(View.GONE);
        }else{
            title.setVisibility(View.VISIBLE);
            title.setText(item.getTitle());
            // Type "1" checks tag_group_id and any other type checks cert_id. A non-empty value
            // hides the title and shows the padding. An empty value shows the title with no
            // padding. A missing value leaves the title shown and the padding hidden.
            if("1".equals(type)){
                if(get("tag_group_id") != null){
                    title.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString())?View.VISIBLE:View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString())?View.GONE:View.VISIBLE);
                }
            }else{
                if(get("cert_id") != null){
                    title.setVisibility(TextUtils.isEmpty(get("cert_id").toString())?View.VISIBLE:View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("cert_id").toString())?View.GONE:View.VISIBLE);
                }
            }
        }
        int showNum = 0;
        // At most three entries are shown: 5 entries give 3 labels and 2 entries give 2.
        if(item.getItem().size() > 3){
            showNum = 3;
        }else{
            showNum = item.getItem().size();
        }
        itemV.setVisibility(showNum == 0?View.GONE:View.VISIBLE);
        // With one entry, line2 turns INVISIBLE so it keeps its space. With no entries, the lines
        // are left as they were, but the whole item is already GONE.
        if(showNum == 1){
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
        }else if(showNum >= 2){
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }
        // All three labels are blanked first, so a reused row never shows labels left over from a
        // longer list.
        for(int i = 0;i < 3;i++){
            labels[i].setVisibility(View.INVISIBLE);
        }
        for(int i = 0;i < showNum;i++){
            labels[i].setVisibility(View.VISIBLE);
            labels[i].setText(item.getItem().get(i).getName());
        }
    }

    @OnClick(R.id.label_1)
    public void label1Click(){
        toActivity(getData().getItem().get(0).getLink());
    }

    @OnClick(R.id.label_2)
    public void label2Click(){
        // The second and third labels check the list size before reading it. The first label can
        // only show when the list has at least one entry.
        if(getData().getItem().size() >= 2){
            toActivity(getData().getItem().get(1).getLink());
        }
    }

    @OnClick(R.id.label_3)
    public void label3Click(){
        if(getData().getItem().size() >= 3){
            toActivity(getData().getItem().get(2).getLink());
        }
    }

    /**
     * The link opens only once login completes through UserApi.afterLogin. This view's context
     * must be an Activity.
     */
    public void toActivity(final String link){
        UserApi.afterLogin((Activity)getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getContext(),link);
            }
        });
    }
}
