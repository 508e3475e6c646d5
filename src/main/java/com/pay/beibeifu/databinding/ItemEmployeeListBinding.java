/*
 * Wraps one inflated item_employee_list layout and exposes six of its child views as final fields.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent; otherwise it hands all of them, with the
 * root, to the private constructor. A returned instance therefore never holds a null view and
 * keeps no other state.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * ItemEmployeeListBinding 是用于 R.layout.item_employee_list 布局的 ViewBinding 类。
 * 该类用于访问布局中的视图，如图片视图和文本视图。
 */
public final class ItemEmployeeListBinding implements ViewBinding {
    // 根视图的实例，为 RelativeLayout
    @NonNull
    private final RelativeLayout rootView;

    // ImageView 用于显示员工头像
    @NonNull
    public final ImageView ivAvatarTemp;

    // ImageView 用于显示角色标识
    @NonNull
    public final ImageView ivRole;

    // TextView 用于显示员工账号
    @NonNull
    public final TextView tvEmployeeAccount;

    // TextView 用于显示员工姓名
    @NonNull
    public final TextView tvEmployeeName;

    // TextView 用于显示员工角色
    @NonNull
    public final TextView tvEmployeeRole;

    // TextView 用于显示员工门店
    @NonNull
    public final TextView tvEmployeeStore;

    // 构造函数，初始化所有视图实例
    private ItemEmployeeListBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView ivAvatarTemp,
                                    @NonNull ImageView ivRole,
                                    @NonNull TextView tvEmployeeAccount,
                                    @NonNull TextView tvEmployeeName,
                                    @NonNull TextView tvEmployeeRole,
                                    @NonNull TextView tvEmployeeStore) {
        this.rootView = rootView;
        this.ivAvatarTemp = ivAvatarTemp;
        this.ivRole = ivRole;
        this.tvEmployeeAccount = tvEmployeeAccount;
        this.tvEmployeeName = tvEmployeeName;
        this.tvEmployeeRole = tvEmployeeRole;
        this.tvEmployeeStore = tvEmployeeStore;
    }

    // 返回根视图
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Declared with the concrete RelativeLayout return type instead of View, so callers can
        // use layout-specific methods without a cast.
        return rootView;
    }

    // 通过 LayoutInflater 创建 ItemEmployeeListBinding 实例
    @NonNull
    public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout parameters from, so
        // the root's layout attributes take effect only once some container adds it.
        return inflate(inflater, null, false);
    }

    // 通过 LayoutInflater 创建 ItemEmployeeListBinding 实例，并附加到父视图中
    @NonNull
    public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed only so the inflater can create layout parameters that match its
        // type. Attaching is always deferred to the explicit addView below, so one code path
        // serves both choices.
        View root = inflater.inflate(R.layout.item_employee_list, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null, since
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    // 绑定视图到 ItemEmployeeListBinding 实例
    @NonNull
    public static ItemEmployeeListBinding bind(@NonNull View rootView) {
        // Every path that breaks out of the labelled block assigns missingId first, so the
        // exception message after the block always has a name to report.
        String missingId;
        // 依次查找对应的视图，缺失时记录字段名并跳出
        missingId: {
            missingId = "ivAvatarTemp";
            ImageView ivAvatarTemp = rootView.findViewById(R.id.iv_avatar_temp);
            if (ivAvatarTemp == null) {
                break missingId;
            }

            // Example: if iv_avatar_temp exists but iv_role does not, this break leaves missingId
            // as "ivRole" and skips the four later lookups. The message then ends with that field
            // name rather than the resource id.
            missingId = "ivRole";
            ImageView ivRole = rootView.findViewById(R.id.iv_role);
            if (ivRole == null) {
                break missingId;
            }

            missingId = "tvEmployeeAccount";
            TextView tvEmployeeAccount = rootView.findViewById(R.id.tv_employee_account);
            if (tvEmployeeAccount == null) {
                break missingId;
            }

            missingId = "tvEmployeeName";
            TextView tvEmployeeName = rootView.findViewById(R.id.tv_employee_name);
            if (tvEmployeeName == null) {
                break missingId;
            }

            missingId = "tvEmployeeRole";
            TextView tvEmployeeRole = rootView.findViewById(R.id.tv_employee_role);
            if (tvEmployeeRole == null) {
                break missingId;
            }

            // If this last lookup succeeds, control reaches the constructor call, where rootView
            // is cast to RelativeLayout. A root of any other type fails there with
            // ClassCastException even though every id was found.
            missingId = "tvEmployeeStore";
            TextView tvEmployeeStore = rootView.findViewById(R.id.tv_employee_store);
            if (tvEmployeeStore == null) {
                break missingId;
            }

            // 返回完整绑定的布局实例
            return new ItemEmployeeListBinding((RelativeLayout) rootView, ivAvatarTemp, ivRole,
                    tvEmployeeAccount, tvEmployeeName, tvEmployeeRole, tvEmployeeStore);
        }
        // 如果缺少任何一个视图，抛出异常
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
