// Stand-in for the payment SDK (Alipay's cashier): billing is not rebuilt here. Not part of the app.
package stubs.pay;

/**
 * Plays the payment provider for an order the server created. It always answers "not paid":
 * nothing here may make a payment succeed.
 */
public final class PayStandIn {

    private PayStandIn() {
    }

    /**
     * Pays the order described by orderInfo (the server's order string) and answers whether it
     * was paid.
     */
    public static boolean pay(String orderInfo) {
        // The order string is ignored and the answer is fixed, whereas Alipay's cashier uses it to
        // run a real payment.
        return false;
    }
}
