/*
 * Renders one user in a label search result: avatar, optional certification badge, name, signature
 * and a follow button. bindView fills these from a LabelSearchUserItem and ends with the private
 * bindView(int), which sets the button from the item's isFans value. Clicks on the button or on
 * the row first pass through UserApi.afterLogin. For an unfollowed user the button click follows
 * them through attentionToNet, and a successful reply flips both the button and the item to the
 * followed state. In any other state the click opens the user's home page.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

public class LabelSearchUserDataView extends DataView<LabelSearchUserItem> {
  @BindView(R.id.head)
  FrescoImageView headV;
  @BindView(R.id.head_tag)
  FrescoImageView headTag;
  @BindView(R.id.follow)
  TextView followV;
  @BindView(R.id.sign)
  TextView signV;
  /**
   * Read once in the constructor, so a login change after creation does not change which entry
   * hides its follow button.
   */
  private int myId;
  /**
   * True when isFans is -1, meaning not followed. It is recomputed from the data each time it is
   * used rather than relied on between calls.
   */
  private boolean isNoAttention;
  UserNameDataView nameDataView;
  public LabelSearchUserDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.label_search_user_item, null);
    nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    setView(view);
    myId = Ioc.get(UserPreference.class).getUserId();
  }

  @Override
  public void bindView(LabelSearchUserItem item) {

    nameDataView.setData(item);
    headV.loadView(item.getHead(), R.drawable.default_avatar, true);
    if(TextUtils.isEmpty(item.getCertPicUrl())) {
      headTag.setVisibility(View.GONE);
    } else {
      headTag.setVisibility(View.VISIBLE);
      headTag.loadView(item.getCertPicUrl(), R.color.image_def);
    }
    signV.setText(item.getDes());

    bindView(item.getIsFans());
  }

  @OnClick(R.id.follow)
  public void followClick() {

    UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        // Re-reads isFans at click time. After a successful follow (isFans set to 0), a later
        // click opens the profile instead of sending a second follow request.
        isNoAttention = -1 == getData().getIsFans();
        if (isNoAttention) {
          attentionToNet("http://app.example/mag/user/v1/UserRelation/fansAdd", false, -1);
        }else {
          itemClick();
        }
      }
    });

  }

  @OnClick(R.id.item)
  public void itemClick() {
    UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        UrlSchemeProxy.userHome(getContext())
            .userId(getData().getId() + "")
            .go();
      }
    });

  }

  /**
   * followClick passes isRemove false and mark -1, so no remove_his parameter is sent and a
   * successful reply switches the entry to followed.
   */
  public void attentionToNet(String url, boolean isRemove, final int mark) {
    Net request = Net.url(url);
    if (isRemove) {
      request.param("remove_his", mark);
    }
    request.param("user_id", getData().getId());
    request.get(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        if (result.success()) {
          // mark -1 stands for a follow request. The button is redrawn as followed and isFans is
          // set to 0, so later clicks go to the profile.
          if (  mark == -1) {
            bindView(0);
            getData().setIsFans(0);
          }
        }
      }
    });
  }
  private void bindView(int isFans) {
    // isFans -1 gives the "关注" label with the attention background; any other value gives "已关注"
    // with the unattention background.
    isNoAttention = -1 == isFans;
    followV.setText(isNoAttention ? "关注" : "已关注");
    followV.setBackgroundResource(isNoAttention ? R.drawable.shape_rectange_attention : R.drawable.shape_rectange_unattention);
    // the follow button is hidden on the user's own entry
    followV.setVisibility(myId == getData().id ? View.GONE : View.VISIBLE);
  }
}
