package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (toollist); its screen is not part of this code base.
 */
public class ToolsActivity extends MagBaseActivity {
}
