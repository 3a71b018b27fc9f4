/*
 * Event object carrying a payment result string that is fixed at construction and has no setter.
 */
package com.welvirex.creditReport.eventbus;

/**
 * 支付结果, paySuccess 为 "0" 表示支付成功
 */
public class PaymentEvent {

   private String paySuccess;

   public PaymentEvent(String paySuccess) {
      this.paySuccess = paySuccess;
   }

   public String getPaySuccess() {
      return paySuccess;
   }
}
