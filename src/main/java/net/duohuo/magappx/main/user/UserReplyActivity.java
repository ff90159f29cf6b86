package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (userSharePost); its screen is not part of this code base.
 */
public class UserReplyActivity extends MagBaseActivity {
}
