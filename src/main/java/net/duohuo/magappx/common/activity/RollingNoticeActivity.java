package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (rollingNotice); its screen is not part of this code base.
 */
public class RollingNoticeActivity extends MagBaseActivity {
}
