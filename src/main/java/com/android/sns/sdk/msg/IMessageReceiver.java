/*
 * Callback that MessageDelivery.post hands the delivery itself to.
 */
package com.android.sns.sdk.msg;

/**
 * 消息接收器
 */
public interface IMessageReceiver {

    void receiveMsg(MessageDelivery delivery);
}
