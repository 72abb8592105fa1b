/*
 * Builds, once, a two-level table that maps a request category key to a map from server status
 * code to the text shown for it. getInstance creates the single instance on first use. The
 * constructor fills the inherited messageMap from string resources, plus a few literal strings,
 * keyed by the public constants below or by bare integers. Categories that start from
 * createMessageMap() keep whatever that base method returns and add or replace their own codes;
 * the rest start empty and hold only the codes listed. Looking up PAY (73) and then status 305,
 * for example, yields the error_pay_balance_low text.
 */
package com.alnelin.kkdb.ui.messages;

import com.alnelin.kkdb.MyApplication;
import com.alnelin.kkdb.R;
import com.alnelin.ui.message.BaseMessageFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误消息工厂
 */

public class ErrorMessages extends BaseMessageFactory {

    /**
     * Each constant is both the public name and the messageMap key of one category. Because the
     * constructor puts tables by constant and not by literal, changing a value here moves that
     * category's table with it.
     */
    public static final Integer PROVINCE_LIST = 41;
    public static final Integer CITY_LIST = 42;
    public static final Integer ZONE_LIST = 43;
    public static final Integer ADDRESS_DETAIL = 44;
    public static final Integer SHARE_GOODS = 51;
    public static final Integer GOODS_INFO = 61;
    public static final Integer GOODS_HISTORY = 62;
    public static final Integer GOODS_TIMES_RESULT = 63;
    /**
     * USER_BALANCE and USER_BALANCE_ALT are distinct keys that the constructor fills with the same
     * failure text for 300.
     */
    public static final Integer USER_BALANCE = 71;
    public static final Integer USER_BALANCE_ALT = 72;
    public static final Integer PAY = 73;
    public static final Integer CATEGORY = 81;
    public static final Integer GOODS_SEARCH = 91;
    public static final Integer RECHARGE = 101;
    public static final Integer RECHARGE_RECORD = 102;
    public static final Integer DRAW = 111;
    public static final Integer CREDIT_RECORD = 112;
    public static final Integer PUBLISH_GOODS_LIST = 121;
    public static final Integer CANCEL = 131;
    public static final Integer WINNING_DETAIL = 141;
    public static final Integer CONFIRM_RECEIPT = 142;
    public static final Integer APP_VERSION = 151;
    public static final Integer TRENCH_SHARE = 171;

    /**
     * Holds the single instance, which stays null until getInstance first runs.
     */
    static ErrorMessages instance;

    /**
     * Creates the instance on the first call, and later calls return the same object, so the
     * tables below are built only once.
     */
    public static ErrorMessages getInstance(){
        if (instance == null){
            instance = new ErrorMessages();
        }
        return instance;
    }

    /**
     * Protected, so outside code goes through getInstance. The super call runs first with the
     * application context, before any getString below.
     */
    protected ErrorMessages() {
        super(MyApplication.getContext());
        // The tables for categories 21 to 24 and 26 start as plain HashMaps, so they hold only the
        // status codes put here and nothing from createMessageMap.
        Map<Integer, String> sendCodeMessages = new HashMap<>();
        sendCodeMessages.put(200, getString(R.string.send_code_success));
        sendCodeMessages.put(300, getString(R.string.send_code_faild));
        sendCodeMessages.put(301, getString(R.string.phoneno_invalid));
        sendCodeMessages.put(302, getString(R.string.phoneno_registered));
        sendCodeMessages.put(303, getString(R.string.there_is_no_phoneno));
        Map<Integer, String> registerMessages = new HashMap<>();
        registerMessages.put(200, getString(R.string.register_success));
        registerMessages.put(300, getString(R.string.register_faild));
        registerMessages.put(301, getString(R.string.phoneno_invalid));
        registerMessages.put(302, getString(R.string.phoneno_registered));
        // In the register table 303 maps to code_error, while in the send-code table it maps to
        // there_is_no_phoneno; each category reads its codes on its own.
        registerMessages.put(303, getString(R.string.code_error));
        registerMessages.put(304, getString(R.string.passwrod_format_error));
        registerMessages.put(305, getString(R.string.recommend_code_error));
        Map<Integer, String> loginMessages = new HashMap<>();
        loginMessages.put(200, getString(R.string.login_success));
        loginMessages.put(300, getString(R.string.login_faild));
        loginMessages.put(301, getString(R.string.there_is_no_phoneno));
        loginMessages.put(302, getString(R.string.shielding_to_user));
        loginMessages.put(303, getString(R.string.password_faild));
        // The password table has no 303 entry, so that status finds nothing in this category.
        Map<Integer, String> modifyPasswordMessages = new HashMap<>();
        modifyPasswordMessages.put(200, getString(R.string.modifypwd_success));
        modifyPasswordMessages.put(300, getString(R.string.operation_failure));
        modifyPasswordMessages.put(301, getString(R.string.phoneno_invalid));
        modifyPasswordMessages.put(302, getString(R.string.code_error));
        modifyPasswordMessages.put(304, getString(R.string.passwrod_format_error));
        Map<Integer, String> modifyPhoneMessages = new HashMap<>();
        modifyPhoneMessages.put(200, getString(R.string.modify_modileno_success));
        modifyPhoneMessages.put(300, getString(R.string.modify_modileno_faild));
        modifyPhoneMessages.put(301, getString(R.string.phoneno_invalid));
        modifyPhoneMessages.put(302, getString(R.string.modileno_has_not_been_modified));
        modifyPhoneMessages.put(303, getString(R.string.modileno_been_used));
        modifyPhoneMessages.put(304, getString(R.string.code_error));
        modifyPhoneMessages.put(305, getString(R.string.error_verify_password));
        // The account categories use bare integer keys and are stored only after all five tables
        // are filled. Key 25 is added later, from a createMessageMap base.
        messageMap.put(21, sendCodeMessages);
        messageMap.put(22, registerMessages);
        messageMap.put(23, loginMessages);
        messageMap.put(24, modifyPasswordMessages);
        messageMap.put(26, modifyPhoneMessages);
        // From here on, categories built with createMessageMap keep that base map's entries and
        // only add or overwrite the codes put on them, which here is just 300.
        Map<Integer, String> userInfoMessages = createMessageMap();
        userInfoMessages.put(300, getString(R.string.error_get_userinfo_faild));
        messageMap.put(25, userInfoMessages);
        Map<Integer, String> noticeListMessages = createMessageMap();
        noticeListMessages.put(300, getString(R.string.error_get_noticelist_faild));
        // Keys 0 and 1 are bare integers too, so they must not collide with any constant above;
        // none of the constants uses them.
        messageMap.put(0, noticeListMessages);
        Map<Integer, String> noticeInfoMessages = createMessageMap();
        noticeInfoMessages.put(300, getString(R.string.error_get_noticeinfo_faild));
        messageMap.put(1, noticeInfoMessages);
        Map<Integer, String> nicknameMessages = createMessageMap();
        nicknameMessages.put(200, getString(R.string.modify_nickname_success));
        nicknameMessages.put(300, getString(R.string.modify_nickname_failed));
        messageMap.put(31, nicknameMessages);
        // The four address lookups (41 to 44) each override only failure 300 on top of the base
        // table.
        Map<Integer, String> provinceListMessages = createMessageMap();
        provinceListMessages.put(300, getString(R.string.get_province_list_failed));
        messageMap.put(PROVINCE_LIST, provinceListMessages);
        Map<Integer, String> cityListMessages = createMessageMap();
        cityListMessages.put(300, getString(R.string.get_city_list_failed));
        messageMap.put(CITY_LIST, cityListMessages);
        Map<Integer, String> zoneListMessages = createMessageMap();
        zoneListMessages.put(300, getString(R.string.get_zone_list_failed));
        messageMap.put(ZONE_LIST, zoneListMessages);
        Map<Integer, String> addressDetailMessages = createMessageMap();
        addressDetailMessages.put(300, getString(R.string.get_address_detail_failed));
        messageMap.put(ADDRESS_DETAIL, addressDetailMessages);
        // Share-goods statuses 301 to 307 each get their own hint or error text, on top of the
        // base map and 300.
        Map<Integer, String> shareGoodsMessages = createMessageMap();
        shareGoodsMessages.put(300, getString(R.string.error_create_share_goods_faild));
        shareGoodsMessages.put(301, getString(R.string.create_share_goods_title_hint));
        shareGoodsMessages.put(302, getString(R.string.error_create_share_goods_title_hint));
        shareGoodsMessages.put(303, getString(R.string.create_share_goods_content_hint));
        shareGoodsMessages.put(304, getString(R.string.error_create_share_goods_content_hint));
        shareGoodsMessages.put(305, getString(R.string.error_create_share_goods_image));
        shareGoodsMessages.put(306, getString(R.string.error_create_share_goods_max_image_count));
        shareGoodsMessages.put(307, getString(R.string.error_create_share_goods_have_bask_share));
        messageMap.put(SHARE_GOODS, shareGoodsMessages);
        Map<Integer, String> goodsInfoMessages = createMessageMap();
        goodsInfoMessages.put(300, getString(R.string.error_get_goods_info_faild));
        messageMap.put(GOODS_INFO, goodsInfoMessages);
        Map<Integer, String> goodsHistoryMessages = createMessageMap();
        goodsHistoryMessages.put(300, getString(R.string.error_get_goods_history_faild));
        messageMap.put(GOODS_HISTORY, goodsHistoryMessages);
        Map<Integer, String> goodsTimesResultMessages = createMessageMap();
        goodsTimesResultMessages.put(300, getString(R.string.error_get_goods_times_result_faild));
        messageMap.put(GOODS_TIMES_RESULT, goodsTimesResultMessages);
        Map<Integer, String> userBalanceMessages = createMessageMap();
        userBalanceMessages.put(300, getString(R.string.error_get_user_balance_faild));
        messageMap.put(USER_BALANCE, userBalanceMessages);
        // Uses the same resource as USER_BALANCE under a separate key, so both categories show
        // identical text for 300.
        Map<Integer, String> userBalanceAltMessages = createMessageMap();
        userBalanceAltMessages.put(300, getString(R.string.error_get_user_balance_faild));
        messageMap.put(USER_BALANCE_ALT, userBalanceAltMessages);
        // Several pay codes share a message: 303, 306 and 307 all resolve to
        // error_pay_payway_not_select. 320 is the only code above 312.
        Map<Integer, String> payMessages = createMessageMap();
        payMessages.put(300, getString(R.string.error_pay_faild));
        payMessages.put(301, getString(R.string.error_pay_goods_not_exist));
        payMessages.put(302, getString(R.string.error_pay_buytimes_less_than_1));
        payMessages.put(303, getString(R.string.error_pay_payway_not_select));
        payMessages.put(304, getString(R.string.error_pay_redpackge_invaild));
        payMessages.put(305, getString(R.string.error_pay_balance_low));
        payMessages.put(306, getString(R.string.error_pay_payway_not_select));
        payMessages.put(307, getString(R.string.error_pay_payway_not_select));
        payMessages.put(308, getString(R.string.error_pay_otherpay_buytimes_not_match));
        payMessages.put(309, getString(R.string.error_pay_tenyuan_buytimes_faild));
        payMessages.put(310, getString(R.string.error_pay_buytimes_full_faild));
        payMessages.put(311, getString(R.string.error_pay_can_not_use_wechat_faild));
        payMessages.put(312, getString(R.string.error_pay_can_not_use_alipay_faild));
        payMessages.put(320, getString(R.string.error_pay_otherpay_faild));
        messageMap.put(PAY, payMessages);
        Map<Integer, String> categoryMessages = createMessageMap();
        categoryMessages.put(300, getString(R.string.error_get_category_faild));
        messageMap.put(CATEGORY, categoryMessages);
        Map<Integer, String> goodsSearchMessages = createMessageMap();
        goodsSearchMessages.put(300, getString(R.string.error_goods_search_faild));
        messageMap.put(GOODS_SEARCH, goodsSearchMessages);
        // From RECHARGE through CANCEL the tables are plain HashMaps, so a status not listed here
        // has no entry, unlike the createMessageMap categories. In recharge, 301 and 302 map to
        // the same text.
        Map<Integer, String> rechargeMessages = new HashMap<>();
        rechargeMessages.put(300, getString(R.string.error_pay_faild));
        rechargeMessages.put(301, getString(R.string.error_recharge_not_support));
        rechargeMessages.put(302, getString(R.string.error_recharge_not_support));
        rechargeMessages.put(320, getString(R.string.error_recharge_failed));
        rechargeMessages.put(330, getString(R.string.error_recharge_user_error));
        messageMap.put(RECHARGE, rechargeMessages);
        Map<Integer, String> rechargeRecordMessages = new HashMap<>();
        rechargeRecordMessages.put(300, getString(R.string.get_recharge_record_failed));
        messageMap.put(RECHARGE_RECORD, rechargeRecordMessages);
        // Put order does not matter in a HashMap, so putting 301 before 300 gives the same table.
        Map<Integer, String> drawMessages = new HashMap<>();
        drawMessages.put(301, getString(R.string.credit_not_enough));
        drawMessages.put(300, getString(R.string.draw_failed));
        drawMessages.put(302, getString(R.string.draw_in_wrong_date));
        messageMap.put(DRAW, drawMessages);
        Map<Integer, String> creditRecordMessages = new HashMap<>();
        creditRecordMessages.put(300, getString(R.string.get_credit_record_failed));
        messageMap.put(CREDIT_RECORD, creditRecordMessages);
        // Publishing reuses the generic operation_failure text for 300, the same resource that the
        // password table uses.
        Map<Integer, String> publishGoodsListMessages = new HashMap<>();
        publishGoodsListMessages.put(300, getString(R.string.operation_failure));
        publishGoodsListMessages.put(301, getString(R.string.list_failed_goods_has_been_published));
        messageMap.put(PUBLISH_GOODS_LIST, publishGoodsListMessages);
        Map<Integer, String> cancelMessages = new HashMap<>();
        // These texts are literal Chinese strings rather than R.string resources, so they are not
        // read through getString and stay the same in every locale.
        cancelMessages.put(301, "参数错误");
        cancelMessages.put(302, "状态不正确，不能确认收货地址");
        cancelMessages.put(303, "不能操作非本人的数据");
        cancelMessages.put(304, "请选择收货地址");
        cancelMessages.put(305, "只能选择自己的收货地址");
        cancelMessages.put(300, "取消失败");
        messageMap.put(CANCEL, cancelMessages);
        // 中奖详情
        Map<Integer, String> winningDetailMessages = createMessageMap();
        // Winning detail, receipt confirmation and app version (141, 142, 151) each override only
        // 300 on the base map.
        winningDetailMessages.put(300, getString(R.string.error_get_my_winning_record_detail_faild));
        messageMap.put(WINNING_DETAIL, winningDetailMessages);
        // 确认收货
        Map<Integer, String> confirmReceiptMessages = createMessageMap();
        confirmReceiptMessages.put(300, getString(R.string.error_winning_confirm_receipt_faild));
        messageMap.put(CONFIRM_RECEIPT, confirmReceiptMessages);
        // 最新版本
        Map<Integer, String> appVersionMessages = createMessageMap();
        appVersionMessages.put(300, getString(R.string.error_get_app_version_faild));
        messageMap.put(APP_VERSION, appVersionMessages);
        // 绑定手机
        Map<Integer, String> bindPhoneMessages = new HashMap<>();
        // Phone binding goes to bare key 27 in a plain HashMap. It has no 302 entry, and its 303
        // uses modileno_already_in_use rather than the modify table's modileno_been_used.
        bindPhoneMessages.put(200, getString(R.string.binding_modileno_success));
        bindPhoneMessages.put(300, getString(R.string.binding_modileno_faild));
        bindPhoneMessages.put(301, getString(R.string.phoneno_invalid));
        bindPhoneMessages.put(303, getString(R.string.modileno_already_in_use));
        bindPhoneMessages.put(304, getString(R.string.code_error));
        messageMap.put(27, bindPhoneMessages);
        // 渠道分享
        Map<Integer, String> trenchShareMessages = createMessageMap();
        // Channel sharing (171) is the last table filled. Its codes 301 to 303 add the
        // activity-over, already-trench and not-new-user texts.
        trenchShareMessages.put(300, getString(R.string.trench_share_faild));
        trenchShareMessages.put(301, getString(R.string.trench_share_activity_is_over));
        trenchShareMessages.put(302, getString(R.string.trench_share_already_trench));
        trenchShareMessages.put(303, getString(R.string.not_a_new_user));
        messageMap.put(TRENCH_SHARE, trenchShareMessages);
    }
}
