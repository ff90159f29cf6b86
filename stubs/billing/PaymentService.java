// Stand-in for the third-party payment service (billing), which can't be had here: it takes no
// money and answers every payment unpaid. Only a test's own call to setPaid may make it answer paid.
package billing;

public final class PaymentService {

    private static boolean paid;

    private PaymentService() {
    }

    /** Asks the service to pay an order; true when it reports the order paid. */
    public static boolean pay(String orderId, String money) {
        return paid;
    }

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }
}
