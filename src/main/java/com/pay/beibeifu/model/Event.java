/*
 * Pairs an integer code with a payload of any type T; both can be changed after construction. The
 * class also defines named constants. The int constants fit the code field. The String constants
 * cannot be passed as code, which is an int, so they only work where a String is expected, for
 * example as the data of an Event<String>.
 */
package com.pay.beibeifu.model;

public class Event<T> {

    /**
     * Holds any int; neither the constructor nor setCode checks it against the constants below.
     */
    private int code;
    private T data;

    //关闭页面事件
    public static final int FINISH_LOGIN_ACTIVITY = 161;
    /**
     * The int codes are all distinct but are not declared in numeric order:
     * FINISH_HUABAI_REGISTER_ACTIVITY is 169 and FINISH_CHANGE_CARD_AUTH is 168. A new code must
     * avoid every value already used from 161 to 169, including 166 and 167 further down.
     */
    public static final int FINISH_CLOUD_REGISTER_ACTIVITY = 162;
    public static final int FINISH_WX_REGISTER_ACTIVITY = 163;
    public static final int FINISH_ZFT_REGISTER_ACTIVITY = 164;
    public static final int FINISH_UPDATE_PHONE_VERIFY_ACTIVITY = 165;
    public static final int FINISH_HUABAI_REGISTER_ACTIVITY = 169;
    public static final int FINISH_CHANGE_CARD_AUTH = 168;
    public static final String FINISH_CAPTURE_ACTIVITY = "finishCaptureActivity";
    public static final String FINISH_STAGE_ACTIVITY = "finishStageActivity";
    public static final String FINISH_QRCODE_ACTIVITY = "finishQrcodeActivity";
    public static final String FINISH_CASH_ACTIVITY = "finishCashActivity";
    public static final String FINISH_CONFIRM_CODE_ACTIVITY = "finishConfirmCodeActivity";
    public static final String FINISH_EDIT_TRADE_ACCOUNT_VERIFY = "finishEditTradeAccountVerify";
    public static final String FINISH_CONFIRM_FACE_DEVICE_ACTIVITY = "finishConfirmFaceDeviceActivity";
    public static final String FINISH_CLOUD_AUDIO_INFO = "finishCloudAudioInfo";
    public static final String STORE_STATUS_UPDATE = "storeStatusUpdate";
    public static final String FINISH_PINGAN_REGISTER = "finishPinganRegister";
    public static final String FINISH_UPLOAD_LEGAL_PERSON_DATA = "finishUploadLegalPersonData";
    public static final String FINISH_ASSEMBLE_ACTIVITY = "FINISH_ASSEMBLE_ACTIVITY";


    //刷新绑定记录事件
    public static final String REFRESH_BIND_CODE_INFO = "refreshBindRecord";
    public static final String REFRESH_BIND_BOX_INFO = "refreshBindBoxInfo";
    public static final String REFRESH_BIND_CLOUD_AUDIO_INFO = "refreshBindCloudAudioInfo";
    public static final String REFRESH_BIND_FACE_DEVICE_INFO = "refreshBindFaceDeviceInfo";
    /**
     * These refresh codes share one number space with the finish codes above, so their values must
     * stay distinct from those as well.
     */
    public static final int REFRESH_YINTU_BOX = 166;
    public static final int REFRESH_INTELLIGENT_BOX = 167;


    public static final String CLEAR_TEXT = "clearText";
    public static final String SHOW_HOME_NOTICE = "showHomeNotice";
    public static final String REFRESH_LAST_TRADE = "refreshLastTrade";
    public static final String REFRESH_RED_PACKAGE = "refreshRedPackage";

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * This is the only constructor, so every Event needs both a code and a data value; data may be
     * null.
     */
    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

}
