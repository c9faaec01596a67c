package com.android.sns.sdk.plugs.ad;

/**
 * 错误码
 */
public enum ErrorCode {

    /**
     * These constants carry no code of their own. Their name and declaration order are their only
     * identity, and reordering changes ordinal().
     */
    SDK_AD_DISABLE,//广告禁用

    SDK_CHANNEL_ID_EMPTY,//渠道id为空

    SDK_CONTAINER_ERROR,//容器错误


    SDK_INTERNAL_ERROR,  //内部错误

    SDK_EMPTY_ADVERT,  //空广告

    SDK_ALL_PIPE_FAILED,//全流失败

    SDK_REQ_FREQUENT,//申请过于频繁

    SDK_IN_PROTECTED,//保护时间中，禁止显示

    CUSTOM_ID_IGNORE,//ID 是空或者禁用的

    CUSTOM_ID_NOT_MATCH,//游戏配置的ID 与服务端配置的id对不上

    CUSTOM_INIT_ERROR, //初始化错误

    CUSTOM_NOT_SUPPORT_PLACEMENT, //不支持的广告位

    CUSTOM_NO_FILL, // 没有填充

    CUSTOM_TIME_OUT, //渠道SDK超时

    CUSTOM_RENDER_ERROR,
    CUSTOM_LOW_ECPM,
    CUSTOM_NORMAL_ECPM,
    CUSTOM_HIGH_ECPM,
    CUSTOM_INTERNAL_ERROR,


}
