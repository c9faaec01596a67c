/*
 * Turns a raw bubble ID plus two optional string parameters into a typed message object.
 * translateMessage packs both parameters into a Bundle, then first looks the ID up in a map built
 * once from every DefiniteMsg constant; a hit yields a DefiniteCommunityMsg, otherwise the ID is
 * parsed as an int and its numeric range picks one of the BaseIDMessage subclasses. All resulting
 * types answer the same three questions: the raw ID, that ID as an int (-1 when it does not parse)
 * and the Bundle.
 */
package com.android.sns.sdk.msg;

import android.os.Bundle;
import android.util.ArrayMap;

import com.android.sns.sdk.util.StringUtil;

/**
 * 内部消息转换器
 */
public final class MessageTranslator {

    /**
     * bundle key
     */
    public static final String BUNDLE_KEY_MESSAGE_1 = "GameMSG1";

    /**
     * bundle key
     */
    public static final String BUNDLE_KEY_MESSAGE_2 = "GameMSG2";

    /**
     * Sentinel returned by parseInteger on any parse failure; a literal ID of "-1" parses to the
     * same value, so the two cannot be told apart.
     */
    private static final int UNACCEPTABLE_MSG = -1;
    /**
     * 规范ID map集合
     */
    private static ArrayMap<String, DefiniteMsg> valueMap = new ArrayMap<>();

    private MessageTranslator() {
        // Note:工具类无需使用构造方法
        throw new RuntimeException("class don't need new instance");
    }

    /**
     * 静态初始化
     */
    static {
        // When two constants share an ID, the one declared later overwrites the earlier entry, so
        // "1001" resolves to SETTING_AUTO_JUMP_NEXT and "1002" to VIVO_BANNER_STYLE_CTRL.
        DefiniteMsg[] msgs = DefiniteMsg.values();
        for (DefiniteMsg msg : msgs) {
            valueMap.put(msg.getMessageID(), msg);
        }
    }

    /**
     * 返回所需规范ID
     *
     * @param msgID 关键字
     * @return 内部消息泛型
     */
    public static DefiniteMsg getDefiniteMsg(String msgID) {
        // Returns null for any ID that no constant declares.
        return valueMap.get(msgID);
    }

    /**
     * 是否是规范聚焦消息ID
     *
     * @param msgID 关键字
     * @return true为规范聚焦，false为其它消息
     */
    public static boolean isDefiniteMsg(String msgID) {
        if (valueMap == null
                || valueMap.size() == 0) {
            return false;
        }
        // A null msgID gives false here, since no constant has a null ID.
        return valueMap.containsKey(msgID);
    }

    /**
     * 游戏中气泡ID，是整型数字
     *
     * @param msgID 消息ID
     * @return 解析后的整数，解析失败返回 {@link #UNACCEPTABLE_MSG}
     */
    private static int parseInteger(String msgID) {
        try {
            // Accepts a leading sign, so "-5" returns -5, which translateMessage still routes to
            // NormalMessage because it lies below every range.
            return Integer.valueOf(msgID);
        } catch (NumberFormatException e) {
            return UNACCEPTABLE_MSG;
        }
    }

    /**
     * 转换为具体类型的消息
     * <p>
     * ID分为（1）支付，0-49
     * （2）广告（视频插屏），50-96
     * （3）大海报，200-269
     * （4）浮窗，270-299
     * 其余为普通消息
     *
     * @param msg   消息ID
     * @param gmsg1 参数1
     * @param gmsg2 参数2
     * @return 具体类型的消息
     */
    public static ICommunicateIDMessage translateMessage(String msg, String gmsg1, String gmsg2) {
        // Both keys are always written, with null or empty parameters stored as "", so receivers
        // can read either key and get a non-null string.
        Bundle bundle = new Bundle();
        gmsg1 = StringUtil.isNotEmptyString(gmsg1) ? gmsg1 : "";
        gmsg2 = StringUtil.isNotEmptyString(gmsg2) ? gmsg2 : "";
        bundle.putString(BUNDLE_KEY_MESSAGE_1, gmsg1);
        bundle.putString(BUNDLE_KEY_MESSAGE_2, gmsg2);

        // The definite lookup runs before the numeric ranges, so an ID such as "151" becomes a
        // DefiniteCommunityMsg for SCREEN_REST_RETURN_GAME without ever being parsed here.
        if (MessageTranslator.isDefiniteMsg(msg)) {
            return new DefiniteCommunityMsg(MessageTranslator.getDefiniteMsg(msg), bundle);
        } else {
            // Null, non-numeric and out-of-int-range IDs parse to -1 and end up as NormalMessage.
            // So do the gaps, e.g. "150". "55" becomes VideoMsg and "275" becomes
            // FloatIconMsg.
            int type = MessageTranslator.parseInteger(msg);
            // Each bound is inclusive, so "49" is still a payment and "50" is the first video ID.
            if (type >= 0 && type <= 49) {
                return new PaymentMsg(msg, bundle);
            } else if (type >= 50 && type <= 96) {
                return new VideoMsg(msg, bundle);
            } else if (type >= 200 && type <= 269) {
                return new PosterMsg(msg, bundle);
            } else if (type >= 270 && type <= 299) {
                return new FloatIconMsg(msg, bundle);
            } else {
                return new NormalMessage(msg, bundle);
            }
        }
    }

    /**
     * Shared base for the range-based message types; it stores the ID string exactly as received
     * and parses it again on each asMessageIDToInt call.
     */
    private static class BaseIDMessage implements ICommunicateIDMessage {

        private final String ID;

        private final Bundle bundleExtra;

        public BaseIDMessage(String msg, Bundle bundle) {
            this.ID = msg;
            bundleExtra = bundle;
        }

        @Override
        public int asMessageIDToInt() {
            // For a NormalMessage built from "abc" this returns -1.
            return MessageTranslator.parseInteger(ID);
        }

        @Override
        public Bundle getBundleExtra() {
            return bundleExtra;
        }

        @Override
        public String getMessageID() {
            return ID;
        }
    }

    /**
     * 浮窗消息
     */
    public static class FloatIconMsg extends BaseIDMessage {

        public FloatIconMsg(String msg, Bundle bundle) {
            super(msg, bundle);
        }
    }

    /**
     * 普通消息
     */
    public static class NormalMessage extends BaseIDMessage {

        /**
         * Catch-all type for any ID that is neither definite nor inside one of the numeric ranges.
         */
        public NormalMessage(String msg, Bundle bundle) {
            super(msg, bundle);
        }
    }

    /**
     * 支付消息体
     */
    public static class PaymentMsg extends BaseIDMessage {

        public PaymentMsg(String msg, Bundle bundle) {
            super(msg, bundle);
        }
    }

    /**
     * 大海报消息
     */
    public static class PosterMsg extends BaseIDMessage {

        public PosterMsg(String msg, Bundle bundle) {
            super(msg, bundle);
        }
    }

    /**
     * Fixed IDs with a specific meaning; an incoming ID must equal a constant's ID string exactly,
     * so "0151" does not match "151" and, parsing to 151, falls through to NormalMessage.
     */
    public enum DefiniteMsg {
        // 格式为 "规范意义" + "消息ID" ，括号内为消息ID
        SDK_INIT_SUCCESS("801"),
        SDK_INIT_FAIL("802"),
        // 游戏临时状态管理等相关的事件
        SCREEN_REST_RETURN_GAME("151"),
        SDK_PAUSE_GAME("152"),
        SDK_RESUME_GAME("153"),
        VISIBLE_BANNER_VIEW("155"),
        INVISIBLE_BANNER_VIEW("112"),
        SCREEN_REST("132"),
        TOP_BANNER_ON("104"),
        BOTTOM_BANNER_ON("126"),
        // SDK接入阶段需要配置的气泡
        SDK_INIT("800"),
        PRIVACY_POLICY_CHECK_CTRL("400"),
        @Deprecated
        GET_CHANNEL_ID("600"),
        CHANNEL_LOGIN("500"),
        // 大海报气泡
        @Deprecated
        U3D_CTRL_POSTER_CLICK("1001"),
        @Deprecated
        U3D_CTRL_POSTER_CLOSE("1002"),
        // 平台提供灌单能力
        COMPENSATE_ORDER("101"),
        // 客服
        CUSTOMER_SERVICE("100"),
        // 要区分点击关闭按钮跳出的插屏和点击视频广告后自动跳出的插屏
        INTERSTITIAL_GAME_PAUSE_121("121"),
        INTERSTITIAL_MAIN_SCENE_120("120"),
        // 插屏广告接入方进行配置
        SEC_50_INTERSTITIAL("106"),
        INTERSTITIAL_GAME_SUMMARY("122"),
        INTERSTITIAL_SELECT_SCENE("108"),
        INTERSTITIAL_MAIN_SCENE_107("107"),
        INTERSTITIAL_GAME_PAUSE_105("105"),
        INTERSTITIAL_LOADING_SCENE("113"),
        INTERSTITIAL_SCENE_PASS_FAIL("131"),
        INTERSTITIAL_SCENE_PASS("114"),
        INTERSTITIAL_CANCEL_PAYMENT("109"),
        INTERSTITIAL_GIVE_UP_REBORN("110"),
        INTERSTITIAL_EXIT_GAME("111"),
        // 开屏类广告接入方配置
        SEC_SPLASH("191"),
        FIRST_SPLASH("103"),
        AUTO_WAKE_UP("190"),
        BACKGROUND_CLICK_AD("193"),
        COVER_VIDEO_INTERSTITIAL("194"),
        // 游戏退出相关气泡
        EXIT_GAME("913"),
        CANCEL_MESSAGE("912"),
        // 特殊渠道参数
        @Deprecated
        GET_AND_RE("1000"),
        GET_APP_COMPANY_ID("914"),
        GET_LOGO_URL_ARRAY("915"),
        POST_GAME_POINT("916"),
        // 广告加载失败给游戏一个回调
        ADVERT_FAIL("115"),
        BILLING_FAIL("102"),
        VIDEO_ADVERT_PLAY_FAIL("116"),
        CONVERT_CODE("130"),
        @Deprecated
        SERVER_SET_BAIDU_APPSID("99"),
        @Deprecated
        ADVERT_PRELOAD_VIDEO("98"),
        @Deprecated
        ADVERT_PRELOAD_INTERSTITIAL("97"),

        // 内部类型事件
        @Deprecated
        SETTING_AUTO_JUMP_NEXT("1001"),
        @Deprecated
        SETTING_PROTECT_TIME("1003"),
        @Deprecated
        SETTING_INTERSTITIAL_FAKE_CLOSE_VISIBILITY("1004"),
        @Deprecated
        SETTING_CLOSE_BTN_CHANGE_POSITION("1005"),
        // 内部使用,其他游戏请忽略此消息配置
        @Deprecated
        MI_NATIVE_FRAME_TOAST_TIME_INTERVAL("1006"),

        SPLASH_IN_GAMING("903"),     // 游戏内主动弹出开屏
        RETURN_FORM_FIRST_SCENE("1007"),
        RETURN_FORM_NORMAL_SCENE("1008"),

        DEVELOPING_DISABLE_INTERSTITIAL("140"),
        INTERSTITIAL_RESERVE_01("118"),
        INTERSTITIAL_RESERVE_02("119"),
        INTERSTITIAL_RESERVE_03("123"),
        INTERSTITIAL_EXPOSURE("154"),

        @Deprecated
        VIVO_BANNER_STYLE_CTRL("1002"),    //VIVO_BANNER的样式配置
        APP_RECOMMEND_BTN_ID("900"),    // 显示精品推荐的按钮的名称
        VISIBLE_GAME_AGE_GRADE_ICON("904"),    // 显示游戏年龄分级icon
        INVISIBLE_GAME_AGE_GRADE_ICON("905"),    // 隐藏游戏年龄分级icon
        CLOSE_NATIVE_FRAME_ADVERT("906"),    // 消息业务ID,关闭图标样式广告
        LINK_STORE_COMMENT("907"),    // 消息业务ID,去应用市场评论
        TOAST_FULL_STAR_COMMENT("908"),    // 消息业务ID,弹出好评评论框
        TOAST_PRIVACY_POLICY("909"),    // 弹出隐私政策消息业务ID
        TOAST_PROTO_POLICY("910"),    // 弹出用户协议消息业务ID
        TOAST_ABOUT_INFO("911"),    // 弹出关于信息消息业务ID
        NOT_GAME_CENTER_START("901"),    //阻止app中心的更多游戏启动游戏
        INTERSTITIAL_NEXT_SCENE("133"),

        MORE_RECOMMEND_GAME("902"),    // 消息业务ID,精品推荐

        STRATEGY_DEEPLINK_QUICK_APP("2001");

        private final String ID;

        private DefiniteMsg(String id) {
            this.ID = id;
        }

        public String getMessageID() {
            return ID;
        }

    }

    /**
     * 规范消息体
     */
    public static class DefiniteCommunityMsg implements ICommunicateIDMessage {
        private Bundle bundleExtra;

        /**
         * Holds the enum constant rather than the received string; getMessageID returns the
         * constant's ID, which equals the incoming one because lookup is by exact string.
         */
        private DefiniteMsg msg;

        /**
         * The constructor is private, so no code outside MessageTranslator can create one.
         */
        private DefiniteCommunityMsg(DefiniteMsg msg, Bundle bundle) {
            this.msg = msg;
            this.bundleExtra = bundle;
        }

        @Override
        public int asMessageIDToInt() {
            // Every constant's ID is a plain digit string, so this yields a non-negative number,
            // e.g. 801 for SDK_INIT_SUCCESS.
            return MessageTranslator.parseInteger(msg.getMessageID());
        }

        @Override
        public Bundle getBundleExtra() {

            return bundleExtra;
        }

        @Override
        public String getMessageID() {
            return msg.getMessageID();
        }
    }

    /**
     * 视频消息体
     */
    public static class VideoMsg extends BaseIDMessage {

        /**
         * Created for non-definite IDs from 50 to 96.
         */
        public VideoMsg(String msg, Bundle bundle) {
            super(msg, bundle);
        }
    }

}
