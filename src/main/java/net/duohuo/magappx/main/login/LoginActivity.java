package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (login); its screen is not part of this code base.
 */
public class LoginActivity extends MagBaseActivity {
}
