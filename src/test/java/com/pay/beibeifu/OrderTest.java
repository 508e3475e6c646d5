/*
 * Robolectric tests of the order list, its filter screen, order detail and refunds, seeded through
 * collect and API calls to StubServer. list() idles the main looper 100 ms before returning the
 * RecyclerView, so rows() and orderText() read a settled list after each click, refresh or scroll.
 * pickDay and pullDown drive the date dialog and the pull-to-refresh gesture by hand. A refund
 * goes from the detail screen to RefundActivity and its result comes back through receiveResult.
 * The red packet case builds the refund screen with an ActivityController so it can be paused and
 * resumed.
 */
package com.pay.beibeifu;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pay.beibeifu.activity.OrderDetailActivity;
import com.pay.beibeifu.activity.OrderListActivity;
import com.pay.beibeifu.activity.OrderListFilterActivity;
import com.pay.beibeifu.activity.RefundActivity;
import com.pay.beibeifu.base.http.ApiService;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.ReceiveRedPackageRequest;
import com.pay.beibeifu.model.UpdateAlipayRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTest {

    private static RecyclerView list(Activity activity) {
        // Every read goes through here, so 100 ms of main looper time lets queued loads and layout
        // finish first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.findViewById(R.id.rv_order);
    }

    private static int rows(Activity activity) {
        return list(activity).getAdapter().getItemCount();
    }

    private static String orderText(Activity activity, int position, int id) {
        // findViewHolderForAdapterPosition finds only laid-out rows, so a position off screen
        // needs a scroll first, as the paging test does.
        View item = list(activity).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Chooses a day in the open date picker and confirms. */
    private static void pickDay(Calendar day) {
        // The date picker is found by class in the latest dialog's view tree, and its confirm
        // button by the tag submit.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Calendar.MONTH is zero-based, as updateDate expects, so it is passed unchanged.
        allViews(dialog, DatePicker.class).get(0).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.findViewWithTag("submit").performClick();
        idle();
    }

    private static void pullDown(View view) {
        // A drag from y 50 to 400 in two moves over 30 ms, all sharing down time t, is dispatched
        // to the refresh layout.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 400, 0));
        idle();
    }

    private OrderListActivity orders() {
        return start(OrderListActivity.class);
    }

    @Test
    public void browseTodaysOrdersByStatusAndPages() {
        loginAsBoss();
        // Twelve paid collections of 1.00 to 12.00, plus one 9.99 order that a null pay type
        // leaves unpaid.
        for (int i = 1; i <= 12; i++) collect("" + (100 * i), "", "zfb");
        collect("999", "", null);

        OrderListActivity list = orders();
        assertEquals("全部员工", text(list, R.id.tv_employee));
        assertEquals("总店", text(list, R.id.tv_filter_store));
        // Only a first page of 10 is loaded, newest first, so row 0 is the 12.00 order; the unpaid
        // one is not in this list.
        assertEquals(10, rows(list));
        assertEquals("+ 12.00", orderText(list, 0, R.id.tv_order_amount));
        assertEquals("支付成功", orderText(list, 0, R.id.tv_order_status));

        collect("50", "", "zfb");
        pullDown(list.findViewById(R.id.srl_refresh));
        // After refresh the new 0.50 order leads the list.
        assertEquals("+ 0.50", orderText(list, 0, R.id.tv_order_amount));
        // Scrolling to row 9 loads the next page: 13 paid orders in all, with the oldest, 1.00,
        // last at row 12.
        list(list).scrollToPosition(9);
        assertEquals(13, rows(list));
        list(list).scrollToPosition(12);
        assertEquals("+ 1.00", orderText(list, 12, R.id.tv_order_amount));

        click(list, R.id.rb_no_pay);
        assertEquals(1, rows(list));
        assertEquals("9.99", orderText(list, 0, R.id.tv_order_amount));
        assertEquals("待支付", orderText(list, 0, R.id.tv_order_status));
        // Nine unpaid orders fill the screen but not a page: scrolling to the end asks for no page twice.
        for (int i = 0; i < 8; i++) collect("999", "", null);
        pullDown(list.findViewById(R.id.srl_refresh));
        // canScrollVertically(1) confirms the nine rows overflow the screen, so the scroll below
        // really reaches the list end.
        assertTrue(list(list).canScrollVertically(1));
        list(list).scrollToPosition(8);
        assertEquals(9, rows(list));

        click(list, R.id.rb_refund);
        // No order is refunded, so the refund tab shows its empty view.
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());

        // The boss picks the clerk, who collected nothing.
        click(list, R.id.rb_success);
        click(list, R.id.tv_employee);
        // pick(2) chooses the clerk in the employee picker, and the label shows the clerk with
        // role.
        pick(2);
        assertEquals("李店员(店员)", text(list, R.id.tv_employee));
        assertEquals(0, rows(list));
    }

    @Test
    public void clerkSeesOwnOrdersOnlyAndCannotPickOthers() {
        loginAsBoss();
        collect("100", "", "zfb");
        // The clerk's 3.00 collection is the only order his list shows; the boss's 1.00 is left
        // out.
        loginByCode(StubServer.CLERK_PHONE);
        collect("300", "", "zfb");

        OrderListActivity list = orders();
        assertEquals("李店员(店员)", text(list, R.id.tv_employee));
        assertEquals(1, rows(list));
        assertEquals("+ 3.00", orderText(list, 0, R.id.tv_order_amount));
        // Both the employee and store filters are refused for a clerk.
        click(list, R.id.tv_employee);
        assertEquals("您没有此项权限", toast());
        click(list, R.id.tv_filter_store);
        assertEquals("您没有此项权限", toast());
    }

    @Test
    public void filterByPayTypeAndDatesThenReset() {
        loginAsBoss();
        collect("100", "", "zfb");
        collect("200", "", "hb");

        OrderListActivity list = orders();
        click(list, R.id.tv_customize);
        // The filter screen is started from the intent the customize tap produced.
        OrderListFilterActivity filter = start(OrderListFilterActivity.class, started(list));

        click(filter, R.id.ll_filter_pay_type);
        // pick(1) selects the Huabei instalment type; the query leaves the 2.00 order, with a
        // success total of 2.0.
        pick(1);
        assertEquals("花呗分期", text(filter, R.id.tv_filter_pay_type));
        click(filter, R.id.tv_query);
        assertEquals(1, rows(filter));
        assertEquals("2.0", text(filter, R.id.tv_success_amount));

        // Limiting both start and end to yesterday excludes today's two orders.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        click(filter, R.id.ll_filter_start_date);
        pickDay(yesterday);
        click(filter, R.id.ll_filter_end_date);
        pickDay(yesterday);
        click(filter, R.id.tv_query);
        assertEquals(0, rows(filter));
        assertEquals(View.VISIBLE, filter.findViewById(R.id.tv_empty).getVisibility());

        click(filter, R.id.tv_reset);
        assertEquals("全部", text(filter, R.id.tv_filter_pay_type));
        // Reset puts the start date back to today in the screen's date format and the pay type
        // back to all; the query then returns both orders, 1.00 + 2.00 = 3.0.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd").format(new Date()), text(filter, R.id.tv_filter_start_date));
        click(filter, R.id.tv_query);
        assertEquals(2, rows(filter));
        assertEquals("3.0", text(filter, R.id.tv_success_amount));
    }

    @Test
    public void orderDetailAndRemark() {
        loginAsBoss();
        // collect returns the order number, which the list hands on as ORDER_NO.
        String no = collect("1234", "少冰，多加一份糖", "zfb");

        OrderListActivity list = orders();
        list(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = started(list);
        assertEquals(no, intent.getStringExtra("ORDER_NO"));
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent);
        assertEquals("12.34", text(detail, R.id.tv_amount));
        assertEquals("支付成功", text(detail, R.id.tv_pay_status));
        assertEquals("支付宝", text(detail, R.id.tv_pay_type));
        assertEquals(no, text(detail, R.id.tv_order_no));
        assertEquals("总店", text(detail, R.id.tv_store_name));
        assertEquals("张老板", text(detail, R.id.tv_employee));
        assertEquals("贝贝示范商户", text(detail, R.id.tv_vendor_name));
        assertEquals("App收款码", text(detail, R.id.tv_device));
        // The customer account keeps its first three and last four digits, with the middle masked.
        assertEquals("137****1234", text(detail, R.id.tv_customer_account));
        // No red packet was claimed, so its section is hidden and refund is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_red_package).getVisibility());
        assertEquals("申请退款", text(detail, R.id.tv_refund));
        assertTrue(detail.findViewById(R.id.tv_refund).isEnabled());

        // The remark dialog shows the note given at collection and closes on its close button.
        click(detail, R.id.tv_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("少冰，多加一份糖", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void huabaiOrderShowsItsInstalmentDetails() {
        loginAsBoss();
        // A 200.00 Huabei order shows an instalment section whose text begins with three periods.
        String no = collect("20000", "", "hb");
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("ORDER_NO", no));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_rate).getVisibility());
        assertEquals("分期详情", text(detail, R.id.tv_rate_title));
        assertTrue(text(detail, R.id.tv_rate).startsWith("花呗3期，"));
    }

    @Test
    public void refundWithTheBossCode() {
        loginAsBoss();
        String no = collect("500", "", "zfb");
        Intent open = new Intent().putExtra("ORDER_NO", no);
        OrderDetailActivity detail = start(OrderDetailActivity.class, open);
        click(detail, R.id.tv_refund);
        // The refund screen is started for a result; the same intent later carries the result back
        // to the detail screen.
        Intent toRefund = shadowOf(detail).getNextStartedActivityForResult().intent;
        RefundActivity refund = start(RefundActivity.class, toRefund);
        // The boss's phone is masked, and the amount is the full 5.00.
        assertEquals("138****8000", text(refund, R.id.tv_boss_phone));
        assertEquals("5.00", text(refund, R.id.tv_refund_amount));

        click(refund, R.id.tv_submit);
        // Submitting before any code is typed is refused.
        assertEquals("验证码不能为空", toast());

        click(refund, R.id.tv_get_auth_code);
        assertEquals("验证码发送成功,请注意查收", toast());
        String code = server.lastCode(StubServer.BOSS_PHONE);
        // Using 1111 when the real code is 0000, and 0000 otherwise, guarantees a wrong code.
        type(refund, R.id.et_new_password, code.equals("0000") ? "1111" : "0000");
        click(refund, R.id.tv_submit);
        assertEquals("验证码错误", toast());
        // A wrong code keeps the refund screen open.
        assertFalse(refund.isFinishing());

        type(refund, R.id.et_new_password, code);
        type(refund, R.id.et_refund_reason, "顾客退货");
        click(refund, R.id.tv_submit);
        assertEquals("退款成功", toast());
        assertTrue(refund.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());

        // Once the result is passed back, the detail screen shows the order as refunded and hides
        // the refund button.
        shadowOf(detail).receiveResult(toRefund, Activity.RESULT_OK, null);
        assertEquals("已退款", text(detail, R.id.tv_pay_status));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tv_refund).getVisibility());

        OrderListActivity list = orders();
        click(list, R.id.rb_refund);
        assertEquals(1, rows(list));
        // Refunded orders are listed with a minus sign.
        assertEquals("- 5.00", orderText(list, 0, R.id.tv_order_amount));
    }

    @Test
    public void refundOfAClaimedRedPacketWaitsForItsReturn() {
        loginAsBoss();
        ApiService api = api();
        // The boss's Alipay details are updated with a fresh SMS code before the red packet is
        // claimed on a 200.00 Huabei order.
        api.getAuthCode(new AuthCodeRequest(StubServer.BOSS_PHONE, "" + StubServer.BOSS_VENDOR_ID, "4")).blockingFirst();
        api.updateAlipay(new UpdateAlipayRequest(StubServer.BOSS_PHONE, "张老板", server.lastCode(StubServer.BOSS_PHONE)))
                .compose(new RxRetrofit.CommonTransformer<>()).blockingFirst();
        String no = collect("20000", "", "hb");
        api.receiveRedPackage(new ReceiveRedPackageRequest(no, "")).compose(new RxRetrofit.CommonTransformer<>()).blockingFirst();

        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("ORDER_NO", no));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_red_package).getVisibility());
        click(detail, R.id.tv_refund);
        Intent toRefund = shadowOf(detail).getNextStartedActivityForResult().intent;
        toRefund.setClass(detail, RefundActivity.class);
        // The controller lets the test pause and resume the refund screen, which checks on resume
        // whether the packet was returned.
        ActivityController<RefundActivity> screen = Robolectric.buildActivity(RefundActivity.class, toRefund).setup();
        RefundActivity refund = screen.get();
        click(refund, R.id.tv_get_auth_code);
        type(refund, R.id.et_new_password, server.lastCode(StubServer.BOSS_PHONE));
        click(refund, R.id.tv_submit);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Refunding an order whose red packet was claimed first asks for the packet back.
        assertEquals("此订单已领取红包，需返还红包后才可退款", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting marks the order as refunding and opens an alipays URI for paying the return.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("退款中", text(start(OrderDetailActivity.class, new Intent().putExtra("ORDER_NO", no)), R.id.tv_refund));
        Uri alipay = started(refund).getData();
        assertEquals("alipays", alipay.getScheme());
        // The trade to pay is the tradeNo of the URL carried in the URI's qrcode parameter.
        String returnTrade = Uri.parse(alipay.getQueryParameter("qrcode")).getQueryParameter("tradeNo");

        // Resuming before the return is paid keeps the screen open with a reminder toast.
        screen.pause().resume();
        assertEquals("请先在支付宝中返还红包", toast());
        assertFalse(refund.isFinishing());

        // Once the customer pays the return trade, the next resume finishes the refund screen with
        // RESULT_OK.
        server.customerPays(returnTrade, "zfb", "13700001234");
        screen.pause().resume();
        assertEquals("红包已返还，正在退款", toast());
        assertTrue(refund.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        // Passing that result back shows the order as refunded on the detail screen.
        shadowOf(detail).receiveResult(toRefund, Activity.RESULT_OK, null);
        assertEquals("已退款", text(detail, R.id.tv_pay_status));
    }
}
