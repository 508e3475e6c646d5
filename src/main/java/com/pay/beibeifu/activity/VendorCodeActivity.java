/*
 * Shows a picker of vendor codes fetched from the server and returns the chosen one to the caller.
 * init builds a RecyclerView over the list field, then calls vendorCodeList, whose result replaces
 * the list contents and refreshes the adapter. Tapping a row sets RESULT_OK with that row's
 * property value and short code as INTENT_VENDOR_TYPE and INTENT_VENDOR_CODE. The close icon
 * finishes without setting a result, so the caller gets Android's default canceled result.
 */
package com.pay.beibeifu.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityVendorCodeBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.VendorCodeResponse;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CollectPassDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 供应商代码
 */
public class VendorCodeActivity extends BaseActivity {

	private ImageView ivClose;
	private RecyclerView rvContent;
	/**
	 * The adapter holds this same list object, so it must be changed in place with clear and
	 * addAll, not reassigned, or the adapter keeps showing the old list.
	 */
	private List<VendorCodeResponse> list = new ArrayList<>();
	private BaseRecyclerViewAdapter<VendorCodeResponse> adapter;

	private ActivityVendorCodeBinding binding;

	@Override
	protected void initStatusBar() {
		UIUtil.setLightStatusBar(this);
		UIUtil.setStatusBarColor(this, R.color.colorWhite);
	}

	@Override
	protected View getContentView() {
		binding = ActivityVendorCodeBinding.inflate(LayoutInflater.from(VendorCodeActivity.this));
		return binding.getRoot();
	}

	@Override
	protected void init(Intent intent) {
		ivClose = findViewById(R.id.iv_close);
		ivClose.setOnClickListener(this);
		rvContent = findViewById(R.id.rv_content);
		rvContent.setLayoutManager(new LinearLayoutManager(VendorCodeActivity.this));
		rvContent.addItemDecoration(new CollectPassDecoration(VendorCodeActivity.this, LinearLayoutManager.VERTICAL));
		adapter = new BaseRecyclerViewAdapter<VendorCodeResponse>(VendorCodeActivity.this, list, R.layout.recycler_item_vendor_code) {
			@Override
			public void setValueForItem(ViewHolder holder, int position) {
				// Each row shows the property value as its type label and the short code beside
				// it.
				VendorCodeResponse response = list.get(position);
				((TextView) holder.getViewById(R.id.tv_type)).setText(response.getPropertyValue());
				((TextView) holder.getViewById(R.id.tv_code)).setText(response.getShortCode());
			}
		};
		adapter.setOnItemClickListener((holder, position) -> {
			// The position indexes the list the adapter renders, so the returned pair always
			// matches the tapped row.
			setResult(Activity.RESULT_OK, new Intent()
					.putExtra("INTENT_VENDOR_TYPE", list.get(position).getPropertyValue())
					.putExtra("INTENT_VENDOR_CODE", list.get(position).getShortCode())
			);
			finish();
		});
		rvContent.setAdapter(adapter);

		// Called after setAdapter, so the adapter already exists when onNext calls
		// notifyDataSetChanged.
		vendorCodeList();
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.iv_close:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * 供应商代码查询
	 */
	public void vendorCodeList() {
		RxRetrofit.getInstance().getService().vendorCodeList()
				.compose(new RxRetrofit.CommonTransformer<>())
				.subscribe(new BaseObserver<BaseResponse<List<VendorCodeResponse>>>(this) {
					@Override
					public void onNext(BaseResponse<List<VendorCodeResponse>> response) {
						super.onNext(response);
						// Clearing before adding means a repeated query never duplicates rows, and
						// an empty data list leaves the picker empty.
						list.clear();
						list.addAll(response.getData());
						adapter.notifyDataSetChanged();
					}
				});
	}
}
