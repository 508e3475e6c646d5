/*
 * Shows an order search screen where the store, employee, pay type, start day and end day filters
 * all edit one shared OrderRequest, and a query tap or pull-to-refresh sends it and lists the
 * matching orders with success and refund totals. On start, init finds the views and builds the
 * list adapter. initParam then fills the request and labels from the launching intent and today's
 * date, and storeList fetches the stores, whose success callback in turn fetches the employees of
 * the current storeId. Load-more resends the same request with a page number that only advances
 * after a successful load. Tapping a row opens that order's detail screen.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityOrderListFilterBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.EmployeeInsideOrderRequest;
import com.pay.beibeifu.model.EmployeeResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.OrderRequest;
import com.pay.beibeifu.model.OrderResponse;
import com.pay.beibeifu.model.StoreListInOrderRequest;
import com.pay.beibeifu.util.DateUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.MarginDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
* 订单查询
* */
public class OrderListFilterActivity extends BaseActivity {

    private ImageView ivBack;
    private LinearLayout llFilterStore;
    private TextView tvFilterStore;
    private LinearLayout llFilterEmployee;
    private TextView tvFilterEmployee;
    private LinearLayout llFilterPayType;
    private TextView tvFilterPayType;
    private LinearLayout llFilterStartDate;
    private TextView tvFilterStartDate;
    private LinearLayout llFilterEndDate;
    private TextView tvFilterEndDate;
    private TextView tvQuery;
    private TextView tvReset;
    private TextView tvSuccessAmount;
    private TextView tvRefundAmount;
    private RecyclerView rvOrder;
    private BaseRecyclerViewAdapter adapter;
    /**
     * Filled only by storeList's success callback. The store picker indexes into it, so it must
     * not change while a picker is open.
     */
    private List<LoginResponse.StoreInfo> storeList = new ArrayList<>();
    /**
     * Read from the saved login when the activity object is constructed, so login info must
     * already exist then. It is used only for employee lookups and changes only when a store is
     * picked.
     */
    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();
    private String userId = "";
    /**
     * The same list object backs the adapter. orderList clears and appends to it rather than
     * replacing it, so notifyDataSetChanged sees the new rows.
     */
    private List<OrderResponse.Data> orderList = new ArrayList<>();
    private SmartRefreshLayout srlRefresh;
    /**
     * The single request shared by every picker callback, initParam and the paging code. orderList
     * sends it exactly as those left it.
     */
    private OrderRequest orderRequest = new OrderRequest();
    private List<EmployeeResponse> employeeList = new ArrayList<>();
    private List<PayType> typeList = new ArrayList<>();
    /**
     * The next page to ask for. It is 1 for a refresh and moves past a page only after that page
     * loads successfully.
     */
    private int pageNum = 1;
    private ActivityOrderListFilterBinding binding;

    @Override
    protected View getContentView() {
        // The binding is kept so that orderList can toggle the empty-list label through
        // binding.tvEmpty.
        binding = ActivityOrderListFilterBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        // 状态栏亮色且黑色字体
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    /*初始化筛选参数*/
    private void initParam() {
        // Runs from init and from the reset button, so it rebuilds every filter. Store and
        // employee come from the launching intent's extras, with the store id defaulting to 0 when
        // the extra is absent. The pay type returns to the first option and its empty value, and
        // the day range is rebuilt below.
        orderRequest.setPayStatus(-1);
        orderRequest.setStoreId(getIntent().getIntExtra("STORE_ID",0));
        orderRequest.setUserId(getIntent().getStringExtra("EMPLOYEE_ID"));
        tvFilterStore.setText(getIntent().getStringExtra("STORE_NAME"));
        tvFilterEmployee.setText(getIntent().getStringExtra("EMPLOYEE_NAME"));
        tvFilterPayType.setText("全部");
        orderRequest.setPayType("");

        // Start is today at 00:00:00 and end is today at 23:59:59, so the default range covers the
        // whole current day. The labels show only the day, while the request gets the full
        // timestamp.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarStart.set(Calendar.SECOND, 0);
        tvFilterStartDate.setText(DateUtils.dateFormat2String(calendarStart.getTime(),"yyyy年MM月dd"));
        orderRequest.setStartDate(DateUtils.dateFormat2String(calendarStart.getTime(),"yyyy-MM-dd HH:mm:ss"));

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
        calendarEnd.set(Calendar.MINUTE, 59);
        calendarEnd.set(Calendar.SECOND, 59);
        tvFilterEndDate.setText(DateUtils.dateFormat2String(calendarEnd.getTime(),"yyyy年MM月dd"));
        orderRequest.setEndDate(DateUtils.dateFormat2String(calendarEnd.getTime(),"yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    protected void init(Intent intent) {
        // Order matters here: the picker's selected index indexes this list, and the first entry
        // with its empty value is the one initParam restores. The non-empty values are the same
        // strings the adapter checks to choose a row icon.
        typeList.add(new PayType("全部", ""));
        typeList.add(new PayType("花呗分期", "hb"));
        typeList.add(new PayType("支付宝", "zfb"));
        typeList.add(new PayType("微信", "WECHAT_PAY"));
        typeList.add(new PayType("京东", "JD_PAY"));

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        llFilterStore = (LinearLayout) findViewById(R.id.ll_filter_store);
        llFilterStore.setOnClickListener(this);
        tvFilterStore = (TextView) findViewById(R.id.tv_filter_store);
        // This label comes from the login store, but initParam runs at the end of init and
        // overwrites it with the intent's STORE_NAME extra.
        tvFilterStore.setText(UserUtils.getLoginInfo().getUserAtStore().getStoreName());
        llFilterEmployee = (LinearLayout) findViewById(R.id.ll_filter_employee);
        llFilterEmployee.setOnClickListener(this);
        tvFilterEmployee = (TextView) findViewById(R.id.tv_filter_employee);
        llFilterPayType = (LinearLayout) findViewById(R.id.ll_filter_pay_type);
        llFilterPayType.setOnClickListener(this);
        tvFilterPayType = (TextView) findViewById(R.id.tv_filter_pay_type);
        llFilterStartDate = (LinearLayout) findViewById(R.id.ll_filter_start_date);
        llFilterStartDate.setOnClickListener(this);
        tvFilterStartDate = (TextView) findViewById(R.id.tv_filter_start_date);
        llFilterEndDate = (LinearLayout) findViewById(R.id.ll_filter_end_date);
        llFilterEndDate.setOnClickListener(this);
        tvFilterEndDate = (TextView) findViewById(R.id.tv_filter_end_date);
        tvQuery = (TextView) findViewById(R.id.tv_query);
        tvQuery.setOnClickListener(this);
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(this);
        tvSuccessAmount = (TextView) findViewById(R.id.tv_success_amount);
        tvRefundAmount = (TextView) findViewById(R.id.tv_refund_amount);

        rvOrder = (RecyclerView) findViewById(R.id.rv_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.addItemDecoration(new MarginDecoration(this));
        // Each row is bound from orderList at its position. The row shows the trade result, buyer,
        // date and channel, a pay-type icon, and an amount whose prefix and label color depend on
        // the trade status.
        rvOrder.setAdapter(adapter = new BaseRecyclerViewAdapter<OrderResponse.Data>(this, orderList, R.layout.item_order_list) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                final OrderResponse.Data bean = orderList.get(position);
                TextView tvOrderStatus=((TextView) holder.getViewById(R.id.tv_order_status));
                tvOrderStatus.setText(bean.getTradeResult());
                ((TextView) holder.getViewById(R.id.tv_pay_person_name)).setText(bean.getBuyerLogonId());
                ((TextView) holder.getViewById(R.id.tv_order_date)).setText(bean.getTradeDate());
                // Any pay type not matched below, including one not offered in typeList, falls
                // back to the Alipay icon.
                if (bean.getPayType().equals("hb")) {
                    ((ImageView) holder.getViewById(R.id.iv_pay_type)).setImageResource(R.drawable.icon_order_huabai);
                } else if (bean.getPayType().equals("zfb")) {
                    ((ImageView) holder.getViewById(R.id.iv_pay_type)).setImageResource(R.drawable.icon_order_alipay);
                } else if (bean.getPayType().equals("WECHAT_PAY")) {
                    ((ImageView) holder.getViewById(R.id.iv_pay_type)).setImageResource(R.drawable.icon_order_wx);
                } else if (bean.getPayType().equals("JD_PAY")) {
                    ((ImageView) holder.getViewById(R.id.iv_pay_type)).setImageResource(R.drawable.icon_order_jd);
                } else {
                    ((ImageView) holder.getViewById(R.id.iv_pay_type)).setImageResource(R.drawable.icon_order_alipay);
                }
                ((TextView) holder.getViewById(R.id.tv_order_device)).setText(bean.getTradeChannel());
   /*
                tradeStatus:

                    "0"                       colorBgBindAlipay      金额
                    "1"    退款状态"0"          colorTextPrimary       + 金额
                    "1"    退款状态"2"          colorBgBindAlipay      + 金额
                    "1"    退款状态"-1"         colorBgBindAlipay      金额
                    "7"                       colorTextPrimary       - 金额
                    其他                       colorTextPrimary       金额
                */
                switch (bean.getTradeStatus()) {
                    // Every branch sets both the status color and the amount text, because row
                    // views are recycled and a skipped setter would leave the previous row's value
                    // showing. Only the status label is recolored; the amount keeps its layout
                    // color.
                    case 0:
                        tvOrderStatus.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                        ((TextView) holder.getViewById(R.id.tv_order_amount)).setText(bean.getAmount());
                        break;
                    case 7:
                        tvOrderStatus.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        ((TextView) holder.getViewById(R.id.tv_order_amount)).setText("- " + bean.getAmount());
                        break;
                    case 1:
                        // Example: trade status 1 with refund status 2 gets the colorBgBindAlipay
                        // label and a "+ " before the amount. An unlisted refund status falls to
                        // the last branch and gets plain text.
                        if (bean.getRefundStatus() == 0) {
                            tvOrderStatus.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                            ((TextView) holder.getViewById(R.id.tv_order_amount)).setText("+ " + bean.getAmount());
                        }else if (bean.getRefundStatus() == 2) {
                            tvOrderStatus.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                            ((TextView) holder.getViewById(R.id.tv_order_amount)).setText("+ " + bean.getAmount());
                        }
                        else if (bean.getRefundStatus() == -1) {
                            tvOrderStatus.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                            ((TextView) holder.getViewById(R.id.tv_order_amount)).setText(bean.getAmount());
                        } else {
                            tvOrderStatus.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                            ((TextView) holder.getViewById(R.id.tv_order_amount)).setText(bean.getAmount());
                        }
                        break;
                    default:
                        tvOrderStatus.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        ((TextView) holder.getViewById(R.id.tv_order_amount)).setText(bean.getAmount());
                }
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter.ViewHolder holder, int position) {
                // The clicked position indexes orderList directly, so that list must match what
                // the adapter is showing.
                startActivity(new Intent(OrderListFilterActivity.this, OrderDetailActivity.class)
                        .putExtra("ORDER_NO", orderList.get(position).getOutTradeNo()));
            }
        });

        srlRefresh = (SmartRefreshLayout) findViewById(R.id.srl_refresh);
        srlRefresh.setRefreshHeader(new MaterialHeader(this));
        srlRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Load-more does not fire while the rows do not fill the screen, so a short first page
        // cannot trigger a request for the next page by itself.
        srlRefresh.setEnableLoadMoreWhenContentNotFull(false);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1. orderList(true) also resets the page, so
                // both the refresh and query paths send page 1.
                orderRequest.setPageNum(pageNum = 1);
                orderList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends whatever page number the last successful load left in orderRequest.
                orderList(false);
            }
        });

        // initParam needs the label views found above, so it must run after them. No order request
        // runs here, so the list stays empty until the user queries or refreshes.
        initParam();
        storeList();
    }

    /**
     * 所有门店
     */
    private void storeList() {
        // Employees are fetched only from this success callback. A failed store request therefore
        // also leaves the employee list unloaded.
        StoreListInOrderRequest request = new StoreListInOrderRequest();
        RxRetrofit.getInstance().getService().storeListInOrder(request).compose(new RxRetrofit.CommonTransformer())
                .subscribe(new BaseObserver<BaseResponse<List<LoginResponse.StoreInfo>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<LoginResponse.StoreInfo>> response) {
                        super.onNext(response);
                        // Clearing before adding means a repeated load replaces the stores instead
                        // of duplicating them.
                        storeList.clear();
                        storeList.addAll(response.getData());
                        employeeInsideOrder();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_filter_store:
                hideKeyboard(tvFilterStore);
                OptionsPickerView pvStore = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Returns early if the picker was opened before the stores arrived, or if
                        // they came back empty, so no index is read from an empty list.
                        if (storeList.isEmpty()) return;
                        tvFilterStore.setText(storeList.get(options1).getStoreName());
                        // Changing store reloads the employees and clears the employee already
                        // chosen from orderRequest and its label.
                        storeId = storeList.get(options1).getStoreId();
                        orderRequest.setStoreId(storeId);
                        userId = "";
                        orderRequest.setUserId(userId);
                        tvFilterEmployee.setText("");
                        employeeInsideOrder();
                    }
                }).build();
                // The picker lists whatever storeList holds at the moment of the tap.
                pvStore.setPicker(storeList);
                pvStore.show();
                break;
            case R.id.ll_filter_employee:
                hideKeyboard(tvFilterEmployee);
                OptionsPickerView pvEmployee = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Same guard as for stores: the employee list may still be loading, or
                        // empty for the chosen store.
                        if (employeeList.isEmpty()) return;
                        tvFilterEmployee.setText(employeeList.get(options1).getNewUserName());
                        // The id is turned into a string by concatenation because the request
                        // carries the user id as a String.
                        userId = employeeList.get(options1).getUserId() + "";
                        orderRequest.setUserId(userId);
                    }
                }).build();
                pvEmployee.setPicker(employeeList);
                pvEmployee.show();
                break;
            case R.id.ll_filter_pay_type:
                hideKeyboard(tvFilterPayType);
                OptionsPickerView pvPayType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvFilterPayType.setText(typeList.get(options1).getName());
                        // Picking the first entry sends an empty pay type, the same value
                        // initParam sets.
                        orderRequest.setPayType(typeList.get(options1).getValue());
                    }
                }).build();
                pvPayType.setPicker(typeList);
                pvPayType.show();
                break;
            case R.id.ll_filter_start_date:
                // The selectable range runs from today's month, day and time in the year set below
                // up to the current moment, and the picker opens on now.
                Calendar startDate = Calendar.getInstance();
                startDate.set(Calendar.YEAR, 2016);// 起始日期
                Calendar endDate = Calendar.getInstance();// 结束日期为当前时间
                TimePickerView pvStartDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvFilterStartDate.setText(DateUtils.dateFormat2String(date,"yyyy年MM月dd"));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Moving to midnight makes the chosen day count in full. Picking day D
                        // sends "D 00:00:00", whatever time of day the picker returned.
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        orderRequest.setStartDate(DateUtils.dateFormat2String(calendar.getTime(),"yyyy-MM-dd HH:mm:ss"));
                    }
                }).setDate(Calendar.getInstance()).setRangDate(startDate, endDate).build();
                pvStartDate.show();
                break;
            case R.id.ll_filter_end_date:
                Calendar minDate = Calendar.getInstance();
                minDate.set(Calendar.YEAR, 2016);// 起始日期
                Calendar maxDate = Calendar.getInstance();// 结束日期为当前时间
                TimePickerView pvEndDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvFilterEndDate.setText(DateUtils.dateFormat2String(date,"yyyy年MM月dd"));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // The end day is pushed to 23:59:59 for the same reason, so orders from
                        // late on the chosen day are included.
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        orderRequest.setEndDate(DateUtils.dateFormat2String(calendar.getTime(),"yyyy-MM-dd HH:mm:ss"));
                    }
                }).setDate(Calendar.getInstance()).setRangDate(minDate, maxDate).build();
                pvEndDate.show();
                break;
            case R.id.tv_query:
                // A query always starts again from page 1 and replaces the rows.
                orderList(true);
                break;
            case R.id.tv_reset:
                // Reset only rewrites the request and the filter labels. The rows, totals, store
                // list and employee list stay as they are until the next query.
                initParam();
                break;
        }
    }

    /**
     * 交易列表
     *
     * @param type 是否为刷新
     */
    private void orderList(boolean type) {
        // When type is true, the page is reset before sending. The old rows are cleared only on
        // success, so a failed refresh keeps them on screen.
        if (type) orderRequest.setPageNum(pageNum = 1);
        RxRetrofit.getInstance().getService().orderList(orderRequest).
                compose(new RxRetrofit.CommonTransformer<BaseResponse<OrderResponse>>())
                .subscribe(new BaseObserver<BaseResponse<OrderResponse>>(this) {

                    Dialog dia = null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog opens when the request subscribes and is closed in
                        // both onNext and onError, so either outcome dismisses it.
                        dia = CommonGrayDialog.createLoadingDialog(OrderListFilterActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<OrderResponse> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dia);
                        // With no data, only the refresh or load-more spinner is stopped; the
                        // rows, totals and page number stay unchanged.
                        if(response.getData()==null){
                            if (type) srlRefresh.finishRefresh();
                            else srlRefresh.finishLoadMore();
                            return;
                        }
                        // The totals are shown as returned, turned into text by concatenation, and
                        // are replaced on every successful page.
                        tvSuccessAmount.setText(response.getData().getSuccessAmount() + "");
                        tvRefundAmount.setText(response.getData().getRefundAmount() + "");
                        if (type) orderList.clear();
                        orderList.addAll(response.getData().getData());
                        // The empty label follows the whole list, not this page. A load-more that
                        // adds nothing keeps earlier rows visible and the label hidden.
                        if (orderList.size() == 0) {
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        if (type) {
                            // Pages are treated as 10 rows. The first page moves the request on
                            // to page 2, so the next load-more asks for the following page.
                            orderRequest.setPageNum(++pageNum);
                            srlRefresh.finishRefresh();
                        } else {
                            // Trace: a refresh loads page 1 and sets pageNum to 2. A load-more
                            // that gets 10 rows moves it to 3. A later load-more that gets 4 rows
                            // ends paging and leaves pageNum at 3.
                            if (response.getData().getData().size() < 10) srlRefresh.finishLoadMoreWithNoMoreData();
                            else {
                                srlRefresh.finishLoadMore();
                                orderRequest.setPageNum(++pageNum);
                            }
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dia);
                        // A failure only stops the spinner. The page number and rows are kept, so
                        // the next load-more asks for the same page again.
                        if (type) {
                            srlRefresh.finishRefresh();
                        } else {
                            srlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 店员列表
     */
    private void employeeInsideOrder() {
        // Uses the storeId field, not the store id inside orderRequest. The field starts as the
        // login store and is updated only by the store picker.
        EmployeeInsideOrderRequest request = new EmployeeInsideOrderRequest(storeId + "");
        RxRetrofit.getInstance().getService().EmployeeInsideOrder(request).compose(new RxRetrofit.CommonTransformer())
                .subscribe(new BaseObserver<BaseResponse<List<EmployeeResponse>>>(this) {

                    Dialog dia = null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dia = CommonGrayDialog.createLoadingDialog(OrderListFilterActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<List<EmployeeResponse>> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dia);
                        // The list is replaced on success, so the picker shows only the latest
                        // store's staff. On error, the previously loaded employees stay in the
                        // list.
                        employeeList.clear();
                        employeeList.addAll(response.getData());
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dia);
                    }
                });
    }

    /**
     * A pay-type option: name is the label the picker shows, and value is the string sent as the
     * request's pay type.
     */
    static class PayType implements IPickerViewData {
        private String name;
        private String value;

        public PayType(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String getPickerViewText() {
            // The options picker calls this to get the label for each row.
            return name;
        }
    }
}
