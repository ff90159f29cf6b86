package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (useredit); its screen is not part of this code base.
 */
public class UserInformationActivity extends MagBaseActivity {
}
