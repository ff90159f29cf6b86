/*
 * Binds one row of a praise list to a PraiseItem: the user's head image, an optional certification
 * badge and the user name. The name is drawn by a UserNameDataView built on the same inflated
 * view. Tapping the row opens that user's home page.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {

	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	@BindView(R.id.user_name)
	TextView nameV;
	@BindView(R.id.sex)
	ImageView sexV;
	@BindView(R.id.item_member)
	@ClickAlpha
	View itemV;
	UserNameDataView nameDataView;

	public PraiseDataView(Context context) {
		super(context);
		View v = View.inflate(context, R.layout.circle_member_item, null);
		// nameDataView shares the row view and is created before setView, so bindView can hand it
		// either the user or null.
		nameDataView = new UserNameDataView(context, v);
		
		setView(v);
	}

	@Override
	public void bindView(PraiseItem data) {
		// Without a user the row is emptied, so it keeps nothing that an earlier bind left in it.
		if (data == null || data.getUser() == null) {
			headV.loadView("", R.color.grey_bg,true);
			headTag.setVisibility(View.GONE);
			nameDataView.setData(null);
			return;
		}
		headV.loadView(data.getUser().getHead(), R.color.grey_bg,true);
		// The badge shows only when the user has a certification picture URL; otherwise it is
		// hidden, so a reused row drops an old badge.
		if(TextUtils.isEmpty(data.getUser().getCertPicUrl())){
			headTag.setVisibility(View.GONE);
		}else{
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
		}
		nameDataView.setData(data.getUser());
	}
	
	@OnClick(R.id.item_member)
	public void memberClick(View view){
		IUtil.touchAlpha(view);
		// The target user comes from the item's userId, not from its user object.
		UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
	}

}
