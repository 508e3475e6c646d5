/*
 * Binds the profile layout R.layout.fragment_mine to typed references for its root LinearLayout
 * and sixteen child views. Callers inflate through one of the two inflate overloads or pass an
 * existing view to bind, and both routes end in bind. bind resolves each child by ID in a fixed
 * order, stops at the first one that is missing, and builds the binding only when all sixteen were
 * found.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.divider_passage.
   */
  @NonNull
  public final View dividerPassage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llHelp;

  /**
   * Declared as the platform android.widget.Switch. The view under R.id.switch_voice must be that
   * class or a subclass, otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPassageStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwdDesc;

  /**
   * Uses the same R.id.tv_role constant as the home binding. Each bind searches only its own root,
   * so the two layouts resolve it separately.
   */
  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvUpdatePhone;

  @NonNull
  public final TextView tvUpdatePwd;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only values it has
   * already checked for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull View dividerPassage,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llHelp,
      @NonNull Switch switchVoice, @NonNull TextView tvLogout, @NonNull TextView tvPassageStatus,
      @NonNull TextView tvPhone, @NonNull TextView tvPwdDesc, @NonNull TextView tvRole,
      @NonNull TextView tvRoleName, @NonNull TextView tvUpdatePhone, @NonNull TextView tvUpdatePwd,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.dividerPassage = dividerPassage;
    this.ivAvatar = ivAvatar;
    this.llAboutUs = llAboutUs;
    this.llHelp = llHelp;
    this.switchVoice = switchVoice;
    this.tvLogout = tvLogout;
    this.tvPassageStatus = tvPassageStatus;
    this.tvPhone = tvPhone;
    this.tvPwdDesc = tvPwdDesc;
    this.tvRole = tvRole;
    this.tvRoleName = tvRoleName;
    this.tvUpdatePhone = tvUpdatePhone;
    this.tvUpdatePwd = tvUpdatePwd;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached and
    // without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately below, so the value handed
    // to bind is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // A break out of this block skips the return and lands on the throw. Normal completion never
    // reaches the code after the block.
    missingId: {
      // Each step records the ID and field name before looking the view up, so a break reports the
      // view that just failed.
      id = R.id.divider_passage;
      missingName = "dividerPassage";
      View dividerPassage = rootView.findViewById(id);
      if (dividerPassage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingName = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      missingName = "llAboutUs";
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_help;
      missingName = "llHelp";
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.switch_voice;
      missingName = "switchVoice";
      Switch switchVoice = rootView.findViewById(id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      missingName = "tvLogout";
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_passage_status;
      missingName = "tvPassageStatus";
      TextView tvPassageStatus = rootView.findViewById(id);
      if (tvPassageStatus == null) {
        break missingId;
      }

      // Order matters only for the error: if tv_phone and tv_version are both absent, only tvPhone
      // is reported, because the block exits at the first null.
      id = R.id.tv_phone;
      missingName = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd_desc;
      missingName = "tvPwdDesc";
      TextView tvPwdDesc = rootView.findViewById(id);
      if (tvPwdDesc == null) {
        break missingId;
      }

      id = R.id.tv_role;
      missingName = "tvRole";
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      missingName = "tvRoleName";
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_update_phone;
      missingName = "tvUpdatePhone";
      TextView tvUpdatePhone = rootView.findViewById(id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      id = R.id.tv_update_pwd;
      missingName = "tvUpdatePwd";
      TextView tvUpdatePwd = rootView.findViewById(id);
      if (tvUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingName = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      missingName = "tvUserPhone";
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      missingName = "tvVersion";
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentMineBinding((LinearLayout) rootView, dividerPassage, ivAvatar, llAboutUs,
          llHelp, switchVoice, tvLogout, tvPassageStatus, tvPhone, tvPwdDesc, tvRole, tvRoleName,
          tvUpdatePhone, tvUpdatePwd, tvUserName, tvUserPhone, tvVersion);
    }
    // The text is the field name rather than the XML ID, for example "Missing required view with
    // ID: switchVoice" when R.id.switch_voice is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
