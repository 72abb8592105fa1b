/*
 * Process-wide registry of lazily created service singletons. Each getter creates its service on
 * the first call, stores it in a static field and returns that same instance afterwards, so all
 * callers share one object and its state. Services call back into it; for example,
 * RedEnvelopeService and SlideImageService ask getUserManager for the logged-in user.
 */
package com.alnelin.kkdb.service;

public class ServiceLocator {
    /**
     * These are package-private statics, so classes in this package can read or replace them
     * directly without going through the getters.
     */
    static UserService userManager;
    static SlideImageService slideImageService;
    static GoodsTimesService goodsTimesService;
    static SnatchRecordService snatchRecordService;
    static RedEnvelopeService redEnvelopeService;


    static NoticeService noticeService;
    static JsonCallback jsonCallback;
    static ShareGoodsService shareGoodsService;
    static ActivityService activityService;
    static ListService listService;
    static RechargeService rechargeService;
    static OrderService orderService;
    static AddressService addressService;
    static InviteService inviteService;
    static TrenchShareService trenchShareService;

    /**
     * Creates the UserService on first use. TrenchShareService calls this from a field
     * initializer, so constructing that service creates this one if it does not exist yet.
     */
    public static UserService getUserManager() {
        if(userManager == null) {
            userManager = new UserService();
        }
        return userManager;
    }

    /**
     * Every getter follows the same pattern: null check, construct once, return the cached field.
     * Nothing in this class ever resets a field to null.
     */
    public static SlideImageService getSlideImageService() {
        if (slideImageService == null) {
            slideImageService = new SlideImageService();
        }
        return slideImageService;
    }

    public static GoodsTimesService getGoodsTimesService() {
        if(goodsTimesService == null) {
            goodsTimesService = new GoodsTimesService();
        }
        return goodsTimesService;
    }

    public static SnatchRecordService getSnatchRecordService() {
        if(snatchRecordService == null) {
            snatchRecordService = new SnatchRecordService();
        }
        return snatchRecordService;
    }

    public static RedEnvelopeService getRedEnvelopeService() {
        if(redEnvelopeService == null) {
            redEnvelopeService = new RedEnvelopeService();
        }
        return redEnvelopeService;
    }

    public static NoticeService getNoticeService() {
        if(noticeService == null) {
            noticeService = new NoticeService();
        }
        return noticeService;
    }

    /**
     * JsonCallback is cached like the services, so one callback instance is shared by every
     * caller.
     */
    public static JsonCallback getJsonCallback() {
        if(jsonCallback == null) {
            jsonCallback = new JsonCallback();
        }
        return jsonCallback;
    }

    public static ShareGoodsService getShareGoodsService() {
        if(shareGoodsService == null) {
            shareGoodsService = new ShareGoodsService();
        }
        return shareGoodsService;
    }

    public static ActivityService getActivityService() {
        if(activityService == null) {
            activityService = new ActivityService();
        }
        return activityService;
    }

    public static ListService getListService() {
        if(listService == null) {
            listService = new ListService();
        }
        return listService;
    }

    public static RechargeService getRechargeService() {
        if(rechargeService == null) {
            rechargeService = new RechargeService();
        }
        return rechargeService;
    }

    public static OrderService getOrderService() {
        if(orderService == null) {
            orderService = new OrderService();
        }
        return orderService;
    }

    public static AddressService getAddressService() {
        if(addressService == null) {
            addressService = new AddressService();
        }
        return addressService;
    }

    public static InviteService getInviteService() {
        if(inviteService == null) {
            inviteService = new InviteService();
        }
        return inviteService;
    }

    /**
     * Building TrenchShareService here runs its field initializer, which calls getUserManager
     * first.
     */
    public static TrenchShareService getTrenchShareService() {
        if(trenchShareService == null) {
            trenchShareService = new TrenchShareService();
        }
        return trenchShareService;
    }
}
