package com.renvanix.personalcnt.mvp.event;

/**
 * 支付状态改变
 */
public class PaymentStatusEvent {
}
