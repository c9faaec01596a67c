/*
 * Pairs one translated message with the receiver it is handed to, and carries a waiting flag that
 * callers set and clear; post passes the whole delivery, not just the message, to the receiver.
 */
package com.android.sns.sdk.msg;

/**
 * 消息传递
 */
public class MessageDelivery {

    private final String TAG = "MessageDelivery";

    /**
     * 消息体
     */
    private final ICommunicateIDMessage send;

    /**
     * 接收器
     */
    private final IMessageReceiver receiver;

    /**
     * 是否处于等待状态
     */
    private boolean waiting;

    public MessageDelivery(ICommunicateIDMessage msg, IMessageReceiver receiver) {
        this.send = msg;
        this.receiver = receiver;
    }

    public void disband() {
        waiting = false;
    }

    public ICommunicateIDMessage getMessage() {
        return send;
    }

    public boolean isWaiting() {
        return waiting;
    }

    public void post() {
        // Locking on the delivery means two posts of the same object reach the receiver one at a
        // time, and the lock is held while the receiver runs.
        synchronized (MessageDelivery.this) {
            if (receiver == null) {
                return;
            }
            receiver.receiveMsg(this);
        }
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }
}
