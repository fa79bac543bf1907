/*
 * Read-only order record from the server: the order id and amount, the order string for the
 * payment SDK, and for WeChat the app id, partner id, prepay id, nonce, timestamp, package value
 * and sign of its pay request.
 */
package com.renverio.renverio.bean;

/**
 * A payment order of a shop item. A WeChat order also carries the fields of WeChat's pay request.
 */
public class PayOrderBean {

    private String orderId;
    private double money;
    /**
     * The order string handed to the payment SDK.
     */
    private String orderInfo;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a string, as WeChat's pay request takes it, not as a number.
     */
    private String timeStamp;
    private String packageValue;
    private String sign;

    public String getOrderId() {
        return orderId;
    }

    public double getMoney() {
        return money;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
