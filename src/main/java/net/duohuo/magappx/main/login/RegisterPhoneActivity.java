package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (registerPhone); its screen is not part of this code base.
 */
public class RegisterPhoneActivity extends MagBaseActivity {
}
