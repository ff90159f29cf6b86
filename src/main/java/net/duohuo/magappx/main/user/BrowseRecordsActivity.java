package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (history); its screen is not part of this code base.
 */
public class BrowseRecordsActivity extends MagBaseActivity {
}
