package net.duohuo.magappx.common.pay;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An order to pay, as the server answers it when something to be paid is made.
 */
public class PayInfo {
    /**
     * The server sends the key "order_id".
     */
    @JSONField(name = "order_id")
    private String orderId;
    /**
     * Kept as the string sent, so it is shown and passed to the payment service unchanged.
     */
    private String money;
    private String title;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
