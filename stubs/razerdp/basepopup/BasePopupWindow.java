/* Stand-in for BasePopup 2.x (razerdp.basepopup, not served here): shows the subclass's content view centred over the activity in a full-screen PopupWindow. */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final FrameLayout mContainer;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private boolean mBackPressEnable = true;
    private boolean mOutSideTouchable = true;
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        mContext = context;
        mContainer = new FrameLayout(context);
        // dims the screen around the content
        mContainer.setBackgroundColor(0x80000000);
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOutSideTouchable) {
                    dismiss();
                }
            }
        });
        mContentView = onCreateContentView();
        // touches on the content must not reach the container, which treats them as outside
        mContentView.setClickable(true);
        mContainer.addView(mContentView);
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = Gravity.CENTER;
        mPopupWindow = new PopupWindow(mContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // PopupWindow dismisses itself on the back key; allow that only while back press is enabled
                if (mDismissing || mBackPressEnable) {
                    super.dismiss();
                }
            }
        };
    }

    public abstract View onCreateContentView();

    /** Inflates the layout, keeping its root's layout_* attributes for placing it in the popup. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mContainer, false);
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
    }

    /** Whether a tap outside the content dismisses the popup. */
    public void setOutSideTouchable(boolean outSideTouchable) {
        mOutSideTouchable = outSideTouchable;
    }

    public void showPopupWindow() {
        mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        mDismissing = true;
        mPopupWindow.dismiss();
        mDismissing = false;
    }
}
