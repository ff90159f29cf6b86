package net.duohuo.magappx.makefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (datingChatPay); its screen is not part of this code base.
 */
public class SayHelloActivity extends MagBaseActivity {
}
