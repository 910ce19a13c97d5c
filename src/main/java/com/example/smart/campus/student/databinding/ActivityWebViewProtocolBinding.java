/*
 * Binds the activity_web_view_protocol layout, a LinearLayout root holding a ProgressBar, a
 * TitleBar and a WebView. inflate passes the new root to bind, which finds the three children in
 * order. bind either returns them wrapped in this object or throws naming the first one absent.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityWebViewProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgressBar, @NonNull TitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.myProgressBar = myProgressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; attaching, when asked for, happens in
    // the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewProtocolBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // With myProgressBar present but webView absent, the block runs past the first two checks and
    // breaks with missingId set to "webView".
    missingId: {
      missingId = "myProgressBar";
      ProgressBar myProgressBar = rootView.findViewById(R.id.myProgressBar);
      if (myProgressBar == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout.
      return new ActivityWebViewProtocolBinding((LinearLayout) rootView, myProgressBar, titleBar,
          webView);
    }
    // Reached only through a break inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
