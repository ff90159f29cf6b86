package net.duohuo.magappx.makefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (datingIndex); its screen is not part of this code base.
 */
public class MakeFriendsActivity extends MagBaseActivity {
}
