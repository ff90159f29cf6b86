package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (visitorlist); its screen is not part of this code base.
 */
public class ResentVisitActivity extends MagBaseActivity {
}
