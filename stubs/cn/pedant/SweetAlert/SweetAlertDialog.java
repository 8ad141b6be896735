// Stand-in for the SweetAlert library's SweetAlertDialog: a small working dialog with a title, a custom view and two buttons.
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final TextView titleView;
    private final FrameLayout customViewContainer;
    private final Button confirmButton;
    private final Button cancelButton;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    // Only NORMAL_TYPE exists here, so alertType changes nothing.
    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        Context themed = getContext();
        int padding = Math.round(16 * themed.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(themed);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        titleView = new TextView(themed);
        titleView.setId(android.R.id.title);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setTextSize(20);
        content.addView(titleView);

        customViewContainer = new FrameLayout(themed);
        content.addView(customViewContainer);

        confirmButton = new Button(themed);
        confirmButton.setId(android.R.id.button1);
        confirmButton.setText("OK");
        confirmButton.setOnClickListener(v -> onButtonClick(confirmListener));
        content.addView(confirmButton);

        cancelButton = new Button(themed);
        cancelButton.setId(android.R.id.button2);
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(v -> onButtonClick(cancelListener));
        content.addView(cancelButton);

        setContentView(content);
    }

    public SweetAlertDialog setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public SweetAlertDialog setCustomView(View customView) {
        customViewContainer.removeAllViews();
        if (customView != null) {
            customViewContainer.addView(customView);
        }
        return this;
    }

    public SweetAlertDialog setConfirmButton(String text, OnSweetClickListener listener) {
        confirmButton.setText(text);
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelButton(String text, OnSweetClickListener listener) {
        cancelButton.setText(text);
        cancelButton.setVisibility(View.VISIBLE);
        cancelListener = listener;
        return this;
    }

    public void dismissWithAnimation() {
        dismiss();
    }

    private void onButtonClick(OnSweetClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }
}
