package net.duohuo.magappx.circle.xinyuegou;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (xygBusinessCircle); its screen is not part of this code base.
 */
public class XinyuegouListAcitivity extends MagBaseActivity {
}
