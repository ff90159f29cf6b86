package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (user_tools); its screen is not part of this code base.
 */
public class UserToolActivity extends MagBaseActivity {
}
