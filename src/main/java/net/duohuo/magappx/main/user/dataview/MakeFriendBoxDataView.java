/*
 * Shows a making-friends card with a circular avatar, title, description and charm value, filled
 * from a MakeFriendBoxBean in bindView. The greet button opens the bean's link through UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

public class MakeFriendBoxDataView extends DataView<MakeFriendBoxBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.open_making_friends)
    TextView desV;
    @BindView(R.id.charm_vlaue)
    TextView charmV;

    public MakeFriendBoxDataView(Context context) {
        super(context);
        View view=LayoutInflater.from(context).inflate(R.layout.include_making_friends,null);
        setView(view);
        headV.asCircle();
    }

    @Override
    public void bindView(MakeFriendBoxBean makeFriendBoxBean) {
        headV.loadView(makeFriendBoxBean.getHead(),R.color.image_def);
        titleV.setText(makeFriendBoxBean.getTitle());
        desV.setText(makeFriendBoxBean.getDes());
        // The charm number is shown after the fixed "魅力值" label and two spaces, so a charm of 12
        // displays as "魅力值  12".
        charmV.setText("魅力值  "+makeFriendBoxBean.getCharm());

    }
    @OnClick(R.id.greet)
    public void onGreet(View view){
        UrlScheme.toUrl(getContext(),getData().getLink());
    }
}
