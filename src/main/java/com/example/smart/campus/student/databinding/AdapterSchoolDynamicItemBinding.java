/*
 * Binds adapter_school_dynamic_item, a LinearLayout root with thirteen children: four ImageViews,
 * a RecyclerView and eight TextViews. Either inflate overload creates the tree and passes it to
 * bind. bind resolves each child by ID in a fixed order and stops at the first one it cannot find,
 * throwing with that view's name. A returned instance therefore always has every field set. The
 * nested RecyclerView is only located here, not configured.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterSchoolDynamicItemBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivGivelike;

    @NonNull
    public final ImageView ivImage;

    /**
     * This class only finds the nested RecyclerView; nothing here sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final TextView tvCollectNumber;

    @NonNull
    public final TextView tvCommentNumber;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDuty;

    @NonNull
    public final TextView tvGivelikeNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes all thirteen children plus the root; bind is its only caller, so none of these
     * arguments is null.
     */
    private AdapterSchoolDynamicItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
            @NonNull ImageView ivGivelike, @NonNull ImageView ivImage,
            @NonNull RecyclerView rcView, @NonNull TextView tvCollectNumber,
            @NonNull TextView tvCommentNumber, @NonNull TextView tvContent,
            @NonNull TextView tvDuty, @NonNull TextView tvGivelikeNumber, @NonNull TextView tvName,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivGivelike = ivGivelike;
        this.ivImage = ivImage;
        this.rcView = rcView;
        this.tvCollectNumber = tvCollectNumber;
        this.tvCommentNumber = tvCommentNumber;
        this.tvContent = tvContent;
        this.tvDuty = tvDuty;
        this.tvGivelikeNumber = tvGivelikeNumber;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSchoolDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSchoolDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root gets layout params from parent
        // and is added by addView only on request. Requesting attachment with a null parent fails
        // with NullPointerException.
        View root = inflater.inflate(R.layout.adapter_school_dynamic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSchoolDynamicItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Each step records the field name before searching, so a break leaves the right name for
        // the exception. With thirteen lookups the first failure wins: a layout missing both
        // iv_image and tv_name reports "ivImage".
        missingId: {
            missingId = "ivCollect";
            ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
            if (ivCollect == null) {
                break missingId;
            }

            missingId = "ivComment";
            ImageView ivComment = rootView.findViewById(R.id.iv_comment);
            if (ivComment == null) {
                break missingId;
            }

            missingId = "ivGivelike";
            ImageView ivGivelike = rootView.findViewById(R.id.iv_givelike);
            if (ivGivelike == null) {
                break missingId;
            }

            missingId = "ivImage";
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            missingId = "rcView";
            // Unlike the other IDs, this one is written rcView rather than in underscore form, so
            // the resource ID and the field share one name.
            RecyclerView rcView = rootView.findViewById(R.id.rcView);
            if (rcView == null) {
                break missingId;
            }

            missingId = "tvCollectNumber";
            TextView tvCollectNumber = rootView.findViewById(R.id.tv_collect_number);
            if (tvCollectNumber == null) {
                break missingId;
            }

            missingId = "tvCommentNumber";
            TextView tvCommentNumber = rootView.findViewById(R.id.tv_comment_number);
            if (tvCommentNumber == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvDuty";
            TextView tvDuty = rootView.findViewById(R.id.tv_duty);
            if (tvDuty == null) {
                break missingId;
            }

            missingId = "tvGivelikeNumber";
            TextView tvGivelikeNumber = rootView.findViewById(R.id.tv_givelike_number);
            if (tvGivelikeNumber == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup succeeded. The children are passed positionally and several share a
            // type, so this argument order must match the constructor's parameters; swapped
            // TextViews would compile but bind the wrong views.
            return new AdapterSchoolDynamicItemBinding((LinearLayout) rootView, ivCollect,
                    ivComment, ivGivelike, ivImage, rcView, tvCollectNumber, tvCommentNumber,
                    tvContent, tvDuty, tvGivelikeNumber, tvName, tvTime, tvTitle);
        }
        // Reached only via break; concat appends the recorded field name, giving for example
        // "Missing required view with ID: tvDuty".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
