/*
 * Inflates every layout in a table through DataBindingUtil and checks that the result is the
 * expected generated binding class. It then runs one binding pass with no variables set and uses
 * reflection on the binding's public View fields to require that each one is filled. The test
 * fails on a layout that throws on inflation or on null variables, returns the wrong class, or
 * lacks a view its binding class expects, and the message names the class and the field.
 */
package com.alnelin.kkdb.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.alnelin.kkdb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Every binding layout inflates into its binding class, its tagged and id views in their slots, and
 * binds its first pass before anything is set.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Each row pairs a layout resource id with its expected binding class; row[0] is unboxed to
     * int and row[1] is cast to Class when read, so every row must keep that order and those
     * types. A layout without a row here is not checked at all.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_my_account, ActivityMyAccountBinding.class},
            {R.layout.activity_my_winning_record_detail, ActivityMyWinningRecordDetailBinding.class},
            {R.layout.activity_pay_order, ActivityPayOrderBinding.class},
            {R.layout.activity_payresult, ActivityPayresultBinding.class},
            {R.layout.activity_personal_center, ActivityPersonalCenterBinding.class},
            {R.layout.activity_referral_code_rewards, ActivityReferralCodeRewardsBinding.class},
            {R.layout.activity_share_goods_detail, ActivityShareGoodsDetailBinding.class},
            {R.layout.activity_snatch_record_detail, ActivitySnatchRecordDetailBinding.class},
            {R.layout.content_header_goods_info, ContentHeaderGoodsInfoBinding.class},
            {R.layout.content_header_personal_center, ContentHeaderPersonalCenterBinding.class},
            {R.layout.content_red_envelope, ContentRedEnvelopeBinding.class},
            {R.layout.content_top_referral_code, ContentTopReferralCodeBinding.class},
            {R.layout.dialog_winning, DialogWinningBinding.class},
            {R.layout.fragment_credit, FragmentCreditBinding.class},
            {R.layout.fragment_notice_detail, FragmentNoticeDetailBinding.class},
            {R.layout.item_credit_record, ItemCreditRecordBinding.class},
            {R.layout.item_goods_category_list, ItemGoodsCategoryListBinding.class},
            {R.layout.item_goods_info_slide, ItemGoodsInfoSlideBinding.class},
            {R.layout.item_goods_search, ItemGoodsSearchBinding.class},
            {R.layout.item_goods_slide, ItemGoodsSlideBinding.class},
            {R.layout.item_goods_snatchrecord, ItemGoodsSnatchrecordBinding.class},
            {R.layout.item_goodstimes, ItemGoodstimesBinding.class},
            {R.layout.item_goodstimes_history, ItemGoodstimesHistoryBinding.class},
            {R.layout.item_goodstimes_newest_open, ItemGoodstimesNewestOpenBinding.class},
            {R.layout.item_life_category, ItemLifeCategoryBinding.class},
            {R.layout.item_my_share_goods, ItemMyShareGoodsBinding.class},
            {R.layout.item_my_winning_record, ItemMyWinningRecordBinding.class},
            {R.layout.item_my_winning_record_detail_state, ItemMyWinningRecordDetailStateBinding.class},
            {R.layout.item_my_winning_record_goodsinfo, ItemMyWinningRecordGoodsinfoBinding.class},
            {R.layout.item_notice, ItemNoticeBinding.class},
            {R.layout.item_pay_order_orderitem, ItemPayOrderOrderitemBinding.class},
            {R.layout.item_pay_order_payway, ItemPayOrderPaywayBinding.class},
            {R.layout.item_pay_order_redpackage, ItemPayOrderRedpackageBinding.class},
            {R.layout.item_share_goods_share, ItemShareGoodsShareBinding.class},
            {R.layout.item_share_goods_share_thumbnail, ItemShareGoodsShareThumbnailBinding.class},
            {R.layout.item_snatch_record, ItemSnatchRecordBinding.class},
            {R.layout.item_winning_receive_address, ItemWinningReceiveAddressBinding.class},
            {R.layout.item_winning_record, ItemWinningRecordBinding.class},
    };

    /**
     * All layouts run in one test, so the first failing layout hides any failures in the rows
     * after it.
     */
    @Test
    public void everyLayoutInflatesIntoItsBindingAndBindsWithNothingSet() throws Exception {
        // the screens' theme: the design library's views need an AppCompat one
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] row : LAYOUTS) {
            // No parent and attachToRoot false give the detached root, with no layout params taken
            // from a parent.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            // isInstance rather than class equality, so a subclass of the expected binding also
            // passes; the message shows what actually came back.
            assertTrue(row[1] + " got " + binding, ((Class<?>) row[1]).isInstance(binding));
            // The first pass runs with every variable still null, so an expression that throws on
            // null input fails the test here.
            binding.executePendingBindings();
            // a view found by id only is left null, not refused, when the layout lacks it
            for (Field field : binding.getClass().getFields()) {
                // getFields returns only public fields, inherited ones included; the private
                // mboundView fields that ItemBindingRulesTest reads through getDeclaredField are
                // not reached by this check.
                if (View.class.isAssignableFrom(field.getType())) {
                    // field.get reads the instance field from this binding; a null fails with the
                    // message Class.fieldName.
                    assertNotNull(row[1] + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
