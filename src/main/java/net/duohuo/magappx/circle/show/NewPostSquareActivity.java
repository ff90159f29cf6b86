package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (latestcontentlist); its screen is not part of this code base.
 */
public class NewPostSquareActivity extends MagBaseActivity {
}
