/*
 * Shows one user (avatar, name and level icon) in a list for picking someone to @-mention. Tapping
 * the row hands that user's name and id back to the hosting Activity as its result and closes it.
 * The same tap records the user in a cached JSON list of recent picks stored under
 * CacheUtils.addAtUsers, newest first. Users already in the list are skipped, and the list is
 * trimmed. View binding fills the fields after setView, and the click handler reads the data set
 * through DataView.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class AtFansShowDataView extends DataView<AtFansData> {

  @BindView(R.id.fans_item)
  LinearLayout fansItem;
  @BindView(R.id.friend_fans_avatar)
  SimpleDraweeView friendFansAvatar;
  @BindView(R.id.friend_fans_name)
  TextView friendFansName;
  @BindView(R.id.level)
  SimpleDraweeView levelV;

  public AtFansShowDataView(Context context) {
    super(context);
    // The layout is inflated without a parent, so the root's layout params come from whatever
    // container adds it later.
    View v = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
    setView(v);
  }

  @Override
  public void bindView(AtFansData data) {
    friendFansAvatar.setImageURI(getData().getHead());
    friendFansName.setText(getData().getName());
    // The level icon is loaded through FrescoResizeUtil, while the avatar goes straight through
    // setImageURI.
    FrescoResizeUtil.loadPic(levelV, data.getLevel());
  }

  @OnClick(R.id.fans_item)
  void onClick() {
    // Only an Activity context can carry a result back; with any other context the tap does
    // nothing.
    if (context instanceof Activity) {
      if (this.getData() == null) {
        return;
      }
      Activity activity = (Activity) context;
      // The extras go on the Activity's own launching intent, which is then handed back as the
      // result data.
      activity.getIntent().putExtra("atName", getData().getName());
      activity.getIntent().putExtra("atUerId", getData().getUserId());
      activity.setResult(Activity.RESULT_OK, activity.getIntent());
      // finish only schedules the close, so the cache update below still runs.
      activity.finish();

      //增加最近@好友
      JSONArray users = null;
      String cached = CacheUtils.getString(context, CacheUtils.addAtUsers);
      // An empty cache, as on first use, starts an empty list that the user is added to.
      if (TextUtils.isEmpty(cached)) {
        cached = "[]";
      }
      if (!TextUtils.isEmpty(cached)) {
        try {
          // The cache is parsed twice: userList gives typed access for the duplicate check, and
          // users keeps the raw JSON objects so the new entry can be inserted and written back
          // as-is.
          List<AtFansData> userList = JSON.parseArray(cached, AtFansData.class);
          // If a later step throws, users stays as parsed here, so the cached list is written back
          // unchanged.
          users = JSON.parseArray(cached);
          //论是否已存在最近列表中，如果有不存入
          boolean toAdd = true;
          for (int i = 0; i < userList.size(); i++) {
            if (getData().getUserId().equals(userList.get(i).getUserId())) {
              toAdd = false;
            }
          }
          if (toAdd) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", getData().getName());
            jsonObject.put("user_id", getData().getUserId());
            jsonObject.put("head", getData().getHead());
            jsonObject.put("group_ico_src", getData().getLevel());
            // Inserted at index 0 so the newest pick comes first.
            users.add(0, jsonObject);
          }
        } catch (Exception e) {
        }
      }
      // A cache that cannot be read starts a new, empty list.
      if (users == null) {
        users = new JSONArray();
      }
      // For example, with five cached users, adding one gives six entries; index 5, the oldest, is
      // removed, leaving five.
      if (users.size() > 5) {
        users.remove(5);
      }
      CacheUtils.putString(context, CacheUtils.addAtUsers, users.toJSONString());
    }
  }
}
