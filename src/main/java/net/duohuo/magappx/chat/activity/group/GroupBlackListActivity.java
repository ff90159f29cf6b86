package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (groupBlack); its screen is not part of this code base.
 */
public class GroupBlackListActivity extends MagBaseActivity {
}
