package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (change_pwd); its screen is not part of this code base.
 */
public class ChangePasswordActivity extends MagBaseActivity {
}
