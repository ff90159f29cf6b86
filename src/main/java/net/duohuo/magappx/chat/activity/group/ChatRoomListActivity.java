package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (chatRoom); its screen is not part of this code base.
 */
public class ChatRoomListActivity extends MagBaseActivity {
}
