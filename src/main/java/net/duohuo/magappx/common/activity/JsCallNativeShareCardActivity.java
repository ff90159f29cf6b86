package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (jsCallNativeShareCard); its screen is not part of this code base.
 */
public class JsCallNativeShareCardActivity extends MagBaseActivity {
}
