/*
 * Checks three things about MessageDelivery. post gives the delivery object itself to the receiver
 * on every call, and a null receiver makes post do nothing. disband clears the waiting flag.
 */
package com.android.sns.sdk.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MessageDeliveryTest {

    @Test
    public void postHandsTheDeliveryToItsReceiverEachTime() {
        List<MessageDelivery> got = new ArrayList<>();
        MessageDelivery delivery = new MessageDelivery(
                MessageTranslator.translateMessage("55", null, null), got::add);
        delivery.post();
        delivery.post();
        assertEquals(2, got.size());
        // assertSame requires the very same delivery instance, not an equal one.
        assertSame(delivery, got.get(0));
        assertSame(delivery, got.get(1));
        assertEquals("55", got.get(0).getMessage().getMessageID());
    }

    @Test
    public void nullReceiverDoesNothing() {
        // Passes as long as post returns without throwing.
        new MessageDelivery(MessageTranslator.translateMessage("1", null, null), null).post();
    }

    @Test
    public void disbandEndsTheWait() {
        // Null message and receiver are enough because only the waiting flag is exercised.
        MessageDelivery delivery = new MessageDelivery(null, null);
        delivery.setWaiting(true);
        assertTrue(delivery.isWaiting());
        delivery.disband();
        assertFalse(delivery.isWaiting());
    }
}
