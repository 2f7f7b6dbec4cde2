package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

// Stand-in for BasePopup's BasePopupWindow (not served here): an Android PopupWindow over the
// activity, filled by a full-screen mask (the background) that holds the content at the gravity.
public class BasePopupWindow extends PopupWindow {
    private final LinearLayout mask;
    private View content;

    public BasePopupWindow(Context context) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mask = (LinearLayout) getContentView();
    }

    public void Rob8sRN8gFKHcBjc_DbZDZS(int layoutId) {
        mask.removeAllViews();
        content = LayoutInflater.from(mask.getContext()).inflate(layoutId, mask, false);
        content.setClickable(true);
        mask.addView(content);
    }

    public void AvynfnMkQfmRwqxwkpM2o2DQJ(int color) {
        mask.setBackgroundColor(color);
    }

    public void hvnXbMGjsqHBlf5NPO5wb(boolean outsideDismiss) {
        mask.setOnClickListener(outsideDismiss ? v -> dismiss() : null);
    }

    public void AKT_1mV8FCIEU4YYCpYwrC(int gravity) {
        mask.setGravity(gravity);
    }

    public View YHeuIKKMNUT(int id) {
        return content.findViewById(id);
    }

    public void tjgeUAMlGdD94VI8xDtwI1() {
        showAtLocation(((Activity) mask.getContext()).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public void TfWnAGkvGApkg() {
        dismiss();
    }
}
