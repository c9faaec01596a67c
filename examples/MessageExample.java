/*
 * Runs each sample ID through MessageTranslator and prints the resulting message class, ID,
 * integer form and bundle. It then wraps the last message in a MessageDelivery marked as waiting
 * and posts it to an anonymous receiver that prints what it was handed.
 */
import com.android.sns.sdk.msg.ICommunicateIDMessage;
import com.android.sns.sdk.msg.IMessageReceiver;
import com.android.sns.sdk.msg.MessageDelivery;
import com.android.sns.sdk.msg.MessageTranslator;

/**
 * Translates a few game message IDs as a caller does, then posts one to a receiver.
 */
public class MessageExample {

    public static void main(String[] args) {
        // These IDs fall in the payment, video and poster ranges, plus the named ID 801 and a
        // non-numeric ID that translates with integer form -1.
        String[] ids = {"3", "55", "210", "801", "ad"};
        ICommunicateIDMessage last = null;
        for (String id : ids) {
            last = MessageTranslator.translateMessage(id, "level_" + id, null);
            System.out.println(last.getClass().getSimpleName() + " id=" + last.getMessageID()
                    + " int=" + last.asMessageIDToInt() + " bundle=" + last.getBundleExtra());
        }

        IMessageReceiver receiver = new IMessageReceiver() {
            @Override
            public void receiveMsg(MessageDelivery delivery) {
                System.out.println("received " + delivery.getMessage().getMessageID()
                        + " waiting=" + delivery.isWaiting());
            }
        };
        MessageDelivery delivery = new MessageDelivery(last, receiver);
        // Set before post so the receiver prints waiting=true.
        delivery.setWaiting(true);
        delivery.post();
    }
}
