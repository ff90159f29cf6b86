package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (ticketlist); its screen is not part of this code base.
 */
public class TicketlistAcitivity extends MagBaseActivity {
}
