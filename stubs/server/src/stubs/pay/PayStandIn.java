// Stand-in for the payment SDK (Alipay's cashier): billing is not rebuilt here. Not part of the app.
package stubs.pay;

/**
 * Plays the payment provider for an order the server created. It answers "not paid" unless a
 * test called {@link #setResult(boolean)} with true; nothing else may make a payment succeed.
 * When it answers "paid", the app reports the order to the server as the provider would, and the
 * server grants what was bought.
 */
public final class PayStandIn {

    private static volatile boolean paid;
    private static volatile String lastOrderInfo;

    private PayStandIn() {
    }

    /**
     * For tests only: whether the following payments succeed (default false).
     */
    public static void setResult(boolean paid) {
        PayStandIn.paid = paid;
    }

    /**
     * Pays the order described by orderInfo (the server's order string) and answers whether it
     * was paid.
     */
    public static boolean pay(String orderInfo) {
        lastOrderInfo = orderInfo;
        return paid;
    }

    /**
     * The order string of the last payment asked for, or null.
     */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
