package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (groupMemberListActivity); its screen is not part of this code base.
 */
public class AtGroupMemberListActivity extends MagBaseActivity {
}
