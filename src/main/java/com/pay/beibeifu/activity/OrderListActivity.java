/*
 * Shows a paged list of payment orders that can be filtered by store, employee and pay status.
 * init wires the views, the item renderer and the pull-to-refresh layout, then starts a chain:
 * storeList loads the stores, employeeInsideOrder loads the employees of the current storeId and
 * picks a default, and only then does orderList fetch the first page. All filters and the page
 * number live in one shared OrderRequest. The radio group, the pickers and the refresh layout
 * change that request and call orderList again. pageNum always holds the next page to ask for.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityOrderListBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.EmployeeInsideOrderRequest;
import com.pay.beibeifu.model.EmployeeResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.OrderRequest;
import com.pay.beibeifu.model.OrderResponse;
import com.pay.beibeifu.model.StoreListInOrderRequest;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.MarginDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {
    /**
     * Assigned in getContentView; init and every network callback read views through it, so it is
     * null until inflation has happened.
     */
    private ActivityOrderListBinding binding;

    //权限部分
    private List<LoginResponse.StoreInfo> storeList = new ArrayList<>();
    /**
     * Both lists are filled from server responses, the stores by storeList and the employees by
     * employeeInsideOrder for the current storeId. Each response replaces a list's contents in
     * place, and the lists are the data the pickers in onClick show.
     */
    private List<EmployeeResponse> employeeList = new ArrayList<>();

    /**
     * storeId and userId start as the logged-in user's store and own id, and are later changed by
     * the pickers. They are declared above orderRequest on purpose: field initializers run top to
     * bottom, so moving them below would build the request with 0 and null.
     */
    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();
    private String userId = UserUtils.getLoginInfo().getUserInfo().getUserId();

    /**
     * Raw type; the anonymous subclass created in init binds it to OrderResponse.Data.
     */
    private BaseRecyclerViewAdapter adapter;
    private List<OrderResponse.Data> orderList = new ArrayList<>();
    private OrderRequest orderRequest = new OrderRequest(storeId, userId);
    /**
     * Next page to request, kept equal to orderRequest's page by assigning both in one expression,
     * e.g. setPageNum(pageNum = 1) or setPageNum(++pageNum).
     */
    private int pageNum = 1;

    @Override
    protected View getContentView() {
        binding = ActivityOrderListBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        // Light status bar icons so they stay visible on the white status bar color set next.
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    /**
     * 通过Intent传递参数初始化
     *
     * @param intent
     */
    @Override
    protected void init(Intent intent) {
        binding.tvCustomize.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvFilterStore.setText(UserUtils.getLoginInfo().getUserAtStore().getStoreName());
        binding.tvFilterStore.setOnClickListener(this);
        binding.tvEmployee.setText(UserUtils.getLoginInfo().getUserInfo().getUserName());
        binding.tvEmployee.setOnClickListener(this);
        // Maps the checked button to a pay-status code: 1, 0 or 7. Any other id leaves the status
        // unchanged, but the list is still reloaded from page 1.
        binding.rgFilter.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_success) {
                orderRequest.setPayStatus(1);
            } else if (checkedId == R.id.rb_no_pay) {
                orderRequest.setPayStatus(0);
            } else if (checkedId == R.id.rb_refund) {
                orderRequest.setPayStatus(7);
            }
            orderList(true);
        });

        binding.rvOrder.addItemDecoration(new MarginDecoration(this));
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed the same orderList instance that orderList() clears and appends
        // to. That is why notifyDataSetChanged alone updates the screen; assigning a new list to
        // the field would leave the adapter showing the old one.
        adapter = new BaseRecyclerViewAdapter<OrderResponse.Data>(this, orderList,
                R.layout.item_order_list) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                OrderResponse.Data info = orderList.get(position);
                TextView tvResult = (TextView) holder.getViewById(R.id.tv_order_status);
                tvResult.setText(info.getTradeResult());
                TextView personName = (TextView) holder.getViewById(R.id.tv_pay_person_name);
                personName.setText(info.getBuyerLogonId());
                TextView date = (TextView) holder.getViewById(R.id.tv_order_date);
                date.setText(info.getTradeDate());
                TextView device = (TextView) holder.getViewById(R.id.tv_order_device);
                device.setText(info.getTradeChannel());
                ImageView type = (ImageView) holder.getViewById(R.id.iv_pay_type);
                // Unknown pay-type codes fall back to the same icon as "zfb".
                switch (info.getPayType()) {
                    case "zfb":
                        type.setImageResource(R.drawable.icon_order_alipay);
                        break;
                    case "WECHAT_PAY":
                        type.setImageResource(R.drawable.icon_order_wx);
                        break;
                    case "JD_PAY":
                        type.setImageResource(R.drawable.icon_order_jd);
                        break;
                    case "hb":
                        type.setImageResource(R.drawable.icon_order_huabai);
                        break;
                    default:
                        type.setImageResource(R.drawable.icon_order_alipay);
                        break;
                }
                // Every branch sets both the status color and the amount text because view holders
                // are recycled; a branch that skipped one would show the previous row's value. The
                // trade-status codes match the filter codes in init. For example, status 7 with
                // amount "12.00" shows "- 12.00", and status 1 with refund status 0 shows "+
                // 12.00".
                switch (info.getTradeStatus()) {
                    case 0:
                        tvResult.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                        TextView amount0 = (TextView) holder.getViewById(R.id.tv_order_amount);
                        amount0.setText(info.getAmount());
                        break;
                    case 1:
                        // Within status 1 the refund status picks the sign and color: 0 gives "+"
                        // in the primary color, 2 gives "+" in the alternate color, -1 gives no
                        // sign in the alternate color, and any other value gives no sign in the
                        // primary color.
                        if (info.getRefundStatus() == 0) {
                            tvResult.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                            TextView amount = (TextView) holder.getViewById(R.id.tv_order_amount);
                            amount.setText("+ " + info.getAmount());
                        } else if (info.getRefundStatus() == 2) {
                            tvResult.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                            TextView amount = (TextView) holder.getViewById(R.id.tv_order_amount);
                            amount.setText("+ " + info.getAmount());
                        } else if (info.getRefundStatus() == -1) {
                            tvResult.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                            TextView amount = (TextView) holder.getViewById(R.id.tv_order_amount);
                            amount.setText(info.getAmount());
                        } else {
                            tvResult.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                            TextView amount = (TextView) holder.getViewById(R.id.tv_order_amount);
                            amount.setText(info.getAmount());
                        }
                        break;
                    case 7:
                        tvResult.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        TextView amount2 = (TextView) holder.getViewById(R.id.tv_order_amount);
                        amount2.setText("- " + info.getAmount());
                        break;
                    default:
                        tvResult.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        TextView amount3 = (TextView) holder.getViewById(R.id.tv_order_amount);
                        amount3.setText(info.getAmount());
                        break;
                }
            }
        };
        binding.rvOrder.setAdapter(adapter);

        // Opens the detail screen keyed only by the order's outTradeNo under "ORDER_NO".
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter.ViewHolder holder, int position) {
                startActivity(new Intent(OrderListActivity.this, OrderDetailActivity.class).
                        putExtra("ORDER_NO", orderList.get(position).getOutTradeNo()));
            }
        });

        binding.srlRefresh.setRefreshHeader(new MaterialHeader(this));
        binding.srlRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Stops load-more from firing when the first page is too short to fill the screen.
        binding.srlRefresh.setEnableLoadMoreWhenContentNotFull(false);
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 加载更多
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                orderList(false);
            }

            /**
             * 刷新
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page here as well, although orderList(true) resets it again itself.
                orderRequest.setPageNum(pageNum = 1);
                orderList(true);
            }
        });

        // Starts the store → employee → order chain; no orders are requested until the employee
        // response arrives.
        storeList();
    }

    private void storeList() {
        StoreListInOrderRequest request = new StoreListInOrderRequest();
        RxRetrofit.getInstance().getService()
                .storeListInOrder(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<LoginResponse.StoreInfo>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<LoginResponse.StoreInfo>> response) {
                        super.onNext(response);

                        storeList.clear();
                        storeList.addAll(response.getData());
                        // Reloads employees for the current storeId, which in turn triggers the
                        // first order fetch.
                        employeeInsideOrder();
                    }
                });
    }

    /**
     * 点击事件
     *
     * @param v 被点击的View
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_customize:
                // Passes the current filters to the custom-filter screen; nothing it returns is
                // read back here.
                startActivity(new Intent(this, OrderListFilterActivity.class)
                        .putExtra("STORE_ID", storeId)
                        .putExtra("STORE_NAME", binding.tvFilterStore.getText().toString())
                        .putExtra("EMPLOYEE_NAME", binding.tvEmployee.getText().toString())
                        .putExtra("EMPLOYEE_ID", userId));
                break;
            case R.id.tv_employee:
                employeeDenied(new PermissionAccessedCallback() {
                    @Override
                    public void onAccess() {
                        // With no employees loaded yet, the tap only refetches them, and that
                        // refetch also reloads the orders. The picker is shown on a later tap.
                        if (employeeList.isEmpty()) {
                            employeeInsideOrder();
                            return;
                        }
                        hideKeyboard(binding.tvEmployee);

                        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                binding.tvEmployee.setText(employeeList.get(options1).getNewUserName());
                                // Stored as a string because the request takes the employee id as
                                // text; the new filter applies from page 1.
                                userId = employeeList.get(options1).getUserId() + "";
                                orderRequest.setUserId(userId);
                                orderList(true);
                            }
                        };
                        OptionsPickerView pickerView = new OptionsPickerBuilder(OrderListActivity.this, listener).build();
                        pickerView.setPicker(employeeList);
                        pickerView.show();
                    }
                });
                break;
            case R.id.tv_filter_store:
                bossAccess(new PermissionAccessedCallback() {
                    @Override
                    public void onAccess() {
                        hideKeyboard(binding.tvFilterStore);

                        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Guards the get(options1) call below against an empty store list.
                                if (storeList.isEmpty()) return;
                                // Drops the previous store's employees so the employee picker
                                // cannot offer them before the new list arrives.
                                employeeList.clear();
                                binding.tvFilterStore.setText(storeList.get(options1).getStoreName());
                                storeId = storeList.get(options1).getStoreId();
                                orderRequest.setStoreId(storeId);

                                // No direct orderList call here: employeeInsideOrder sets the new
                                // store's first employee as the filter and then reloads the
                                // orders.
                                employeeInsideOrder();
                            }
                        };
                        OptionsPickerView pickerView = new OptionsPickerBuilder(OrderListActivity.this, listener).build();
                        pickerView.setPicker(storeList);
                        pickerView.show();
                    }
                });
                break;
        }
    }

    /**
     * 获取订单列表
     *
     * @param isRefresh 是否刷新
     */
    private void orderList(boolean isRefresh) {
        if (isRefresh)
            orderRequest.setPageNum(pageNum = 1);

        RxRetrofit.getInstance().getService()
                .orderList(orderRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<OrderResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<OrderResponse> response) {
                        super.onNext(response);

                        // Only a refresh replaces the rows; a load-more appends the new page to
                        // what is already shown.
                        if (isRefresh)
                            orderList.clear();
                        // A null data body adds nothing, so the empty hint depends only on what
                        // the list already holds.
                        if (response.getData() != null)
                            orderList.addAll(response.getData().getData());
                        if (orderList.size() == 0) {
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                        // A full page is taken to be 10 rows. For example, a refresh returning 10
                        // rows moves pageNum to 2 and leaves load-more on; a following load-more
                        // returning 4 rows appends them, ends with no more data, and keeps pageNum
                        // at 2. A refresh returning 7 rows keeps pageNum at 1 and turns load-more
                        // off.
                        int count = response.getData() == null ? 0 : response.getData().getData().size();
                        if (isRefresh) {
                            if (count == 10) {
                                orderRequest.setPageNum(++pageNum);
                            }
                            binding.srlRefresh.finishRefresh();
                            binding.srlRefresh.setNoMoreData(count < 10);
                        } else {
                            if (count < 10) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.srlRefresh.finishLoadMore();
                                orderRequest.setPageNum(++pageNum);
                            }
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        // On failure only the spinner is stopped. The rows and pageNum stay as
                        // they were, so retrying a load-more asks for the same page again.
                        if (isRefresh) {
                            binding.srlRefresh.finishRefresh();
                        } else {
                            binding.srlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    private void employeeInsideOrder() {
        // Builds the request for the current storeId, which may have just been changed by the
        // store picker.
        EmployeeInsideOrderRequest request = new EmployeeInsideOrderRequest(storeId + "");
        RxRetrofit.getInstance().getService()
                .EmployeeInsideOrder(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<EmployeeResponse>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<EmployeeResponse>> response) {
                        super.onNext(response);

                        employeeList.clear();
                        employeeList.addAll(response.getData());
                        // The first employee becomes the default filter and the orders reload for
                        // them. An empty list keeps the current employee filter.
                        if (!employeeList.isEmpty()) {
                            userId = employeeList.get(0).getUserId() + "";
                            orderRequest.setUserId(userId);
                            binding.tvEmployee.setText(employeeList.get(0).getNewUserName());
                        }
                        // Runs even when the employee list comes back empty, in which case the
                        // orders reload with the previous userId.
                        orderList(true);
                    }
                });
    }
}
