/*
 * Shows a dialog with the order's title and money, and wires its wallet and online buttons to one
 * MagPayer. An inner PayCallBack sits between MagPayer and the caller's payCallBack. On success it
 * dismisses the dialog and passes the result on. On failure it shows a toast and passes the
 * failure on, with the dialog left open for another try.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * The pay window: what is paid and how much, paid from the wallet or online. A failure is shown
 * and reported to the callback.
 */
public class PayPopWindow {

    private final Activity activity;
    private final PayInfo payInfo;
    /**
     * Must be set before a payment finishes, since every outcome is forwarded to it.
     */
    private MagPayer.PayCallBack payCallBack;
    private Dialog dialog;

    public PayPopWindow(Activity activity, PayInfo payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    /**
     * Builds a new Dialog and MagPayer on each call, on the activity passed here; the failure
     * toast uses the constructor's activity instead.
     */
    public void show(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.pay_pop_window);
        ((TextView) dialog.findViewById(R.id.pay_title)).setText(payInfo.getTitle());
        ((TextView) dialog.findViewById(R.id.pay_money)).setText(payInfo.getMoney() + "元");
        final MagPayer payer = new MagPayer(payInfo, new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                dialog.dismiss();
                payCallBack.onSuccess();
            }

            @Override
            public void onWalletSuccess() {
                dialog.dismiss();
                // Copied here because MagPayer sets walletPaid on the inner callback, not on
                // payCallBack; without this line, isWalletPaid on the caller's callback would stay
                // false.
                payCallBack.walletPaid = true;
                payCallBack.onWalletSuccess();
            }

            @Override
            public void onFail(int code, String showMessage) {
                Ioc.get(IDialog.class).showToastShort(PayPopWindow.this.activity, showMessage);
                payCallBack.onFail(code, showMessage);
            }
        });
        dialog.findViewById(R.id.pay_wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payer.walletPay();
            }
        });
        dialog.findViewById(R.id.pay_online).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payer.onlinePay();
            }
        });
        dialog.show();
    }
}
