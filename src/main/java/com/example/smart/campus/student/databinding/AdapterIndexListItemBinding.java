/*
 * Maps the adapter_index_list_item layout onto one object with its LinearLayout root and five
 * children: three text views, an image view and a nested LinearLayout. The inflate overloads
 * produce the view tree and pass its root to bind. bind fetches the children in a fixed order and
 * builds the holder only when every one is present, otherwise it throws. All references are final,
 * so one holder always matches the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterIndexListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final ImageView itemIgv;

  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView typeTv;

  private AdapterIndexListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDes,
      @NonNull ImageView itemIgv, @NonNull LinearLayout itemLay, @NonNull TextView itemName,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.itemDes = itemDes;
    this.itemIgv = itemIgv;
    this.itemLay = itemLay;
    this.itemName = itemName;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndexListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the item root instead of the parent; any parent given still supplies
    // layout parameters for it.
    View root = inflater.inflate(R.layout.adapter_index_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndexListItemBinding bind(@NonNull View rootView) {
    int id;
    // field name of the view currently looked up, reported when it is missing
    String missingName;
    // Lookups proceed item_des, item_igv, item_lay, item_name, type_tv, and the first null one
    // ends the block; e.g. a layout without item_lay reports "itemLay" even if type_tv is also
    // absent.
    missingId: {
      id = R.id.item_des;
      missingName = "itemDes";
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_igv;
      missingName = "itemIgv";
      ImageView itemIgv = rootView.findViewById(id);
      if (itemIgv == null) {
        break missingId;
      }

      id = R.id.item_lay;
      missingName = "itemLay";
      LinearLayout itemLay = rootView.findViewById(id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.item_name;
      missingName = "itemName";
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.type_tv;
      missingName = "typeTv";
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast runs after all five lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new AdapterIndexListItemBinding((LinearLayout) rootView, itemDes, itemIgv, itemLay,
          itemName, typeTv);
    }
    // missingName was set just before the failed lookup, so the message names exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
