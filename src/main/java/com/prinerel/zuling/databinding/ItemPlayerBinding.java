/*
 * Binds a row that pairs a StandardGSYVideoPlayerChild view with a name text. inflate produces the
 * row and passes it to bind. bind requires both children before calling the private constructor,
 * so once built, the player and label fields are never null.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.view.StandardGSYVideoPlayerChild;

public final class ItemPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayerChild itemPlayer;

  @NonNull
  public final TextView tvName;

  private ItemPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayerChild itemPlayer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemPlayer = itemPlayer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below, if asked for.
    View root = inflater.inflate(R.layout.item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_player;
      // findViewById takes its return type from this variable, so a view with this id that is not
      // a StandardGSYVideoPlayerChild fails with ClassCastException rather than the missing-view
      // error.
      StandardGSYVideoPlayerChild itemPlayer = rootView.findViewById(id);
      if (itemPlayer == null) {
        break missingId;
      }

      // This is reached only if the player was found; if tv_name is absent, the message names
      // tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPlayerBinding((LinearLayout) rootView, itemPlayer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
