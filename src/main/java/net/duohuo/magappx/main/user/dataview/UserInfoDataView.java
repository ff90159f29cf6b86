/*
 * Renders one group of a user's profile fields: an optional group title and, for each item, a row
 * with the field's title, current value and a required marker. Tapping a row opens a text editor
 * screen for text and textarea fields, or an action sheet of choices for select fields, whose pick
 * is shown at once and sent to the server by toNet. Fields flagged unchangeable stay closed,
 * except a required realname that is still empty. Rows are rebuilt from scratch on each bindView,
 * and a successful update asks the owning adapter to redraw.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserProfileItem;

public class UserInfoDataView extends  DataView<UserProfileItem> {
     @BindView(R.id.tytp_title)
    TextView tytpTitleV;
    @BindView(R.id.items)
    LinearLayout items;
    UserPreference preference;
    Activity activity;

    public UserInfoDataView(Context context) {
        super(context);

         // The cast requires an Activity context (any other context throws here), and that
         // activity is later handed to ActionSheet.show.
         activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.user_info_items, null);
        setView(view);
        preference = Ioc.get(UserPreference.class);
    }
    @Override
    public void bindView(final UserProfileItem userProfileItem) {

           // Clearing first stops rows from an earlier binding from piling up when this view is
           // bound again.
           items.removeAllViews();
        if(TextUtils.isEmpty(userProfileItem.getTitle())){
            tytpTitleV.setVisibility(View.GONE);
        }else {
            tytpTitleV.setVisibility(View.VISIBLE);
           tytpTitleV.setText(userProfileItem.getTitle());
        }

            if(userProfileItem.getItems().size()>0) {
                for (int i = 0; i < userProfileItem.getItems().size(); i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.user_info_data_view, null);
                    TextView title = view.findViewById(net.duohuo.core.R.id.title);
                    final TextView typeName = view.findViewById(R.id.type_name);
                    items.addView(view);
                    title.setText(userProfileItem.getItems().get(i).getTitle());
                    typeName.setText(userProfileItem.getItems().get(i).getValue());
                    // required == 1 shows the marker; any other value uses INVISIBLE rather than
                    // GONE, so the row keeps the marker's space.
                    view.findViewById(R.id.required).setVisibility(userProfileItem.getItems().get(i).getRequired()==1?View.VISIBLE:View.INVISIBLE);
                    // The listener reads the item from userProfileItem at tap time through this
                    // index, so it sees values changed by an earlier pick.
                    final int index = i;
                    // Taps are taken on the career_type child of the row, not on the row as a
                    // whole.
                    view.findViewById(R.id.career_type).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 0 means editable; any other value falls through to the
                            // required-realname branch below.
                            if(userProfileItem.getItems().get(index).getUnchangeable()==0) {
                                // text and textarea share one editor, which submits the edited
                                // text under the key value together with the fieldid JSON; its
                                // result returns under request code code_start_simple_edit rather
                                // than to this view.
                                if ("text".equals(userProfileItem.getItems().get(index).getFormtype()) || "textarea".equals(userProfileItem.getItems().get(index).getFormtype())) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("fieldid", userProfileItem.getItems().get(index).getFieldid());
                                    UrlSchemeProxy.simple_edit(getContext())
                                            .url("http://app.site.example/mag/user/v1/User/userProfileUpdate")
                                            .contentKey("value")
                                            .title("修改" + userProfileItem.getItems().get(index).getTitle())
                                            .commonJsonStr(jsonObject.toString())
                                            .goForResult(IntentUtils.code_start_simple_edit);
                                }
                                if ("select".equals(userProfileItem.getItems().get(index).getFormtype())) {
                                    // Choices arrive as one string with an option per line:
                                    // "A\nB\nC" gives three entries, and tapping the second yields
                                    // index 1, so B is shown and sent.
                                    final List<String> list = Arrays.asList(userProfileItem.getItems().get(index).getChoices().split("\n"));
                                    ActionSheet sheet = new ActionSheet(getContext());
                                    sheet.setItems(list);
                                    sheet.show(activity);
                                    sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                                        @Override
                                        public void onAction(Integer item) {
                                            // Row text and model are updated before the request,
                                            // so the new value stays on screen even if the server
                                            // reports failure.
                                            typeName.setText(list.get(item));
                                            userProfileItem.getItems().get(index).setValue(list.get(item));
                                            toNet(userProfileItem.getItems().get(index).getFieldid(), list.get(item));

                                        }
                                    });

                                }
                            }
                            // A required realname that is still empty opens the editor even when
                            // the field is marked unchangeable (an editable one was opened above).
                            else if(userProfileItem.getItems().get(index).getRequired()==1) {
                                if ("realname".equals(userProfileItem.getItems().get(index).getFieldid()) && TextUtils.isEmpty(userProfileItem.getItems().get(index).getValue())) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("fieldid", userProfileItem.getItems().get(index).getFieldid());
                                    UrlSchemeProxy.simple_edit(getContext())
                                            .url("http://app.site.example/mag/user/v1/User/userProfileUpdate")
                                            .contentKey("value")
                                            .title("修改" + userProfileItem.getItems().get(index).getTitle())
                                            .commonJsonStr(jsonObject.toString())
                                            .goForResult(IntentUtils.code_start_simple_edit);

                                }
                            }

                        }
                    });
                }
            }

    }

    /**
     * Sends one field update as GET parameters fieldid and value; concatenating with "" turns each
     * argument into a string, a null becoming "null".
     */
    private void toNet(String fieldid, String value) {
        Net request = Net.url("http://app.site.example/mag/user/v1/User/userProfileUpdate");
        request.param("fieldid", ""+fieldid);
        request.param("value", ""+value);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing is shown and the row keeps the locally chosen value.
                if (result.success()) {
                    Ioc.get(IDialog.class).showToastShort(getContext(), "修改成功");
                    // A success redraws the whole adapter rather than just this row.
                    getAdapter().notifyDataSetChanged();
                }

            }
        });
    }


}
