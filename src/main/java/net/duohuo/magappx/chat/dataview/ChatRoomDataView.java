package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * Shows a chat room entry with its picture, group name and description, and reacts to taps
 * according to the bound bean's isJoined flag. A joined room starts ChatView with the room's chat
 * group id. A room the user has not joined goes to the room's index page, which gets the room id,
 * name, description and picture.
 */
public class ChatRoomDataView extends DataView<ChatRoomBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sign)
    TextView signV;
    @ClickAlpha
    @BindView(R.id.itemlayout)
    View itemlayout;

    public ChatRoomDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_room, null);
        setView(view);
    }

    @Override
    public void bindView(ChatRoomBean chatRoomBean) {
        // The avatar is resized to 50dp square, converted to pixels for the current screen, on
        // every bind before the image loads.
        headV.setWidthAndHeight(IUtil.dip2px(context, 50F), IUtil.dip2px(context, 50F));
        headV.loadView(chatRoomBean.getPicUrl(), R.color.image_def);
        nameV.setText(chatRoomBean.getGroupname());
        signV.setText(chatRoomBean.getDesc());
    }

    // Joined rooms open the chat directly, others open the room's index page
    @OnClick(R.id.itemlayout)
    public void toGroup() {
        if (getData().isJoined()) {
            Intent intent = new Intent(context, ChatView.class);
            // The chat screen is keyed by getGroupid, while the index page below uses getId.
            // GroupListDataView opens ChatView with the same three extras: id, group and name.
            intent.putExtra("id", getData().getGroupid());
            intent.putExtra("group", true);
            intent.putExtra("name", getData().getGroupname());
            context.startActivity(intent);
        } else {
            UrlSchemeProxy.groupchatindex(context).id(getData().getId()).name(getData().getGroupname())
                    .des(getData().getDesc()).picUrl(getData().getPicUrl()).go();
        }
    }
}
