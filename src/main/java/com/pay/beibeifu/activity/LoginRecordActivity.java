/*
 * Shows the login and logout history of one device, whose id comes from the "DEVICE_ID" intent
 * extra. init wires the back button, a RecyclerView whose adapter reads rows from the shared list
 * field, and a SwipeRefreshLayout, then calls loginRecord once; each pull-to-refresh calls it
 * again. loginRecord sends the request and shows the refresh spinner from subscription until a
 * result or error arrives. When data arrives it replaces the list contents in place and notifies
 * the adapter, so the adapter and the callback must keep sharing the same list instance.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityLoginRecordBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.LoginRecordRequest;
import com.pay.beibeifu.model.LoginRecordResponse;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.MarginDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LoginRecordActivity extends BaseActivity {

    private ActivityLoginRecordBinding binding;
    private ImageView ivBack;
    private SwipeRefreshLayout srlRefresh;
    private RecyclerView rvRecord;
    private BaseRecyclerViewAdapter<LoginRecordResponse.LoginInfo> adapter;
    /**
     * Backing data handed to the adapter when it is built; it is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the same instance.
     */
    private List<LoginRecordResponse.LoginInfo> list = new ArrayList<>();

    @Override
    protected View getContentView() {

        binding = ActivityLoginRecordBinding.inflate(LayoutInflater.from(this));
        // The binding root becomes the content view, so the views looked up by id in init come
        // from this layout.
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {

        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {

        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        rvRecord = findViewById(R.id.rv_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.addItemDecoration(new MarginDecoration(this));
        // Rows are rendered by indexing into list by position, so row count and content follow
        // whatever loginRecord last copied into it.
        rvRecord.setAdapter(adapter = new BaseRecyclerViewAdapter<LoginRecordResponse.LoginInfo>(this, list, R.layout.list_item_login_record) {

            @Override
            protected void setValueForItem(ViewHolder holder, int position) {

                LoginRecordResponse.LoginInfo info = LoginRecordActivity.this.list.get(position);
                TextView tvLoginType = (TextView) holder.getViewById(R.id.tv_login_type);
                tvLoginType.setText(info.getLoginType());
                TextView tvUserName = (TextView) holder.getViewById(R.id.tv_user_name);
                // Fills the device_name string resource with the user name and login name as its
                // two format arguments.
                tvUserName.setText(getString(R.string.device_name, info.getUserName(), info.getLoginName()));
                TextView tvTime = (TextView) holder.getViewById(R.id.tv_time);
                tvTime.setText(info.getTime());
                // Exact match against the literal "登录" picks the login dot; any other value,
                // including null, picks the logout dot.
                if (TextUtils.equals(info.getLoginType(), "登录")) {
                    ((ImageView) holder.getViewById(R.id.iv_type)).setImageResource(R.drawable.shape_point_login);
                } else {
                    ((ImageView) holder.getViewById(R.id.iv_type)).setImageResource(R.drawable.shape_point_logout);
                }
            }
        });
        srlRefresh = findViewById(R.id.srl_refresh);
        // Pull-to-refresh re-sends the same request as the initial load.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                loginRecord();
            }
        });

        // Initial load runs last, after the adapter exists, because onNext calls
        // notifyDataSetChanged on it.
        loginRecord();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loginRecord() {

        // A missing extra makes getIntExtra fall back to 0, so the request then goes out with
        // device id 0.
        LoginRecordRequest request = new LoginRecordRequest(getIntent().getIntExtra("DEVICE_ID", 0));
        RxRetrofit.getInstance().getService()
                .loginRecord(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<LoginRecordResponse>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The spinner is switched on at subscription, so the first load shows it
                        // too, not only a pull gesture.
                        srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<LoginRecordResponse> response) {
                        super.onNext(response);
                        srlRefresh.setRefreshing(false);
                        // Null data or a null login list leaves the previous rows on screen; the
                        // spinner has already been hidden above.
                        if (response.getData() == null || response.getData().getLoginInfo() == null) {
                            return;
                        }
                        // Clearing before adding makes each load replace the rows instead of
                        // appending, so repeated refreshes never duplicate entries.
                        list.clear();
                        list.addAll(response.getData().getLoginInfo());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // An error only stops the spinner; rows from an earlier load stay visible.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }
}
