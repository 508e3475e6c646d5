/*
 * Lets the user pick a bank and returns its name and id to the caller. Typing in the search box,
 * with spaces blocked, triggers a server query once typing pauses for 500 ms. Each result replaces
 * the contents of the list the adapter shows. Tapping a row sets RESULT_OK with INTENT_BANK_NAME
 * and INTENT_BANK_ID and finishes.
 */
package com.pay.beibeifu.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivitySelectBankBinding;
import com.pay.beibeifu.model.BankDataResponseBody;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.QueryBankRequest;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.SelectBankDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择银行
 */
public class SelectBankActivity extends BaseActivity {

    private ActivitySelectBankBinding binding;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place rather than
     * replaced.
     */
    private List<BankDataResponseBody> list = new ArrayList<>();
    private BaseRecyclerViewAdapter<BankDataResponseBody> adapter;
    private ImageButton ibBack;
    private EditText etSearchContent;
    private RecyclerView rvBank;

    @Override
    protected View getContentView() {
        binding = ActivitySelectBankBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    protected void init(Intent intent) {
        ibBack = findViewById(R.id.ib_back);
        ibBack.setOnClickListener(this);
        etSearchContent = findViewById(R.id.et_search_content);
        // NoSpaceFilter keeps spaces out of the search text, so the keyword sent to the server has
        // none.
        etSearchContent.setFilters(new InputFilter[]{new NoSpaceFilter()});
        // debounce restarts its 500 ms timer on every edit, so typing "abc" quickly sends one
        // query, for "abc". debounce emits on a background scheduler, so observeOn moves the
        // result back to the main thread before getAllBank reads the EditText.
        Disposable subscribe = RxTextView.afterTextChangeEvents(etSearchContent)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewAfterTextChangeEvent -> {
                    getAllBank();
                });
        // The subscription is kept in the inherited compositeDisposable instead of being left
        // unreferenced.
        compositeDisposable.add(subscribe);


        rvBank = findViewById(R.id.rv_bank);
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        rvBank.addItemDecoration(new SelectBankDecoration(this, 1));
        adapter = new BaseRecyclerViewAdapter<BankDataResponseBody>(this, list, R.layout.recyclerview_item_bank_data) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                TextView tvBankName = (TextView) holder.getViewById(R.id.tv_bank_name);
                tvBankName.setText(list.get(position).getBankName());
            }
        };
        rvBank.setAdapter(adapter);
        adapter.setOnItemClickListener((holder, position) -> {
            // position indexes the list as last filled in getAllBank, so the name and id come from
            // the row that was tapped.
            setResult(Activity.RESULT_OK, new Intent().putExtra("INTENT_BANK_NAME", list.get(position).getBankName()).putExtra("INTENT_BANK_ID", list.get(position).getId()));
            finish();
        });


        // The first query runs with whatever the search field holds, normally empty, so the full
        // list loads before any typing.
        getAllBank();
    }

    private void getAllBank() {
        // The keyword is captured when the request is sent so onNext can compare it. If the reply
        // for "工" arrives after the field reads "工商", that reply is dropped.
        String keyword = etSearchContent.getText().toString();
        QueryBankRequest body = new QueryBankRequest(keyword);
        RxRetrofit.getInstance()
                .getService()
                .getAllBank(body)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<BankDataResponseBody>>>(SelectBankActivity.this) {
                    @Override
                    public void onNext(BaseResponse<List<BankDataResponseBody>> response) {
                        super.onNext(response);
                        // Clearing and refilling the same list keeps the adapter's reference
                        // valid. A response whose search text no longer matches the field is
                        // not shown.
                        if (!keyword.equals(etSearchContent.getText().toString())) {
                            return;
                        }
                        list.clear();
                        list.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back button is handled; row taps go through the adapter's listener.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
