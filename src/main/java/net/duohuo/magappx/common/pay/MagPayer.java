package net.duohuo.magappx.common.pay;

import billing.PaymentService;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * Pays an order, from the user's wallet on the forum (the server moves the money) or through the
 * third-party payment service, and reports to a PayCallBack.
 */
public class MagPayer {

    /** The outcome of a payment; a wallet payment reports through onWalletSuccess. */
    public abstract static class PayCallBack {
        /**
         * Set before onWalletSuccess is called, so the callback can read isWalletPaid inside it.
         */
        boolean walletPaid;

        public abstract void onSuccess();

        /**
         * Calls onSuccess by default. Override it only to treat a wallet payment differently.
         */
        public void onWalletSuccess() {
            onSuccess();
        }

        public abstract void onFail(int code, String showMessage);

        public boolean isWalletPaid() {
            return walletPaid;
        }
    }

    private final PayInfo payInfo;
    private final PayCallBack callBack;

    public MagPayer(PayInfo payInfo, PayCallBack callBack) {
        this.payInfo = payInfo;
        this.callBack = callBack;
    }

    public void walletPay() {
        Net net = Net.url("http://app.forum.example/core/pay/pay/walletPay");
        net.param("order_id", payInfo.getOrderId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag must be set before the call, which reads it.
                    callBack.walletPaid = true;
                    callBack.onWalletSuccess();
                } else {
                    // A server code that is not a number reaches the callback as -1, which is the
                    // same code as a failed online payment.
                    callBack.onFail(parse(result.code()), result.msg());
                }
            }
        });
    }

    public void onlinePay() {
        if (PaymentService.pay(payInfo.getOrderId(), payInfo.getMoney())) {
            callBack.onSuccess();
        } else {
            callBack.onFail(-1, "支付未完成");
        }
    }

    /**
     * Turns the server's code into an int, giving -1 for anything that does not parse.
     */
    private static int parse(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
