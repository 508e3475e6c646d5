/*
 * Lets the user drill down a three-level category tree and returns the chosen leaf to the caller.
 * One request loads the top level into oneList. Tapping a level-one row copies its children into
 * twoList and shows the second RecyclerView. Tapping a level-two row does the same for threeList
 * and the third. Tapping a leaf sets RESULT_OK with the leaf's "INTENT_VENDOR_TYPE" and
 * "INTENT_VENDOR_CODE" extras and finishes. The click handlers and onNext each show one list and
 * hide the other two. Each adapter is bound to its list field, which is only cleared and refilled
 * in place.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityMccListBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.MccLevelOne;
import com.pay.beibeifu.model.MccRequest;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CollectPassDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MccCodeListActivity extends BaseActivity {

    private ActivityMccListBinding binding;
    private BaseRecyclerViewAdapter<MccLevelOne>oneAdapter;
    private BaseRecyclerViewAdapter<MccLevelOne.MccLevelTwo> twoAdapter;
    private BaseRecyclerViewAdapter<MccLevelOne.MccLevelThree> threeAdapter;

    /**
     * These three lists back the three adapters; they are mutated in place so each adapter keeps
     * pointing at the same instance.
     */
    private List<MccLevelOne> oneList = new ArrayList<>();
    private List<MccLevelOne.MccLevelTwo> twoList = new ArrayList<>();
    private List<MccLevelOne.MccLevelThree> threeList = new ArrayList<>();

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected View getContentView() {
        binding = ActivityMccListBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Intent intent) {

        // Pull-to-refresh reloads the whole tree from the top level, discarding the current
        // drill-down position.
        binding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                vendorCodeList();
            }
        });
        binding.ivBack.setOnClickListener(this);

        binding.rvContentOne.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContentOne.addItemDecoration(new CollectPassDecoration(this, LinearLayoutManager.VERTICAL));
        binding.rvContentOne.setAdapter(oneAdapter = new BaseRecyclerViewAdapter<MccLevelOne>(this, oneList, R.layout.recycler_item_mcc) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {

                MccLevelOne one = MccCodeListActivity.this.oneList.get(position);
                TextView tvType = (TextView) holder.getViewById(R.id.tv_type);
                tvType.setText(one.getLevel_1());
            }
        });
        // twoAdapter is assigned further down in init; this lambda reads it only when a row is
        // clicked, by which time init has finished.
        oneAdapter.setOnItemClickListener((holder, position) -> {

            binding.rvContentOne.setVisibility(View.GONE);
            binding.rvContentTwo.setVisibility(View.VISIBLE);
            binding.rvContentThree.setVisibility(View.GONE);
            // The tapped node's children replace, rather than extend, whatever level-two rows a
            // previous tap left behind.
            MccLevelOne one = oneList.get(position);
            twoList.clear();
            twoList.addAll(one.getChildren());
            twoAdapter.notifyDataSetChanged();
        });

        binding.rvContentTwo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContentTwo.addItemDecoration(new CollectPassDecoration(this, LinearLayoutManager.VERTICAL));
        binding.rvContentTwo.setAdapter(twoAdapter = new BaseRecyclerViewAdapter<MccLevelOne.MccLevelTwo>(this, twoList, R.layout.recycler_item_mcc) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {

                MccLevelOne.MccLevelTwo two = MccCodeListActivity.this.twoList.get(position);
                TextView tvType = (TextView) holder.getViewById(R.id.tv_type);
                tvType.setText(two.getLevel_2());
            }
        });
        // Same drill-down as above one level deeper; threeAdapter is also assigned later in init
        // and read only at click time.
        twoAdapter.setOnItemClickListener((holder, position) -> {

            binding.rvContentOne.setVisibility(View.GONE);
            binding.rvContentTwo.setVisibility(View.GONE);
            binding.rvContentThree.setVisibility(View.VISIBLE);
            MccLevelOne.MccLevelTwo two = twoList.get(position);
            threeList.clear();
            threeList.addAll(two.getChildren());
            threeAdapter.notifyDataSetChanged();
        });

        binding.rvContentThree.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContentThree.addItemDecoration(new CollectPassDecoration(this, LinearLayoutManager.VERTICAL));
        binding.rvContentThree.setAdapter(threeAdapter = new BaseRecyclerViewAdapter<MccLevelOne.MccLevelThree>(this, threeList, R.layout.recycler_item_mcc) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {

                MccLevelOne.MccLevelThree three = MccCodeListActivity.this.threeList.get(position);
                TextView tvType = (TextView) holder.getViewById(R.id.tv_type);
                tvType.setText(three.getLevel_3());
            }
        });
        // A leaf tap ends the flow: the caller gets the leaf's getLevel_3 text as
        // "INTENT_VENDOR_TYPE" and its getCategoryCodeF2f value as "INTENT_VENDOR_CODE".
        threeAdapter.setOnItemClickListener((holder, position) -> {

            MccLevelOne.MccLevelThree three = threeList.get(position);
            setResult(RESULT_OK, new Intent().putExtra("INTENT_VENDOR_TYPE", three.getLevel_3())
                    .putExtra("INTENT_VENDOR_CODE", three.getCategoryCodeF2f()));
            finish();
        });

        // Initial load of the top level once all three adapters exist.
        vendorCodeList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Back closes the screen from whichever level is showing, without stepping up a level
            // and without setResult, so the caller receives the default RESULT_CANCELED.
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Fetches the full tree with a default-constructed MccRequest; the nested children arrive with
     * the top-level items and are not fetched separately.
     */
    public void vendorCodeList() {

        RxRetrofit.getInstance().getService()
                .getMcc(new MccRequest())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<MccLevelOne>>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The spinner is switched on at subscription, covering both the initial
                        // load and pull-to-refresh.
                        binding.srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<List<MccLevelOne>> response) {
                        super.onNext(response);
                        binding.srlRefresh.setRefreshing(false);
                        // A successful load always resets the screen to level one, so refreshing
                        // while level two or three is showing jumps back to the top.
                        binding.rvContentOne.setVisibility(View.VISIBLE);
                        binding.rvContentTwo.setVisibility(View.GONE);
                        binding.rvContentThree.setVisibility(View.GONE);
                        // Clearing first makes the load replace the top-level rows instead of
                        // appending to them.
                        oneList.clear();
                        oneList.addAll(response.getData());
                        oneAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // An error only stops the spinner; the current lists and their visibility
                        // stay as they were.
                        binding.srlRefresh.setRefreshing(false);
                    }
                });
    }
}
