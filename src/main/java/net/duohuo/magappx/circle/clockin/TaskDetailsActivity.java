package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (taskDetail); its screen is not part of this code base.
 */
public class TaskDetailsActivity extends MagBaseActivity {
}
