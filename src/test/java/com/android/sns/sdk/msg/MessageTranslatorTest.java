/*
 * Pins down how MessageTranslator.translateMessage chooses a message class from the numeric range
 * an ID falls in. It also checks how the ID, its integer form and the two params are exposed.
 * getDefiniteMsg and isDefiniteMsg must resolve named IDs and reject plain numbers and null.
 */
package com.android.sns.sdk.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.android.sns.sdk.msg.MessageTranslator.DefiniteMsg;

import org.junit.Test;

public class MessageTranslatorTest {

    /**
     * Uses fixed non-null params so only the ID can decide the class.
     */
    private static Class<?> typeOf(String id) {
        return MessageTranslator.translateMessage(id, "a", "b").getClass();
    }

    @Test
    public void idRangesPickTheMessageType() {
        // Each pair asserts both ends of a range: 0–49 payment, 50–96 video, 200–269 poster and
        // 270–299 float icon.
        assertEquals(MessageTranslator.PaymentMsg.class, typeOf("0"));
        assertEquals(MessageTranslator.PaymentMsg.class, typeOf("49"));
        assertEquals(MessageTranslator.VideoMsg.class, typeOf("50"));
        assertEquals(MessageTranslator.VideoMsg.class, typeOf("96"));
        assertEquals(MessageTranslator.PosterMsg.class, typeOf("200"));
        assertEquals(MessageTranslator.PosterMsg.class, typeOf("269"));
        assertEquals(MessageTranslator.FloatIconMsg.class, typeOf("270"));
        assertEquals(MessageTranslator.FloatIconMsg.class, typeOf("299"));
        // -1, 199 and 300 lie outside every range and fall back to NormalMessage. 97, one past the
        // video range, yields DefiniteCommunityMsg instead.
        assertEquals(MessageTranslator.NormalMessage.class, typeOf("-1"));
        assertEquals(MessageTranslator.DefiniteCommunityMsg.class, typeOf("97"));
        assertEquals(MessageTranslator.NormalMessage.class, typeOf("199"));
        assertEquals(MessageTranslator.NormalMessage.class, typeOf("300"));
    }

    @Test
    public void namedIdBecomesDefiniteMessage() {
        // For ID 801 the first param is stored under BUNDLE_KEY_MESSAGE_1 and the second under
        // BUNDLE_KEY_MESSAGE_2, in call order.
        ICommunicateIDMessage msg = MessageTranslator.translateMessage("801", "p1", "p2");
        assertEquals(MessageTranslator.DefiniteCommunityMsg.class, msg.getClass());
        assertEquals("801", msg.getMessageID());
        assertEquals(801, msg.asMessageIDToInt());
        assertEquals("p1", msg.getBundleExtra().getString(MessageTranslator.BUNDLE_KEY_MESSAGE_1));
        assertEquals("p2", msg.getBundleExtra().getString(MessageTranslator.BUNDLE_KEY_MESSAGE_2));
    }

    @Test
    public void unparsableIdsAreNormalMessages() {
        // A word and a null ID both give NormalMessage with integer form -1, and the null ID is
        // kept as null.
        ICommunicateIDMessage word = MessageTranslator.translateMessage("ad", null, null);
        assertEquals(MessageTranslator.NormalMessage.class, word.getClass());
        assertEquals(-1, word.asMessageIDToInt());
        ICommunicateIDMessage none = MessageTranslator.translateMessage(null, null, null);
        assertEquals(MessageTranslator.NormalMessage.class, none.getClass());
        assertEquals(-1, none.asMessageIDToInt());
        assertNull(none.getMessageID());
    }

    @Test
    public void nullAndEmptyParamsBecomeEmptyStrings() {
        // Null and empty params both read back as "", so these keys yield a string rather than
        // null.
        Bundle bundle = MessageTranslator.translateMessage("5", null, "").getBundleExtra();
        assertEquals("", bundle.getString(MessageTranslator.BUNDLE_KEY_MESSAGE_1));
        assertEquals("", bundle.getString(MessageTranslator.BUNDLE_KEY_MESSAGE_2));
    }

    @Test
    public void definiteMsgLookUps() {
        // 801 and 1001 resolve to named constants, while 5 and null give null. isDefiniteMsg
        // agrees with each lookup.
        assertSame(DefiniteMsg.SDK_INIT_SUCCESS, MessageTranslator.getDefiniteMsg("801"));
        assertSame(DefiniteMsg.SETTING_AUTO_JUMP_NEXT, MessageTranslator.getDefiniteMsg("1001"));
        assertTrue(MessageTranslator.isDefiniteMsg("801"));
        assertNull(MessageTranslator.getDefiniteMsg("5"));
        assertFalse(MessageTranslator.isDefiniteMsg("5"));
        assertNull(MessageTranslator.getDefiniteMsg(null));
        assertFalse(MessageTranslator.isDefiniteMsg(null));
    }
}
