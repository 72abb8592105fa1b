/*
 * Turns a binding layout into its binding object in two steps that share one list of 38 layouts.
 * getLayoutId maps the tag string on a layout's root view to the layout id. getDataBinder maps
 * that id to the matching binding class's static bind call on a view that is already inflated.
 * Both switches list the same layouts, so every non-zero id that getLayoutId returns has a case in
 * getDataBinder, and a layout added to one switch must be added to the other. convertBrIdToString
 * is a separate lookup from a variable id to its name in BR_KEYS. The class holds no instance
 * state, so one instance can serve every call.
 */
package android.databinding;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.*;

/**
 * Maps each binding layout, by id or by root tag, to its binding class: the part of the
 * data-binding compiler's output that DataBindingUtil and included layouts call.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    public DataBinderMapper() {
    }

    /**
     * Looks the id up in the switch below and passes the view and the component, unchanged, to
     * that layout's static bind. For example, a layoutId equal to R.layout.item_notice returns
     * ItemNoticeBinding.bind(view, bindingComponent). This single-view form serves all 38 layouts;
     * the array form never returns a binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Each case label is one layout id, and Java rejects duplicate labels, so a layout can
        // appear here only once.
        switch (layoutId) {
            case R.layout.activity_my_account:
                return ActivityMyAccountBinding.bind(view, bindingComponent);
            case R.layout.activity_my_winning_record_detail:
                return ActivityMyWinningRecordDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_pay_order:
                return ActivityPayOrderBinding.bind(view, bindingComponent);
            case R.layout.activity_payresult:
                return ActivityPayresultBinding.bind(view, bindingComponent);
            case R.layout.activity_personal_center:
                return ActivityPersonalCenterBinding.bind(view, bindingComponent);
            case R.layout.activity_referral_code_rewards:
                return ActivityReferralCodeRewardsBinding.bind(view, bindingComponent);
            case R.layout.activity_share_goods_detail:
                return ActivityShareGoodsDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_snatch_record_detail:
                return ActivitySnatchRecordDetailBinding.bind(view, bindingComponent);
            case R.layout.content_header_goods_info:
                return ContentHeaderGoodsInfoBinding.bind(view, bindingComponent);
            case R.layout.content_header_personal_center:
                return ContentHeaderPersonalCenterBinding.bind(view, bindingComponent);
            case R.layout.content_red_envelope:
                return ContentRedEnvelopeBinding.bind(view, bindingComponent);
            case R.layout.content_top_referral_code:
                return ContentTopReferralCodeBinding.bind(view, bindingComponent);
            case R.layout.dialog_winning:
                return DialogWinningBinding.bind(view, bindingComponent);
            case R.layout.fragment_credit:
                return FragmentCreditBinding.bind(view, bindingComponent);
            case R.layout.fragment_notice_detail:
                return FragmentNoticeDetailBinding.bind(view, bindingComponent);
            case R.layout.item_credit_record:
                return ItemCreditRecordBinding.bind(view, bindingComponent);
            case R.layout.item_goods_category_list:
                return ItemGoodsCategoryListBinding.bind(view, bindingComponent);
            case R.layout.item_goods_info_slide:
                return ItemGoodsInfoSlideBinding.bind(view, bindingComponent);
            case R.layout.item_goods_search:
                return ItemGoodsSearchBinding.bind(view, bindingComponent);
            case R.layout.item_goods_slide:
                return ItemGoodsSlideBinding.bind(view, bindingComponent);
            case R.layout.item_goods_snatchrecord:
                return ItemGoodsSnatchrecordBinding.bind(view, bindingComponent);
            case R.layout.item_goodstimes:
                return ItemGoodstimesBinding.bind(view, bindingComponent);
            case R.layout.item_goodstimes_history:
                return ItemGoodstimesHistoryBinding.bind(view, bindingComponent);
            case R.layout.item_goodstimes_newest_open:
                return ItemGoodstimesNewestOpenBinding.bind(view, bindingComponent);
            case R.layout.item_life_category:
                return ItemLifeCategoryBinding.bind(view, bindingComponent);
            case R.layout.item_my_share_goods:
                return ItemMyShareGoodsBinding.bind(view, bindingComponent);
            case R.layout.item_my_winning_record:
                return ItemMyWinningRecordBinding.bind(view, bindingComponent);
            case R.layout.item_my_winning_record_detail_state:
                return ItemMyWinningRecordDetailStateBinding.bind(view, bindingComponent);
            case R.layout.item_my_winning_record_goodsinfo:
                return ItemMyWinningRecordGoodsinfoBinding.bind(view, bindingComponent);
            case R.layout.item_notice:
                return ItemNoticeBinding.bind(view, bindingComponent);
            case R.layout.item_pay_order_orderitem:
                return ItemPayOrderOrderitemBinding.bind(view, bindingComponent);
            case R.layout.item_pay_order_payway:
                return ItemPayOrderPaywayBinding.bind(view, bindingComponent);
            case R.layout.item_pay_order_redpackage:
                return ItemPayOrderRedpackageBinding.bind(view, bindingComponent);
            case R.layout.item_share_goods_share:
                return ItemShareGoodsShareBinding.bind(view, bindingComponent);
            case R.layout.item_share_goods_share_thumbnail:
                return ItemShareGoodsShareThumbnailBinding.bind(view, bindingComponent);
            case R.layout.item_snatch_record:
                return ItemSnatchRecordBinding.bind(view, bindingComponent);
            case R.layout.item_winning_receive_address:
                return ItemWinningReceiveAddressBinding.bind(view, bindingComponent);
            case R.layout.item_winning_record:
                return ItemWinningRecordBinding.bind(view, bindingComponent);
        }
        // Any id outside the 38 cases ends here, including 0 from getLayoutId, so callers must
        // check for null before using or casting the result.
        return null;
    }

    /**
     * Whatever layoutId and views hold, this overload returns null, so a request with several root
     * views never gets a binding from this mapper.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // no binding layout has more than one root view
        return null;
    }

    /**
     * Each tag is "layout/", then the layout's name, then "_0". For example,
     * "layout/item_goods_search_0" returns R.layout.item_goods_search. Because matching is exact,
     * "layout/item_goods_search_1", "item_goods_search_0" and a tag in other letter case all
     * return 0.
     */
    int getLayoutId(String tag) {
        // This check comes first because a switch on a null String throws NullPointerException; a
        // view with no tag therefore maps to 0, like an unknown tag.
        if (tag == null) {
            return 0;
        }
        // A String switch compares hashCode and then equals, so the whole tag must match character
        // for character.
        switch (tag) {
            case "layout/activity_my_account_0":
                return R.layout.activity_my_account;
            case "layout/activity_my_winning_record_detail_0":
                return R.layout.activity_my_winning_record_detail;
            case "layout/activity_pay_order_0":
                return R.layout.activity_pay_order;
            case "layout/activity_payresult_0":
                return R.layout.activity_payresult;
            case "layout/activity_personal_center_0":
                return R.layout.activity_personal_center;
            case "layout/activity_referral_code_rewards_0":
                return R.layout.activity_referral_code_rewards;
            case "layout/activity_share_goods_detail_0":
                return R.layout.activity_share_goods_detail;
            case "layout/activity_snatch_record_detail_0":
                return R.layout.activity_snatch_record_detail;
            case "layout/content_header_goods_info_0":
                return R.layout.content_header_goods_info;
            case "layout/content_header_personal_center_0":
                return R.layout.content_header_personal_center;
            case "layout/content_red_envelope_0":
                return R.layout.content_red_envelope;
            case "layout/content_top_referral_code_0":
                return R.layout.content_top_referral_code;
            case "layout/dialog_winning_0":
                return R.layout.dialog_winning;
            case "layout/fragment_credit_0":
                return R.layout.fragment_credit;
            case "layout/fragment_notice_detail_0":
                return R.layout.fragment_notice_detail;
            case "layout/item_credit_record_0":
                return R.layout.item_credit_record;
            case "layout/item_goods_category_list_0":
                return R.layout.item_goods_category_list;
            case "layout/item_goods_info_slide_0":
                return R.layout.item_goods_info_slide;
            case "layout/item_goods_search_0":
                return R.layout.item_goods_search;
            case "layout/item_goods_slide_0":
                return R.layout.item_goods_slide;
            case "layout/item_goods_snatchrecord_0":
                return R.layout.item_goods_snatchrecord;
            case "layout/item_goodstimes_0":
                return R.layout.item_goodstimes;
            case "layout/item_goodstimes_history_0":
                return R.layout.item_goodstimes_history;
            case "layout/item_goodstimes_newest_open_0":
                return R.layout.item_goodstimes_newest_open;
            case "layout/item_life_category_0":
                return R.layout.item_life_category;
            case "layout/item_my_share_goods_0":
                return R.layout.item_my_share_goods;
            case "layout/item_my_winning_record_0":
                return R.layout.item_my_winning_record;
            case "layout/item_my_winning_record_detail_state_0":
                return R.layout.item_my_winning_record_detail_state;
            case "layout/item_my_winning_record_goodsinfo_0":
                return R.layout.item_my_winning_record_goodsinfo;
            case "layout/item_notice_0":
                return R.layout.item_notice;
            case "layout/item_pay_order_orderitem_0":
                return R.layout.item_pay_order_orderitem;
            case "layout/item_pay_order_payway_0":
                return R.layout.item_pay_order_payway;
            case "layout/item_pay_order_redpackage_0":
                return R.layout.item_pay_order_redpackage;
            case "layout/item_share_goods_share_0":
                return R.layout.item_share_goods_share;
            case "layout/item_share_goods_share_thumbnail_0":
                return R.layout.item_share_goods_share_thumbnail;
            case "layout/item_snatch_record_0":
                return R.layout.item_snatch_record;
            case "layout/item_winning_receive_address_0":
                return R.layout.item_winning_receive_address;
            case "layout/item_winning_record_0":
                return R.layout.item_winning_record;
        }
        // 0 is never a valid Android resource id, so here it means "no binding layout", and passed
        // on to getDataBinder it falls through to null.
        return 0;
    }

    /**
     * Returns null both when the id is outside 0 to BR_KEYS.length - 1 and when the slot itself is
     * null. With the 50 entries below, 0 gives "_all", 2 gives "actionHandler" and 45 gives "str".
     * The ids 10, 32, 39, 41 and 43 give null from empty slots, and -1 or 50 give null from the
     * range check.
     */
    String convertBrIdToString(int id) {
        // The range check stops a negative or too large id from throwing
        // ArrayIndexOutOfBoundsException. The names sit in ascending order with "_all" first, so
        // inserting a name moves every later name to the next index.
        if (id < 0 || id >= BR_KEYS.length) {
            return null;
        }
        // A static array is set up when the class is initialised, before any call can reach this
        // line, so declaring BR_KEYS below the methods does no harm.
        return BR_KEYS[id];
    }

    /** The variable names by the ids that the bindings use (the unused ids are null). */
    private static final String[] BR_KEYS = {"_all", "actionController", "actionHandler", "category", "checkedAddressId", "constants", "credit", "goodsTimes", "handler", "history", null, "imageUrl", "isAlreadyShare", "isComputing", "isLoaded", "itemOnClickActionHandler", "lifeCategory", "loginUser", "myStateActionHander", "myWinningRecord", "myWinningRecordActionHandler", "myWinningRecordDetail", "myWinningRecordState", "newCredit", "notice", "onCountDownFinishListener", "order", "orderItem", "payResult", "payway", "quota", "receiveAddress", null, "record", "recordDetail", "redEnvelope", "redPackage", "redPackageCount", "referralCode", null, "shareGoods", null, "slideImage", null, "snatchRecord", "str", "useRedPackageFilter", "user", "viewContorller", "winningRecord"};
}
