package net.duohuo.magappx.openimui.chat;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (chat); its screen is not part of this code base.
 */
public class ChatView extends MagBaseActivity {
}
