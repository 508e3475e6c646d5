/*
 * Wraps one inflated item_input_view layout whose LinearLayout root holds one ImageView and
 * thirteen TextViews, each exposed as a final field. Both inflate overloads end in bind, which
 * resolves the fourteen children by id in alphabetical order of their field names. It either
 * builds an instance holding them all or throws, naming the first one it could not find.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * No public constructor exists, so bind is the only way to obtain an instance, and every instance
 * refers to views inside a single inflated tree.
 */
public final class ItemInputViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvEight;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvNine;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvSeven;

    @NonNull
    public final TextView tvSix;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvZero;

    /**
     * The parameter order must match the argument list in bind. Thirteen of the parameters share
     * the TextView type, so swapping two of them would still compile but would put the wrong views
     * in the fields.
     */
    private ItemInputViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
            @NonNull TextView tvAdd, @NonNull TextView tvDot, @NonNull TextView tvEight,
            @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNine,
            @NonNull TextView tvOne, @NonNull TextView tvSeven, @NonNull TextView tvSix,
            @NonNull TextView tvSubmit, @NonNull TextView tvThree, @NonNull TextView tvTwo,
            @NonNull TextView tvZero) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvAdd = tvAdd;
        this.tvDot = tvDot;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvSubmit = tvSubmit;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvZero = tvZero;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller is responsible for placing
        // getRoot() into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when parent is non-null it is used only to produce layout
        // parameters suited to its type.
        View root = inflater.inflate(R.layout.item_input_view, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true, since addView is
            // invoked on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInputViewBinding bind(@NonNull View rootView) {
        // Records the field name of each view before lookup; breaks out at the first missing one.
        String missingId;
        missingId: {
            missingId = "ivDelete";
            // findViewById looks at rootView itself and its descendants. Its generic result is
            // cast to ImageView on assignment, so a view with this id of an unrelated type throws
            // ClassCastException instead of reaching the null check.
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            missingId = "tvAdd";
            TextView tvAdd = rootView.findViewById(R.id.tv_add);
            if (tvAdd == null) {
                break missingId;
            }

            missingId = "tvDot";
            TextView tvDot = rootView.findViewById(R.id.tv_dot);
            if (tvDot == null) {
                break missingId;
            }

            missingId = "tvEight";
            TextView tvEight = rootView.findViewById(R.id.tv_eight);
            if (tvEight == null) {
                break missingId;
            }

            missingId = "tvFive";
            TextView tvFive = rootView.findViewById(R.id.tv_five);
            if (tvFive == null) {
                break missingId;
            }

            missingId = "tvFour";
            TextView tvFour = rootView.findViewById(R.id.tv_four);
            if (tvFour == null) {
                break missingId;
            }

            missingId = "tvNine";
            TextView tvNine = rootView.findViewById(R.id.tv_nine);
            if (tvNine == null) {
                break missingId;
            }

            missingId = "tvOne";
            TextView tvOne = rootView.findViewById(R.id.tv_one);
            if (tvOne == null) {
                break missingId;
            }

            missingId = "tvSeven";
            TextView tvSeven = rootView.findViewById(R.id.tv_seven);
            if (tvSeven == null) {
                break missingId;
            }

            missingId = "tvSix";
            TextView tvSix = rootView.findViewById(R.id.tv_six);
            if (tvSix == null) {
                break missingId;
            }

            missingId = "tvSubmit";
            TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            missingId = "tvThree";
            TextView tvThree = rootView.findViewById(R.id.tv_three);
            if (tvThree == null) {
                break missingId;
            }

            missingId = "tvTwo";
            TextView tvTwo = rootView.findViewById(R.id.tv_two);
            if (tvTwo == null) {
                break missingId;
            }

            // Once this final check passes, all fourteen local variables are non-null, which the
            // @NonNull fields rely on.
            missingId = "tvZero";
            TextView tvZero = rootView.findViewById(R.id.tv_zero);
            if (tvZero == null) {
                break missingId;
            }

            // bind accepts any View, but this cast requires a LinearLayout root; another root type
            // holding all fourteen ids fails here with ClassCastException.
            return new ItemInputViewBinding((LinearLayout) rootView, ivDelete, tvAdd, tvDot,
                    tvEight, tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvSubmit, tvThree,
                    tvTwo, tvZero);
        }
        // Example: if tv_two and tv_zero were both absent, the search stops at tvTwo, tv_zero is
        // never looked up, and the message ends with "tvTwo".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
