/*
 * A game message seen as a string ID, its integer form and a Bundle of extras.
 */
package com.android.sns.sdk.msg;

import android.os.Bundle;

/**
 * 游戏消息
 */
public interface ICommunicateIDMessage {

    int asMessageIDToInt();

    Bundle getBundleExtra();

    String getMessageID();
}
