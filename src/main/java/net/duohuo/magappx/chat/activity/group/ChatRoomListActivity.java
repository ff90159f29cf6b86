/*
 * Shows the chat rooms as a paged list, with ChatRoomBean rows drawn by ChatRoomDataView. next()
 * runs once before the adapter is attached to the listview. Nothing in this class refreshes the
 * list after that.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.dataview.ChatRoomDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The chat rooms; a joined one opens its chat, another its home page.
 */
@SchemeName("chatRoom")
public class ChatRoomListActivity extends MagBaseActivity {

    /**
     * Kept as a field, though only onCreate uses it.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("聊天室");
        adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/chatRoomSearch", ChatRoomBean.class, ChatRoomDataView.class);
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
